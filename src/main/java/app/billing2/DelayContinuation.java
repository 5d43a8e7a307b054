/*
 * Continuation state for the suspending BillingRepository.retryAfterDelay call: it keeps the
 * repository and the value it is resumed with, and on resumption calls retryAfterDelay again with
 * itself, so the call continues from its saved label.
 */
package app.billing2;

import continuation.SuspendLambda;
import coroutines.Continuation;

public final class DelayContinuation extends SuspendLambda {
    public BillingRepository owner;
    public Object result;
    public int label;
    public final BillingRepository manager;

    public DelayContinuation(BillingRepository billingRepository, Continuation continuation) {
        super(continuation);
        this.manager = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.label |= 0x80000000;
        return BillingRepository.retryAfterDelay(this.manager, 0L, this);
    }
}
