/*
 * Coroutine that trades a signed-in Google account and an OAuth scope string for an access token
 * through the blocking GoogleAuthUtil.getToken call, using the activity held in AppContext.
 * GoogleSignInManager.handleSignInResult launches it on the IO dispatcher. invokeSuspend never
 * suspends, so the whole body, including the onSignInResult callback, runs on that worker thread.
 * On success the token is written to the manager's accessToken and the callback gets true; every
 * caught failure reports false and leaves accessToken unchanged.
 */
package auth.signin;

import android.accounts.Account;
import android.app.Activity;
import android.util.Log;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;

import java.io.IOException;

import app.context.AppContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccessTokenFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Account account;
    /**
     * Passed straight to getToken; handleSignInResult supplies "oauth2:email profile", an
     * "oauth2:" prefix followed by space-separated scopes.
     */
    public final String scope;
    public final GoogleSignInManager manager;

    public AccessTokenFetcher(Account account, String str, GoogleSignInManager googleSignInManager, Continuation continuation) {
        super(2, continuation);
        this.account = account;
        this.scope = str;
        this.manager = googleSignInManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccessTokenFetcher(this.account, this.scope, this.manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AccessTokenFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GoogleSignInManager googleSignInManager;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        googleSignInManager = this.manager;
        try {
            // With no activity the method returns without storing a token or calling the callback,
            // so onSignInResult hears nothing from this run.
            if (AppContext.activityRef != null && AppContext.activityRef.activity != null) {
                Activity activity = AppContext.activityRef.activity;
                Intrinsics.checkNotNull(activity);

                String token = GoogleAuthUtil.getToken(activity, this.account, this.scope);
                Intrinsics.checkNotNullExpressionValue(token, "getToken(...)");
                googleSignInManager.accessToken = token;
                // Read after the token is stored, so a listener reacting to true can already read
                // accessToken.
                Function1 composeFunction1 = googleSignInManager.onSignInResult;
                if (composeFunction1 != null) {
                    composeFunction1.invoke(Boolean.TRUE);
                }
            }

            return Unit.INSTANCE;
        } catch (IOException e) {
            Log.e("GoogleSignInManager", "getAccessToken: IOException", e);
            Function1 composeFunction1 = googleSignInManager.onSignInResult;
            if (composeFunction1 != null) {
                composeFunction1.invoke(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        } catch (UserRecoverableAuthException e) {
            // The exception carries an intent that lets the user grant access. The activity is
            // read again from AppContext because the local from the try block is not in scope
            // here. With no activity or no intent, only false is reported, and unlike the other
            // branches nothing is logged.
            Activity recoveryActivity = AppContext.activityRef != null ? AppContext.activityRef.activity : null;
            if (recoveryActivity != null && e.getIntent() != null) {
                recoveryActivity.startActivity(e.getIntent());
            }
            Function1 composeFunction12 = googleSignInManager.onSignInResult;
            if (composeFunction12 != null) {
                composeFunction12.invoke(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        } catch (GoogleAuthException e2) {
            Log.e("GoogleSignInManager", "getAccessToken: GoogleAuthException", e2);
            Function1 composeFunction13 = googleSignInManager.onSignInResult;
            if (composeFunction13 != null) {
                composeFunction13.invoke(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        } catch (Exception e3) {
            Log.e("GoogleSignInManager", "getAccessToken: GoogleSignIn Unknow Eroor ", e3);
            Function1 composeFunction14 = googleSignInManager.onSignInResult;
            if (composeFunction14 != null) {
                composeFunction14.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
    }
}
