/*
 * Resumable state for RemoteApi.parseList: invokeSuspend keeps the resumed result in value and
 * calls parseList on owner again, passing this object so parsing continues from label.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public int label;
    public final RemoteApi owner;
    public Object value;

    public StateContinuation(RemoteApi owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return owner.parseList(null, this);
    }
}
