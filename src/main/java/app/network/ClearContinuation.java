package app.network;

/**
 * Keeps getUserProfile's client and lock across suspension. label records the resume point.
 */
public final class ClearContinuation extends tg.c_2 {
    public RemoteApiClient client;
    public gh.d_2 lock;
    public int label;
    public final RemoteApiClient owner;
    public Object value;

    public ClearContinuation(RemoteApiClient owner, rg.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passes this object back so getUserProfile continues where it stopped.
        return owner.getUserProfile(null, this);
    }
}
