/*
 * Resume point for ApiService.getConsumableProducts: invokeSuspend records the resumed result in
 * value and calls getConsumableProducts again on owner, passing only this object, so the method
 * picks up at the step saved in label.
 */
package app.network;

import com.jalleRia.common.domain.api.ApiService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
    public ApiService client;
    public int label;
    public final ApiService owner;
    public Object value;

    public DeleteContinuation(ApiService owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return owner.getConsumableProducts(this);
    }
}
