/*
 * DemoMediaScreen is a navigation Screen that wraps one ProcessingModel and draws it through a
 * BeforeAfterScreen. Content keeps that BeforeAfterScreen in the composer's remembered slot and
 * builds it again only when the model changes, so recompositions with the same model reuse one
 * instance. Two screens are equal, and hash alike, exactly when their models are equal. Every
 * instance reports the same key, so the key alone cannot tell two models apart.
 */
package app.beforeafter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.models.ProcessingModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import cafe.adriel.voyager.core.screen.Screen;

public final class DemoMediaScreen implements Screen {

        public final ProcessingModel model;

        public final String key = "DemoMediaScreen";

        public DemoMediaScreen(ProcessingModel model) {
            this.model = model;
        }

        @Override
        public final void Content(Composer _composer, final int $changed) {
            Composer composer = _composer.startRestartGroup(1577765698);
            // This is true when the model differs from the one seen in the previous composition of
            // this group.
            boolean invalid = composer.changed(model);
            Object screen = composer.rememberedValue();
            // The Empty sentinel marks the first composition. A new BeforeAfterScreen is built
            // then, or when the model has changed.
            if (invalid || screen == Composer.Companion.getEmpty()) {
                screen = new BeforeAfterScreen(model);
                composer.updateRememberedValue(screen);
            }
            ((BeforeAfterScreen) screen).Screen(composer, 8);

            // endRestartGroup returns a scope only when the group can be recomposed. Registering
            // the lambda lets Compose rerun Content by itself, with the caller's flags ORed with
            // 1.
            final ScopeUpdateScope endMarker = composer.endRestartGroup();
            if ((endMarker != null)) {
                endMarker.updateScope((c, i) -> { Content(c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
            }

        }

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof DemoMediaScreen)) {
                return false;
            } else {
                DemoMediaScreen other = (DemoMediaScreen)object;
                if (!Intrinsics.areEqual(this.model, other.model)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // The hash comes from the model alone, which matches equals.
            return this.model.hashCode();
        }

        @Override
        public final String toString() {
            return "DemoMediaScreen(model=" + this.model + ")";
        }
    }
