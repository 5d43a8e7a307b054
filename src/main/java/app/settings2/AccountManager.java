package app.settings2;

import app.account.ui.AccountScreen;
import app.event.AccountEvent;
import app.eventinfo.EventDefaults;
import app.pickertheme.PickerTheme;
import com.jalleRia.common.data.enums.SettingOptions;
import com.jalleRia.common.data.enums.Theme;
import ui.ContentTypes;
import app.language.ui.LanguageSettingsScreen;
import callbacks.SignOutCallback;
import app.support.SupportScreen;
import app.ui.feedback.AboutScreen;
import app.ui.theme.RatingDialogs;
import auth.session.AuthSession;
import auth.signin.GoogleSignInManager;
import auth.signin.SignOutCompleteListener;
import balance.sync.AppPreferences;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import app.rating.dialog.ThankYouDialogs;
import java.util.ArrayList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Unit;

/**
 * Holds sign-in and delete states and clears stored Google and Apple account values on sign-out.
 */
public final class AccountManager {
    public final MutableStateFlow<Boolean> signedInState;
    public final MutableStateFlow<Boolean> signedInFlow;

    public final LanguageSettingsScreen networkHandler;
    public final MutableStateFlow<Boolean> googleMailState;
    public final MutableStateFlow<Boolean> googleUserNameState;

    public final MutableStateFlow<Boolean> isGoogleSignInState;
    public final MutableStateFlow<Boolean> isGoogleSignInFlow;

    public final MutableStateFlow<Boolean> appleMailState;
    public final MutableStateFlow<Boolean> appleUserNameState;

    public final RatingDialogs preferencesHelper;
    public final ThankYouDialogs loginRepository;

    public final MutableStateFlow<Boolean> googleSignInState;
    public final MutableStateFlow<Boolean> googleSignInFlow;
    public final MutableStateFlow<Boolean> appleSignInState;
    public final MutableStateFlow<Boolean> appleSignInFlow;

    public final MutableStateFlow<Boolean> deleteState;
    public final MutableStateFlow<Boolean> deleteFlow;

    public final AccountScreen authStateManager;
    public final SupportScreen cacheManager;

    public final AboutScreen session = new AboutScreen();

    public AccountManager() {
        // Each State/Flow pair below is one object under two names, so a write through either is
        // seen by both.
        MutableStateFlow<Boolean> mutableState = StateFlowKt.MutableStateFlow(false);
        this.signedInState = mutableState;
        this.signedInFlow = mutableState;
        // this escapes here; fields assigned further down are still null if read during this call.
        this.networkHandler = new LanguageSettingsScreen(new SettingsHolder(this));

        MutableStateFlow<Boolean> mutableState2 = StateFlowKt.MutableStateFlow(false);
        this.googleMailState = mutableState2;
        this.googleUserNameState = mutableState2;

        // A null result from preferences is treated as signed out.
        Boolean bool = AppPreferences.getBoolean("isGoogleSignIn", false);
        MutableStateFlow<Boolean> mutableState3 = StateFlowKt.MutableStateFlow(bool != null ? bool.booleanValue() : false);
        this.isGoogleSignInState = mutableState3;
        this.isGoogleSignInFlow = mutableState3;

        MutableStateFlow<Boolean> mutableState4 = StateFlowKt.MutableStateFlow(false);
        this.appleMailState = mutableState4;
        this.appleUserNameState = mutableState4;

        RatingDialogs preferencesHelper = new RatingDialogs((rating, text, reasons) -> { postEvent(this, (Integer) rating, (String) text, (ArrayList) reasons); return Unit.INSTANCE; });
        this.preferencesHelper = preferencesHelper;

        ThankYouDialogs loginRepository = new ThankYouDialogs();
        this.loginRepository = loginRepository;

        // Read again so googleSignInState starts from the same stored flag; signOut clears both.
        Boolean bool2 = AppPreferences.getBoolean("isGoogleSignIn", false);
        MutableStateFlow<Boolean> mutableState5 = StateFlowKt.MutableStateFlow(bool2 != null ? bool2.booleanValue() : false);
        this.googleSignInState = mutableState5;
        this.googleSignInFlow = mutableState5;

        MutableStateFlow<Boolean> mutableState6 = StateFlowKt.MutableStateFlow(false);
        this.appleSignInState = mutableState6;
        this.appleSignInFlow = mutableState6;

        MutableStateFlow<Boolean> mutableState7 = StateFlowKt.MutableStateFlow(false);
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
        AccountEvent.post(new AccountEvent(EventDefaults.j0(), EventDefaults.i0(), event, errorType, str));
    }

    public final void signOut() {
        AboutScreen session = this.session;
        session.getViewModel().iconRenderer.getClass();

        kotlin.jvm.functions.Function1<Boolean, Unit> callback = isSignOut -> Unit.INSTANCE;

        AuthSession authSession = session.getViewModel().authSession;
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
        this.googleSignInState.setValue(bool);
        this.isGoogleSignInState.setValue(bool);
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

    /** The sign-in prompt shown from the login card. */
    public final MutableStateFlow<Boolean> showDialog = StateFlowKt.MutableStateFlow(false);

    public final AboutScreen getDialog() {
        return this.session;
    }

    /** Whether a Google account is signed in (the logout and delete rows show only then). */
    public final MutableStateFlow<Boolean> getIsLoggedIn() {
        return this.isGoogleSignInFlow;
    }

    /** The language dialog's visibility, as LanguageSettingsScreen names it. */
    public final MutableStateFlow<Boolean> getIsVisible() {
        return this.signedInFlow;
    }

    /** The delete-account dialog's visibility, as AccountScreen names it. */
    public final MutableStateFlow<Boolean> getShowDeleteAccountDialog() {
        return this.deleteFlow;
    }

    public final void openLogin() {
        this.showDialog.setValue(true);
    }

    /** The sign-in prompt closed: the account card follows the stored sign-in. */
    public final void hideDialog() {
        this.showDialog.setValue(false);
        Boolean bool = AppPreferences.getBoolean("isGoogleSignIn", false);
        this.isGoogleSignInState.setValue(bool != null && bool);
        this.googleSignInState.setValue(bool != null && bool);
    }

    public final void setTheme(Theme theme, boolean isSystemInDarkTheme) {
        PickerTheme.setTheme(theme);
    }

    public final void onOptionSelected(SettingOptions option) {
        switch (EnumSwitchMaps.$SwitchMap$com$jalleRia$common$data$enums$SettingOptions[option.ordinal()]) {
            // Web version (1): the site of ActionLambda's OPEN_WEBSITE; more from us (7): no address for it is in the app.
            case 1:
                actions.StorePageKt.openPage("https://www.vendor.example");
                return;
            case 2:
                this.signedInState.setValue(true);
                return;
            case 6:
                this.googleMailState.setValue(true);
                return;
            case 8:
                if (ContentTypes.navigator != null) {
                    ContentTypes.navigator.push(app.ui.about.AboutDestination.INSTANCE);
                }
                return;
            case 9:
                this.deleteState.setValue(true);
                return;
            case 10:
                signOut();
                return;
            default:
        }
    }
}
