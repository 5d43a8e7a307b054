package app.network;

/**
 * Keeps deleteAccount's resume point. Only label and the delivered value are stored.
 */
public final class ResultContinuation extends tg.c_2 {
    public int label;
    public final RemoteApiClient owner;
    public Object value;

    public ResultContinuation(RemoteApiClient owner, rg.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passes this object back so deleteAccount continues where it stopped.
        return owner.deleteAccount(null, this);
    }
}
