/*
 * A Voyager Screen that draws a FeedbackScreen for one ProcessRequestModel. Its key is the fixed
 * string "ProcessingScreen" whatever the model, while equals and hashCode go by the model alone.
 */
package app.processing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.models.ProcessRequestModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import cafe.adriel.voyager.core.screen.Screen;

public final class ProcessingScreenDestination implements Screen {
    public final String key;
    public final ProcessRequestModel model;

    public ProcessingScreenDestination(ProcessRequestModel model) {
        this.model = model;
        this.key = "ProcessingScreen";
    }

    @Override
    public final void Content(Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(-1880528212);
        FeedbackScreen feedback = new FeedbackScreen(this.model);
        // A new FeedbackScreen is built on each run of Content, so it keeps no state between
        // recompositions.
        feedback.showForm(composerImpl, 8, composerImpl, 0);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a restart lambda so Compose can call Content again on its own, passing i
            // with its low bit set through updateChangedFlags.
            scope.updateScope((c, changed) -> { Content(c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProcessingScreenDestination)) {
            return false;
        } else {
            ProcessingScreenDestination otherDestination = (ProcessingScreenDestination) other;
            // True exactly when the models are equal; Intrinsics.areEqual also accepts two nulls.
            return !Intrinsics.areEqual(this.model, otherDestination.model) ? false : true;
        }
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // model must be non-null here, although equals tolerates null.
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "ProcessingScreen(model=" + this.model + ")";
    }
}
