/*
 * Hosts the app's Compose UI and ties process-wide hooks to the current activity. onCreate
 * registers an intent-sender result launcher, publishes this activity through static references,
 * turns on Firebase Crashlytics and Analytics collection, resets start-up globals and preferences,
 * and installs the main screen content. onDestroy clears those static references only when they
 * still point to this instance. onPause pauses any global audio or video player, and permission
 * results are handed on to ContentTypes.
 */
package com.draranor.noise_reducer_v3.mainActivity;

import app.media.MediaHelpers;
import app.mainscreen.ComposeContentKt;
import app.mainscreen.MainActivityResultCallback;
import app.mainscreen.MainScreen;
import app.mainscreen.MainScreenContentLambda;
import app.preferences.PreferencesSerializer;
import app.remoteconfig.AppStartup;
import balance.sync.AppPreferences;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import app.widget.WidgetDefaults;
import app.denoise.player.PlayerControls;
import app.media6.AudioPlayer;
import app.media6.VideoPlayer;
import app.player.controls.VideoControls;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import androidx.activity.result.contract.ActivityResultContracts;

import app.globals.AppGlobals;

import app.shared.FileInfoUtilsKt;
import app.shared.LifecycleOwnerHelpers;

import app.core.ComposeCoreKt;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import androidx.compose.ui.platform.ComposeView;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

import app.context.AppContext;

import app.activity.ActivityCallback;
import app.activity.ActivityRef;

public final class MainActivity extends ComponentActivity {
    public static final int initialValue = 0;
    public final MediaHelpers viewModelHolder = new MediaHelpers();
    public final PreferencesSerializer helper = new PreferencesSerializer();
    public final MainScreen mainScreen = new MainScreen();
    private ActivityRef ownActivityRef;
    private ActivityCallback ownActivityCallback;

    /**
     * Order matters: the launcher and static references are set before any content is composed,
     * and the language is applied before the screen is installed.
     */
    @Override
    public final void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);

        // Result launchers must be registered before the activity starts, which is why this
        // happens in onCreate; results go to MainActivityResultCallback.
        ActivityResultLauncher<IntentSenderRequest> launcher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                new MainActivityResultCallback(this)
        );

        // Static references hold this activity. They are replaced on every onCreate, including
        // recreation after rotation, and cleared in onDestroy if they still hold this activity.
        ownActivityRef = new ActivityRef(this, launcher);
        AppContext.activityRef = ownActivityRef;

        ownActivityCallback = new ActivityCallback(this);
        LifecycleOwnerHelpers.activityCallback = ownActivityCallback;

        // Firebase is initialized before the Crashlytics and Analytics instances are fetched,
        // since both depend on the default app.
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

        AppStartup appStartup = new AppStartup();

        // A fresh MediaHelpers and AppStartup replace the global ones on every creation; this
        // MediaHelpers is a different object from the viewModelHolder field.
        AppGlobals.mediaHelpers = new MediaHelpers();
        AppGlobals.appStartup = appStartup;

        // Both home-screen markers are set back to false so each new activity starts as if the
        // home screen had not been shown or pushed yet.
        AppPreferences.putBoolean("isTheHomeScreenPushInTheStack", false);
        // The stored language is applied before the content is set, so the first composition
        // already reads strings in that language.
        app.language2.LanguageManager.INSTANCE.applyStoredLanguage();
        ComposeCoreKt.homeScreenShown = false;

        MainScreenContentLambda contentLambda = new MainScreenContentLambda(this, 2);
        Function2 content = new ComposableLambdaImpl(-548219398, true, ComposeContentKt.composableContent(contentLambda));
        ViewGroup.LayoutParams layoutParams = WidgetDefaults.defaultLayoutParams;
        // If the content root's first child is already a ComposeView, only its content is swapped.
        // Otherwise a new one is created and installed.
        View childAt = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            // A null parent context makes this composition a root instead of a child of another
            // composition.
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            // Compose needs lifecycle, saved-state and ViewModel-store owners on the view tree;
            // each is set to this activity only when missing, so owners that already exist are
            // kept.
            View decorView = this.getWindow().getDecorView();

            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }

            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, this);
            }

            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, this);
            }

            // The ComposeView becomes the first child of android.R.id.content, which is the child
            // the lookup above checks for.
            this.setContentView(composeView, WidgetDefaults.defaultLayoutParams);
        }

    }

    /**
     * The identity checks keep references that a newer MainActivity instance has already
     * installed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        int version = PreferencesSerializer.VERSION;
        if (AppContext.activityRef == ownActivityRef) {
            AppContext.activityRef = null;
        }
        if (LifecycleOwnerHelpers.activityCallback == ownActivityCallback) {
            LifecycleOwnerHelpers.activityCallback = null;
        }
    }

    // The answer to the picker's permission request (ContentTypes.requestPermission).
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the fact that a result arrived is passed on; the request code, permissions and
        // grant arrays are not.
        ui.ContentTypes.onPermissionResult();
    }

    /**
     * Either player may not exist yet, so each level is checked for null before playback is
     * paused.
     */
    @Override
    public final void onPause() {
        super.onPause();

        PlayerControls playerControls = AppGlobals.playerControls;

        if (playerControls != null) {
            AudioPlayer audioPlayer = playerControls.playerState;
            if (audioPlayer != null) {
                audioPlayer.pausePlayback();
            }
        }

        VideoControls videoControls = FileInfoUtilsKt.videoControls;
        if (videoControls != null) {
            VideoPlayer videoPlayer = videoControls.player;
            if (videoPlayer != null) {
                videoPlayer.pause();
            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
