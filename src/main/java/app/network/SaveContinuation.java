/*
 * Suspended state of ApiService.getPurchaseStatus: invokeSuspend records the resumed result in
 * value and calls getPurchaseStatus on owner again with this continuation, so the method goes on
 * from the step in label, with client and lock as they were left.
 */
package app.network;

import com.jalleRia.common.domain.api.ApiService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.reflect.KClass;

public final class SaveContinuation extends ContinuationImpl {
    public KClass lock;
    public int label;
    public final ApiService owner;
    public ApiService client;
    public Object value;

    public SaveContinuation(ApiService owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return owner.getPurchaseStatus(null, null, this);
    }
}
