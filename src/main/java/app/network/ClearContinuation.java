/*
 * Resumable state for ApiService.getUserProfile on owner: value keeps what the awaited step
 * resumed with, and invokeSuspend re-enters getUserProfile with this object as its continuation,
 * so it goes on from the step in label.
 */
package app.network;

import com.jalleRia.common.domain.api.ApiService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.reflect.KClass;

public final class ClearContinuation extends ContinuationImpl {
    public ApiService client;
    public KClass lock;
    public int label;
    public final ApiService owner;
    public Object value;

    public ClearContinuation(ApiService owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return owner.getUserProfile(null, this);
    }
}
