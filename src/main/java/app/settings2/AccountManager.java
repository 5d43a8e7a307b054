package app.settings2;

import app.account.ui.AccountScreen;
import app.event.AccountEvent;
import app.eventinfo.EventDefaults;
import app.language.ui.LanguageSettingsScreen;
import callbacks.SignOutCallback;
import app.state.SelectionCallback;
import app.support.SupportScreen;
import app.ui.feedback.AboutScreen;
import app.ui.theme.RatingDialogs;
import auth.session.AuthSession;
import auth.signin.GoogleSignInManager;
import auth.signin.SignOutCompleteListener;
import balance.sync.AppPreferences;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import d2.g0_2;
import gh.t_2;
import java.util.ArrayList;
import oh.z0_2;
import kotlin.Unit;

/**
 * Holds sign-in and delete states and clears stored Google and Apple account values on sign-out.
 */
public final class AccountManager {
    public final z0_2 signedInState;
    public final z0_2 signedInFlow;

    public final LanguageSettingsScreen networkHandler;
    public final z0_2 googleMailState;
    public final z0_2 googleUserNameState;

    public final z0_2 isGoogleSignInState;
    public final z0_2 isGoogleSignInFlow;

    public final z0_2 appleMailState;
    public final z0_2 appleUserNameState;

    public final RatingDialogs preferencesHelper;
    public final g0_2 loginRepository;

    public final z0_2 googleSignInState;
    public final z0_2 googleSignInFlow;
    public final z0_2 appleSignInState;
    public final z0_2 appleSignInFlow;

    public final z0_2 deleteState;
    public final z0_2 deleteFlow;

    public final AccountScreen authStateManager;
    public final SupportScreen cacheManager;

    public final AboutScreen session = new AboutScreen();

    public AccountManager() {
        // Each State/Flow pair below is one object under two names, so a write through either is
        // seen by both.
        z0_2 mutableState = t_2.i(false);
        this.signedInState = mutableState;
        this.signedInFlow = mutableState;
        // this escapes here; fields assigned further down are still null if read during this call.
        this.networkHandler = new LanguageSettingsScreen(new SettingsHolder(this));

        z0_2 mutableState2 = t_2.i(false);
        this.googleMailState = mutableState2;
        this.googleUserNameState = mutableState2;

        // A null result from preferences is treated as signed out.
        Boolean bool = AppPreferences.getBoolean("isGoogleSignIn", false);
        z0_2 mutableState3 = t_2.i(bool != null ? bool.booleanValue() : false);
        this.isGoogleSignInState = mutableState3;
        this.isGoogleSignInFlow = mutableState3;

        z0_2 mutableState4 = t_2.i(false);
        this.appleMailState = mutableState4;
        this.appleUserNameState = mutableState4;

        RatingDialogs preferencesHelper = new RatingDialogs(new SelectionCallback(this, 1));
        this.preferencesHelper = preferencesHelper;

        g0_2 loginRepository = new g0_2();
        this.loginRepository = loginRepository;

        // Read again so googleSignInState starts from the same stored flag; signOut clears both.
        Boolean bool2 = AppPreferences.getBoolean("isGoogleSignIn", false);
        z0_2 mutableState5 = t_2.i(bool2 != null ? bool2.booleanValue() : false);
        this.googleSignInState = mutableState5;
        this.googleSignInFlow = mutableState5;

        z0_2 mutableState6 = t_2.i(false);
        this.appleSignInState = mutableState6;
        this.appleSignInFlow = mutableState6;

        z0_2 mutableState7 = t_2.i(false);
        this.deleteState = mutableState7;
        this.deleteFlow = mutableState7;

        // this escapes again; cacheManager is still null at this point.
        AccountScreen accountScreen = new AccountScreen(new SettingsHolder(this));
        this.authStateManager = accountScreen;

        SupportScreen cacheManager = new SupportScreen();
        this.cacheManager = cacheManager;
    }

    public static final void postEvent(AccountManager accountManager, int event, String str, ArrayList errorType) {
        // getClass() throws NullPointerException for a null manager before any event is posted.
        accountManager.getClass();
        t_2.g0(new AccountEvent(EventDefaults.j0(), EventDefaults.i0(), event, errorType, str));
    }

    public final void signOut() {
        AboutScreen session = this.session;
        session.viewModel.iconRenderer.getClass();

        kotlin.jvm.functions.Function1<Boolean, Unit> callback = isSignOut -> Unit.INSTANCE;

        AuthSession authSession = session.viewModel.authSession;
        authSession.getClass();

        SignOutCallback functionAdapter = new SignOutCallback(callback);

        GoogleSignInManager googleSignInManager = authSession.googleSignIn;
        googleSignInManager.getClass();

        // initClient is called before client is read below.
        googleSignInManager.initClient();
        try {
            GoogleSignInClient googleSignInClient = googleSignInManager.client;
            // If the client or the task is null, no listener is attached and functionAdapter is
            // not called on that path.
            if (googleSignInClient != null) {
                Task signOutTask = googleSignInClient.signOut();
                if (signOutTask != null) {
                    signOutTask.addOnCompleteListener(new SignOutCompleteListener(googleSignInManager, functionAdapter));
                }
            }
        } catch (Exception e) {
            // On an exception the callback receives false at once instead of from the listener.
            e.printStackTrace();

            functionAdapter.invoke(Boolean.FALSE);
        }
        // Local state and stored values are cleared right away, without waiting for the Google
        // sign-out to complete.
        Boolean bool = Boolean.FALSE;
        this.googleSignInState.h(bool);
        this.isGoogleSignInState.h(bool);
        AppPreferences.putBoolean("isGoogleSignIn", false);
        AppPreferences.putString("googleMail", "Unknown");
        AppPreferences.putString("googleUserName", "Unknown");
        // Token keys are written as null, while mail and names are set to "Unknown".
        AppPreferences.putString("googleUserIdToken", null);
        AppPreferences.putString("googleSignInBackendKey", null);
        AppPreferences.putString("googleUserProfileIconUrl", "Unknown");
        AppPreferences.putString("appleMail", "Unknown");
        AppPreferences.putString("appleUserName", "Unknown");
        AppPreferences.putString("appleUserIdToken", null);
    }
}
