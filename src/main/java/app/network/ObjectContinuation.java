/*
 * Resumable state for ApiService.downloadDenoisedAudio, including a Serializable field named
 * saved. invokeSuspend puts the resumed result into value and calls downloadDenoisedAudio on owner
 * again with this object as the continuation.
 */
package app.network;

import com.jalleRia.common.domain.api.ApiService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;

public final class ObjectContinuation extends ContinuationImpl {
    public Serializable saved;
    public int label;
    public final ApiService owner;
    public Object value;

    public ObjectContinuation(ApiService owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return owner.downloadDenoisedAudio(null, null, this);
    }
}
