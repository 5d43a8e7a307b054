/*
 * Carries the suspended state of RemoteApi.parseString. On resumption the incoming result goes
 * into value, and parseString is re-entered on owner with this object, so its progress comes from
 * label and the saved fields.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.reflect.KClass;

public final class ItemsContinuation extends ContinuationImpl {
    public KClass lock;
    public int label;
    public final RemoteApi owner;
    public Object value;

    public ItemsContinuation(RemoteApi owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return owner.parseString(null, null, this);
    }
}
