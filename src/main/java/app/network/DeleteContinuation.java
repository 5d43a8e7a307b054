package app.network;

/**
 * Keeps getConsumableProducts' client across suspension. label records the resume point.
 */
public final class DeleteContinuation extends tg.c_2 {
    public RemoteApiClient client;
    public int label;
    public final RemoteApiClient owner;
    public Object value;

    public DeleteContinuation(RemoteApiClient owner, rg.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passes this object back so getConsumableProducts resumes at label.
        return owner.getConsumableProducts(this);
    }
}
