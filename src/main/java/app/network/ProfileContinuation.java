package app.network;

/**
 * Keeps parseWithError's holder and lock across suspension. label records the resume point.
 */
public final class ProfileContinuation extends tg.c_2 {
    public yh.q_2 holder;
    public gh.d_2 lock;
    public int label;
    public final RemoteApi owner;
    public Object value;

    public ProfileContinuation(RemoteApi owner, rg.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passes this object back so parseWithError resumes where it stopped.
        return owner.parseWithError(null, null, this);
    }
}
