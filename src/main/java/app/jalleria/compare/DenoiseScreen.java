/*
 * Voyager screen that shows a ComparisonScreen for one ProcessRequestModel. Content builds the
 * ComparisonScreen once, keeps it in the composition and asks it to render on every pass. equals,
 * hashCode and toString depend on the model alone.
 */
package app.jalleria.compare;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.models.ProcessRequestModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import cafe.adriel.voyager.core.screen.Screen;

public final class DenoiseScreen implements Screen {

    /**
     * The only input: it feeds the ComparisonScreen on first composition, and two screens with
     * equal models compare equal.
     */
    public final ProcessRequestModel model;
    /**
     * Same string for every instance, whatever the model.
     */
    public final String key = "DenoiseScreen";

    public DenoiseScreen(ProcessRequestModel model) {
        this.model = model;
    }

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final void Content(Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1275719190);
        // The remembered slot holds the ComparisonScreen between recompositions; the empty marker
        // comes back only the first time this slot is composed, so a new one is built just once.
        Object comparisonScreen = composerImpl.rememberedValue();
        if (comparisonScreen == Composer.Companion.getEmpty()) {
            comparisonScreen = new ComparisonScreen(model);
            composerImpl.updateRememberedValue(comparisonScreen);
        }
        ((ComparisonScreen) comparisonScreen).renderScreen(composerImpl, 8);
        // A non-null scope lets Compose rerun this group on its own; the lambda calls Content
        // again with updateChangedFlags applied to the caller's flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { Content(c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DenoiseScreen)) {
            return false;
        } else {
            DenoiseScreen screen = (DenoiseScreen) other;
            if (!Intrinsics.areEqual(this.model, screen.model)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "DenoiseScreen(model=" + this.model + ")";
    }


}
