/*
 * Suspended state of ApiService.loginWithSocial. Besides label and value, it has fields for two
 * objects, a Function1 and an HttpClient. invokeSuspend saves the resumed result and re-enters
 * loginWithSocial on owner with this object as the continuation.
 */
package app.network;

import io.ktor.client.HttpClient;
import com.jalleRia.common.domain.api.ApiService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SyncContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public int label;
    public final ApiService owner;
    public Function1 source;
    public HttpClient config;
    public Object value;

    public SyncContinuation(ApiService owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return owner.loginWithSocial(null, null, null, null, this);
    }
}
