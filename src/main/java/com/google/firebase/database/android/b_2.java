/*
 * Bundles an executor and a token-change listener so one object can act as deferred-provider
 * handler, App Check token listener and ID token listener. handle picks its target provider class
 * by r. The two token-change callbacks ignore r and each always calls its own provider's static
 * method. Every path passes the same executor and listener along.
 */
package com.google.firebase.database.android;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.InternalTokenResult;

import java.util.concurrent.ExecutorService;

public final class b_2 implements Deferred.DeferredHandler, AppCheckTokenListener, IdTokenListener {
    public final ExecutorService s;
    public final TokenProvider.TokenChangeListener t;

    public b_2(ExecutorService executorService, TokenProvider.TokenChangeListener tokenChangeListener, int kind) {
        this.r = kind;
        this.s = executorService;
        this.t = tokenChangeListener;
    }

    // selects which token provider handle() forwards to
    public final int r;

    /**
     * Kind 0 hands the now-available provider to AndroidAppCheckTokenProvider.b; any other kind
     * hands it to AndroidAuthTokenProvider.f.
     */
    public final void handle(Provider provider) {
        int kind = this.r;
        TokenProvider.TokenChangeListener tokenChangeListener = this.t;
        ExecutorService executorService = this.s;
        switch (kind) {
            case 0:
                AndroidAppCheckTokenProvider.b(executorService, tokenChangeListener, provider);
                return;
            default:
                AndroidAuthTokenProvider.f(executorService, tokenChangeListener, provider);
                return;
        }
    }

    /**
     * Ignores r, so even an object built for the auth path forwards App Check token changes here.
     */
    public final void onAppCheckTokenChanged(AppCheckTokenResult appCheckTokenResult) {
        AndroidAppCheckTokenProvider.a(this.s, this.t, appCheckTokenResult);
    }

    public final void onIdTokenChanged(InternalTokenResult internalTokenResult) {
        AndroidAuthTokenProvider.d(this.s, this.t, internalTokenResult);
    }
}
