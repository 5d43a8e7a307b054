/*
 * Resumable state for RemoteApi.parseWithError, with a Json field alongside label and value.
 * invokeSuspend saves the resumed result and re-enters parseWithError on owner with this object as
 * the continuation.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.reflect.KClass;
import kotlinx.serialization.json.Json;

public final class ProfileContinuation extends ContinuationImpl {
    public Json holder;
    public KClass lock;
    public int label;
    public final RemoteApi owner;
    public Object value;

    public ProfileContinuation(RemoteApi owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return owner.parseWithError(null, null, this);
    }
}
