/*
 * Compose navigation screen for an export model. Content keeps one PlayerControls, built from the
 * model, in the composition and draws its preview. Equality and hashing depend only on the model,
 * and the key is a fixed string.
 */
package actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.models.ExportScreenModel;

import navigation.Screen;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ExportScreen implements Screen {
    public final ExportScreenModel model;
    public final String screenKey;

    public ExportScreen(ExportScreenModel exportScreenModel) {
        this.model = exportScreenModel;
        this.screenKey = "ExportScreen";
    }

    @Override
    public final void Content(Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(110801325);
        // rememberedValue returns the Empty marker only on the first composition of this group. So
        // PlayerControls is built once and the same instance is reused on every recomposition;
        // building it unconditionally would replace it each time.
        Object controls = composerImpl.rememberedValue();
        if (controls == Composer.Companion.getEmpty()) {
            controls = new PlayerControls(this.model);
            composerImpl.updateRememberedValue(controls);
        }
        ((PlayerControls) controls).preview(composerImpl, 8);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // When the group can restart, Compose reruns Content through this lambda with the
            // caller's flags and the low bit set. A null scope means nothing read here can
            // invalidate it.
            endRestartGroup.updateScope((c, x) -> { Content(c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportScreen)) {
            return false;
        }
        ExportScreen other = (ExportScreen) obj;
        // screenKey is never compared because it is the same string for every instance, which
        // keeps hashCode below consistent with this.
        if (!Intrinsics.areEqual(this.model, other.model)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return this.screenKey;
    }

    @Override
    public final int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "ExportScreen(model=" + this.model + ")";
    }
}
