/*
 * Effect body that launchSignIn runs through LaunchedEffect. It asks the manager's client for the
 * Google sign-in intent and hands it to the activity-result launcher, whose callback in
 * launchSignIn receives the outcome. It runs straight through without suspending.
 */
package auth.signin;

import android.content.Intent;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SignInIntentLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ManagedActivityResultLauncher launcher;
    public final GoogleSignInManager manager;

    public SignInIntentLauncher(GoogleSignInManager googleSignInManager, ManagedActivityResultLauncher activityLauncher, Continuation continuation) {
        super(2, continuation);
        this.manager = googleSignInManager;
        this.launcher = activityLauncher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SignInIntentLauncher(this.manager, this.launcher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignInIntentLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Read when the effect runs rather than captured earlier, so a client built by initClient
        // before the effect starts is used. While the client is still null, no intent exists and
        // the sign-in callback is never called.
        GoogleSignInClient googleSignInClient = this.manager.client;
        Intent signInIntent = googleSignInClient != null ? googleSignInClient.getSignInIntent() : null;

        // Skipped when the intent is null.
        if (signInIntent != null) {
            // Opens the sign-in screen; the result comes back later through the launcher, not
            // through this method's return value.
            this.launcher.launch(signInIntent);
        }

        return Unit.INSTANCE;
    }
}
