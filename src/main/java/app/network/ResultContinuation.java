/*
 * Resumable state for ApiService.deleteAccount with just label and value: invokeSuspend stores the
 * resumed result and re-enters deleteAccount on owner with this object as the continuation.
 */
package app.network;

import com.jalleRia.common.domain.api.ApiService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public final ApiService owner;
    public Object value;

    public ResultContinuation(ApiService owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return owner.deleteAccount(null, this);
    }
}
