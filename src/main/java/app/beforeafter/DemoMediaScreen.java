package app.beforeafter;

import l0.l_2;
import l0.p_2;
import l0.s1_2;

import app.models.ProcessingModel;

import ng.n_2;

import r.k0_2;

import t4.a_2;

/**
 * Screen entry for one ProcessingModel. Equality and hash depend only on the model, and the key is
 * the same for every instance.
 */
public final class DemoMediaScreen implements a_2 {

        public final ProcessingModel model;

        public final String key = "DemoMediaScreen";

        public DemoMediaScreen(ProcessingModel model) {
            this.model = model;
        }

        @Override
        public final void c(l_2 _composer, final int $changed) {
            p_2 composer = (p_2) _composer;
            composer.W(1577765698);
            new BeforeAfterScreen(model).Screen(composer, 8);

            // The callback is set only when w() returns a marker. It captures this screen and
            // $changed.
            final s1_2 endMarker = composer.w();
            if ((endMarker != null)) {
                endMarker.d = new k0_2(this, $changed,16);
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
                if (!n_2.l(this.model, other.model)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Throws NullPointerException when model is null.
            return this.model.hashCode();
        }

        @Override
        public final String toString() {
            return "DemoMediaScreen(model=" + this.model + ")";
        }
    }
