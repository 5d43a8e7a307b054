package app.review.ui;

import k.q2_2;

import l0.l_2;
import l0.p_2;
import l0.s1_2;

import ng.n_2;

import r.k0_2;

import t4.a_2;

public final class PurchaseScreen implements a_2 {
    public final String key;

    public PurchaseScreen() {
        // Every instance has the same key, so any two PurchaseScreens are equal and share a hash
        // code.
        this.key = "PurchaseScreen";
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final void c(l_2 composer, int changed) {
        p_2 impl = (p_2) composer;
        impl.W(-669980573);
        // Bit 1 of changed forces the body. Otherwise the body runs only when the composer
        // disallows skipping. A fresh AboutScreen is built on each run.
        if ((changed & 1) != 0 || !impl.C()) {
            new AboutScreen().loadAndShow(impl, 8);
        } else {
            impl.Q();
        }
        s1_2 scope = impl.w();
        if (scope != null) {
            scope.d = new k0_2(this, changed, 27);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseScreen)) {
            return false;
        }
        return n_2.l(this.key, ((PurchaseScreen) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return q2_2.j(new StringBuilder("PurchaseScreen(key="), this.key, ')');
    }
}
