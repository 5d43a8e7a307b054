package app.processing;

import l0.l_2;
import l0.p_2;
import l0.s1_2;

import app.models.ProcessingModel;

import ng.n_2;

import r.k0_2;

import t4.a_2;

public final class ProcessingScreenDestination implements a_2 {
    public final String key;
    public final ProcessingModel model;

    public ProcessingScreenDestination(ProcessingModel model) {
        this.model = model;
        this.key = "ProcessingScreen";
    }

    @Override
    public final void c(l_2 composer, int i) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.W(-1880528212);
        FeedbackScreen feedback = new FeedbackScreen(this.model);
        feedback.showForm(composerImpl, 8);
        s1_2 scope = composerImpl.w();
        if (scope != null) {
            // Set only when w() returns a scope.
            scope.d = new k0_2(this, i, 25);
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
            return !n_2.l(this.model, otherDestination.model) ? false : true;
        }
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals because only model is compared. A null model makes this throw
        // NullPointerException.
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "ProcessingScreen(model=" + this.model + ")";
    }
}
