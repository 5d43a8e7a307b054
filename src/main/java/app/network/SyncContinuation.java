package app.network;

/**
 * Keeps loginWithSocial's locals across suspension: source, config and two saved values. label
 * records the resume point.
 */
public final class SyncContinuation extends tg.c_2 {
    public Object first;
    public Object second;
    public int label;
    public final RemoteApiClient owner;
    public zg.c_2 source;
    public if_.d_2 config;
    public Object value;

    public SyncContinuation(RemoteApiClient owner, rg.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passes this object back so loginWithSocial continues at label.
        return owner.loginWithSocial(null, null, null, null, this);
    }
}
