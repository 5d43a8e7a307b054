/*
 * Drives Google sign-in from Compose and keeps the signed-in profile and tokens as plain string
 * fields that start empty. launchSignIn stores the caller's callback, creates the client when an
 * activity is available, registers an activity-result launcher and starts the sign-in intent once
 * through SignInIntentLauncher. The result intent is turned into an account for
 * handleSignInResult, which copies the profile fields and launches AccessTokenFetcher; that
 * fetcher is what reports success through onSignInResult. SignOutCompleteListener clears the same
 * fields, and all activity access goes through AppContext.activityRef.
 */
package auth.signin;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import androidx.activity.compose.ManagedActivityResultLauncher;

import app.activity.ActivityRef;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import com.google.android.gms.common.api.ApiException;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import androidx.activity.compose.ActivityResultRegistryKt;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.context.AppContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

public final class GoogleSignInManager {

    /**
     * Null until initClient succeeds; SignInIntentLauncher launches nothing while it is null.
     */
    public GoogleSignInClient client;
    /**
     * Replaced on each composition of launchSignIn, so results go to the most recent callback.
     */
    public Function1 onSignInResult;
    public String displayName = "";
    public String accessToken = "";
    public String idToken = "";
    public String email = "";
    public String photoUrl = "";

    /**
     * Composable: the int carries Compose's change flags. When the restart scope recomposes this
     * call, it is passed back with its lowest bit set.
     */
    public final void launchSignIn(Function1 composeFunction1, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composeFunction1, "isSignIn");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composer.startRestartGroup(65500556);

        this.onSignInResult = composeFunction1;
        // Returns at once when a client already exists, so only the first composition with a live
        // activity builds one.
        initClient();

        ManagedActivityResultLauncher rememberLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new StartActivityForResult(), (ActivityResult result) -> {
            // Google answers in the result's intent; a cancelled or failed sign-in reports false.
            try {
                // Success here does not call the callback directly. True arrives later from
                // AccessTokenFetcher, and only when the account and a live activity are both
                // present.
                handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(result.getData()).getResult(ApiException.class));
            } catch (ApiException e) {
                composeFunction1.invoke(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        }, composerImpl, 0);

        // Keyed on Unit, which never changes, so the sign-in intent is launched once when this
        // call enters the composition rather than on every recomposition.
        EffectsKt.LaunchedEffect(Unit.INSTANCE, new SignInIntentLauncher(this, rememberLauncher, null), composerImpl, 0);

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, changed) -> { launchSignIn(composeFunction1, c, i | 1); return Unit.INSTANCE; });
        }
    }

    public final void initClient() {
        // A call made while no activity is registered leaves client null, and a later call tries
        // again.
        if (this.client != null || AppContext.activityRef == null || AppContext.activityRef.activity == null) {
            return;
        }
        try {
            GoogleSignInOptions build = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestProfile()
                    .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                    .build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            Activity activity = AppContext.activityRef.activity;
            Intrinsics.checkNotNull(activity);
            this.client = GoogleSignIn.getClient((Context) activity, build);
        } catch (Exception unused) {
            // The client stays unset when it cannot be created.
        }
    }

    /**
     * A null account changes nothing and reports nothing. A missing display name, id token or
     * email becomes an empty string, but a missing photo URL leaves the previous value in place.
     */
    public final void handleSignInResult(GoogleSignInAccount googleSignInAccount) {
        if (googleSignInAccount != null) {
            String displayName = googleSignInAccount.getDisplayName();
            String str2 = "";
            if (displayName == null) {
                displayName = "";
            }
            this.displayName = displayName;
            Context context = null;
            ActivityRef activityHolder = AppContext.activityRef;
            if (activityHolder != null) {
                context = activityHolder.activity;
            }
            boolean z = false;
            // A token fetch is started only when the activity is neither finishing nor destroyed.
            if (context != null) {
                // Unwrap to the hosting activity to see whether it is still alive.
                while (!(context instanceof Activity) && (context instanceof ContextWrapper)) {
                    Context baseContext = ((ContextWrapper) context).getBaseContext();
                    Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                    context = baseContext;
                }
                Activity activity = (Activity) context;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    z = true;
                }
            }
            ActivityRef activityHolder2;
            Activity hostActivity = (z && (activityHolder2 = AppContext.activityRef) != null) ? activityHolder2.activity : null;
            if (hostActivity != null) {
                Account account = googleSignInAccount.getAccount();
                if (account != null) {
                    // Runs in a new scope on the IO dispatcher that is tied to no lifecycle, so
                    // the fetch goes on even after the composition leaves. The call returns at
                    // once, and the fields below are set without waiting for it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccessTokenFetcher(account, "oauth2:email profile", this, null));
                }
            }
            String idToken = googleSignInAccount.getIdToken();
            if (idToken == null) {
                idToken = "";
            }
            this.idToken = idToken;
            String email = googleSignInAccount.getEmail();
            if (email != null) {
                str2 = email;
            }
            this.email = str2;
            Uri photoUrl = googleSignInAccount.getPhotoUrl();
            if (photoUrl != null) {
                String uri = photoUrl.toString();
                Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                this.photoUrl = uri;
            }
        }
    }
}
