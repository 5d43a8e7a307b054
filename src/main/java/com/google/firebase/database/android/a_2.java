/*
 * Lets one object serve as both success and failure listener on a Play services task. Each
 * callback forwards the stored token-completion listener, together with the result or exception,
 * to a static handler on AndroidAppCheckTokenProvider or AndroidAuthTokenProvider. The provider is
 * chosen by r: the two callbacks test r separately, with their own case values.
 */
package com.google.firebase.database.android;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.core.TokenProvider;

public final class a_2 implements OnSuccessListener, OnFailureListener {
    public a_2(TokenProvider.GetTokenCompletionListener getTokenCompletionListener, int kind) {
        this.r = kind;
        this.s = getTokenCompletionListener;
    }

    // selects which token provider handles the callback
    public final int r;
    public final TokenProvider.GetTokenCompletionListener s;

    public final void onFailure(Exception exc) {
        int kind = this.r;
        TokenProvider.GetTokenCompletionListener getTokenCompletionListener = this.s;
        switch (kind) {
            // Kind 1 sends the failure to the App Check provider; every other kind sends it to the
            // auth provider.
            case 1:
                AndroidAppCheckTokenProvider.f(getTokenCompletionListener, exc);
                return;
            default:
                AndroidAuthTokenProvider.e(getTokenCompletionListener, exc);
                return;
        }
    }

    public final void onSuccess(Object result) {
        int kind = this.r;
        TokenProvider.GetTokenCompletionListener getTokenCompletionListener = this.s;
        switch (kind) {
            // Kind 0 casts the result to AppCheckTokenResult for the App Check provider; other
            // kinds cast it to GetTokenResult, so a result of the other type throws
            // ClassCastException.
            case 0:
                AndroidAppCheckTokenProvider.e(getTokenCompletionListener, (AppCheckTokenResult) result);
                return;
            default:
                AndroidAuthTokenProvider.b(getTokenCompletionListener, (GetTokenResult) result);
                return;
        }
    }
}
