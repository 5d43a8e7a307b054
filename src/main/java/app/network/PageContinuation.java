package app.network;

/**
 * Keeps getNoiseReduction's lock and client across suspension. label records the resume point.
 */
public final class PageContinuation extends tg.c_2 {
    public gh.d_2 lock;
    public int label;
    public final RemoteApiClient owner;
    public RemoteApiClient client;
    public Object value;

    public PageContinuation(RemoteApiClient owner, rg.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passes this object back so getNoiseReduction resumes at label.
        return owner.getNoiseReduction(0, null, this);
    }
}
