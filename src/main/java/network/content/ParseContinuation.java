/*
 * Resumable state for owner.b: invokeSuspend saves the incoming result in value and calls b again
 * with this object last, so b carries on from its recorded label.
 */
package network.content;

import vf.g0_2;

public final class ParseContinuation extends tg.c_2 {
    public g0_2 response;
    public int label;
    public final pf.f_2 owner;
    public Object value;

    public ParseContinuation(pf.f_2 owner, rg.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.value = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return owner.b(null, null, null, null, null, this);
    }

}
