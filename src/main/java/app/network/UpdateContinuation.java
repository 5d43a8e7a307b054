/*
 * Holds the suspended state of ApiService.uploadAudio, the class with the most fields in this
 * package: duration, flag, name, path and source sit beside label, client, lock and value.
 * invokeSuspend stores the resumed result and calls uploadAudio on owner again with this object,
 * so the upload goes on from the step in label.
 */
package app.network;

import com.jalleRia.common.domain.api.ApiService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.reflect.KClass;

public final class UpdateContinuation extends ContinuationImpl {
    public KClass lock;
    public long duration;
    public boolean flag;
    public int label;
    public ApiService client;
    public Object source;
    public String name;
    public String path;
    public Object value;
    public final ApiService owner;

    public UpdateContinuation(ApiService owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return owner.uploadAudio(null, null, null, null, 0L, null, this);
    }
}
