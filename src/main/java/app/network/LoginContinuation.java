/*
 * Keeps the suspended state of ApiService.saveLoginResult, with fields for a Function1 (source)
 * and a UserLogInType alongside label and value. invokeSuspend saves the resumed result in value
 * and re-enters saveLoginResult on owner with this continuation.
 */
package app.network;

import com.jalleRia.common.domain.api.ApiService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import com.jalleRia.common.data.enums.UserLogInType;

public final class LoginContinuation extends ContinuationImpl {
    public Function1 source;
    public UserLogInType logInType;
    public int label;
    public final ApiService owner;
    public Object value;

    public LoginContinuation(ApiService owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return owner.saveLoginResult(null, null, this);
    }
}
