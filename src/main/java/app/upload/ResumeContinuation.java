/*
 * invokeSuspend stores its argument as result, sets label's top bit, and re-enters z0_2.g1 with
 * null arguments and this object.
 */
package app.upload;

import e0.z0_2;
import rf.d_2;
import tg.c_2;

public final class ResumeContinuation extends c_2 {

    public d_2 channel;
    public Throwable cause;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return z0_2.g1(null, null, null, this);
    }

    protected ResumeContinuation() {
        super(null);
    }
}
