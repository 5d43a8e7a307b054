/*
 * Continuation state for the suspending BillingRepository.insertIfAbsent call. It keeps the
 * repository, a list slot and the value it is resumed with, and on resumption calls insertIfAbsent
 * again with itself, so the call continues from its saved label.
 */
package app.billing2;

import java.util.ArrayList;

import continuation.SuspendLambda;
import coroutines.Continuation;

public final class RetryContinuation extends SuspendLambda {
    public BillingRepository owner;
    public ArrayList items;
    public Object result;
    public int label;
    public final BillingRepository manager;

    public RetryContinuation(BillingRepository billingRepository, Continuation continuation) {
        super(continuation);
        this.manager = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.label |= 0x80000000;
        return BillingRepository.insertIfAbsent(this.manager, this);
    }
}
