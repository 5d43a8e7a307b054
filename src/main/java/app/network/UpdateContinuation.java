package app.network;

/**
 * Keeps uploadAudio's locals across suspension: name, path, duration, flag, source, lock and
 * client. label records the resume point.
 */
public final class UpdateContinuation extends tg.c_2 {
    public gh.d_2 lock;
    public long duration;
    public boolean flag;
    public int label;
    public RemoteApiClient client;
    public Object source;
    public String name;
    public String path;
    public Object value;
    public final RemoteApiClient owner;

    public UpdateContinuation(RemoteApiClient owner, rg.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passes this object back so uploadAudio resumes at label.
        return owner.uploadAudio(null, null, null, null, 0L, null, this);
    }
}
