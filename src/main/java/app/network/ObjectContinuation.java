package app.network;

import java.io.Serializable;

/**
 * Keeps downloadAudio's saved value across suspension. label records the resume point.
 */
public final class ObjectContinuation extends tg.c_2 {
    public Serializable saved;
    public int label;
    public final RemoteApiClient owner;
    public Object value;

    public ObjectContinuation(RemoteApiClient owner, rg.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passes this object back so downloadAudio resumes where it suspended.
        return owner.downloadAudio(null, null, this);
    }
}
