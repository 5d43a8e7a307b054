package app.sync.poll;

import lh.i0_2;

import ng.n_2;

import qh.e_2;
import qh.r_2;

/**
 * enabled starts false; state is assigned once here and never changes.
 */
public final class StateHolder {
    public boolean enabled;
    public final e_2 state;

    public StateHolder() {
        rh.e_2 dispatcher = i0_2.a;
        this.state = n_2.c(r_2.a);
    }
}
