package balance.sync;

import coroutines.Continuation;

import continuation.BaseContinuation;

/**
 * Continuation that resumes BalanceFetcher.fetchBalance for its owner.
 */
public final class SuspendContinuation extends BaseContinuation {
    public final BalanceFetcher owner;

    /**
     * The result passed when this continuation is resumed
     */
    public Object result;

    /**
     * Holds the suspension state; its top bit is set on resumption.
     */
    public int label;

    public SuspendContinuation(BalanceFetcher balanceFetcher, Continuation continuation) {
        super(continuation);
        owner = balanceFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption
        label |= Integer.MIN_VALUE;
        // Re-enters fetchBalance with this continuation so it continues from the state held in
        // label and result.
        return BalanceFetcher.fetchBalance(owner, this);
    }
}
