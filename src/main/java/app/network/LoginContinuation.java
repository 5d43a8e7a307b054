package app.network;

import com.jalleRia.common.data.enums.UserLogInType;

/**
 * Keeps saveLoginResult's source and login type across suspension. label records where to
 * continue.
 */
public final class LoginContinuation extends tg.c_2 {
    public zg.c_2 source;
    public UserLogInType logInType;
    public int label;
    public final RemoteApiClient owner;
    public Object value;

    public LoginContinuation(RemoteApiClient owner, rg.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passes this object back so saveLoginResult resumes at label.
        return owner.saveLoginResult(null, null, this);
    }
}
