package app.jalleria.compare;

import l0.l_2;
import l0.p_2;
import l0.s1_2;

import app.models.ProcessingModel;

import ng.n_2;

import r.k0_2;

/**
 * Identity depends only on model. key is the same for every instance.
 */
public final class DenoiseScreen implements t4.a_2 {

    public final ProcessingModel model;
    public final String key = "DenoiseScreen";

    public DenoiseScreen(ProcessingModel model) {
        this.model = model;
    }

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final void c(l_2 composer, int changed) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.W(1275719190);
        (new ComparisonScreen(model)).renderScreen(composerImpl, 8);
        // A null scope means no restart is registered for this call.
        s1_2 scope = composerImpl.w();
        if (scope != null) {
            scope.d = new k0_2(this, changed, 17);
        }

    }

    @Override
    public final boolean equals(Object other) {
        // Two screens are equal exactly when their models are equal, which matches hashCode.
        if (this == other) {
            return true;
        } else if (!(other instanceof DenoiseScreen)) {
            return false;
        } else {
            DenoiseScreen screen = (DenoiseScreen) other;
            if (!n_2.l(this.model, screen.model)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // model must not be null, or this call throws.
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "DenoiseScreen(model=" + this.model + ")";
    }


}
