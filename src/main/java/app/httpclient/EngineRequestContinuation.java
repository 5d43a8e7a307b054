/*
 * Carries a resumed result back into d_2.b: each invokeSuspend stores the result, sets the top bit
 * of label while keeping its lower bits, and calls b again with this object.
 */
package app.httpclient;

import app.httpclient.d_2;

public final class EngineRequestContinuation extends tg.c_2 {
    public final d_2 owner;
    public Object result;
    public int label;

    public EngineRequestContinuation(d_2 clientImpl, rg.d_2 completion) {
        super(completion);
        this.owner = clientImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
