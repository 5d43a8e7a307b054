package com.draranor.noise_reducer_v3.mainActivity;

import app.media.MediaHelpers;
import app.mainscreen.MainActivityResultCallback;
import app.mainscreen.MainScreenContentLambda;
import app.preferences.PreferencesSerializer;
import app.remoteconfig.AppStartup;
import balance.sync.AppPreferences;
import app.util.ResultLauncher;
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

import app.result.ResultContract;

import app.globals.AppGlobals;

import app.shared.FileInfoUtilsKt;
import app.shared.LifecycleOwnerHelpers;

import app.core.ComposeCoreKt;

import app.viewtree.ViewTreeViewModelOwner;

import app.compose.ComposeIntrinsics;

import s1.n1_2;

import t0.c_2;

import app.context.AppContext;

import app.activity.ActivityCallback;
import app.activity.ActivityRef;

public final class MainActivity extends ComponentActivity {
    public static final int initialValue = 0;
    public final MediaHelpers viewModelHolder = new MediaHelpers();
    public final PreferencesSerializer helper = new PreferencesSerializer();

    @Override
    public final void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);

        // registerForActivityResult must be called before the activity is started, so it runs
        // here; registering later throws.
        ResultLauncher launcher = registerForActivityResult(
                new ResultContract(),
                new MainActivityResultCallback(this)
        );

        // Static references hold this activity. They are replaced on every onCreate, including
        // recreation after rotation.
        AppContext.activityRef = new ActivityRef(this, launcher);

        LifecycleOwnerHelpers.activityCallback = new ActivityCallback(this);

        // Firebase is initialized before the Crashlytics and Analytics instances are fetched.
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

        AppStartup appStartup = new AppStartup();

        AppGlobals.mediaHelpers = new MediaHelpers();
        AppGlobals.appStartup = appStartup;

        // Home-screen state resets on every creation so a recreated activity starts from the home
        // screen.
        AppPreferences.putBoolean("isTheHomeScreenPushInTheStack", false);
        ComposeCoreKt.homeScreenShown = false;

        MainScreenContentLambda contentLambda = new MainScreenContentLambda(this, 2);
        c_2 content = new c_2(-548219398, contentLambda, true);
        ViewGroup.LayoutParams layoutParams = WidgetDefaults.defaultLayoutParams;
        // If the content root's first child is already an n1_2, only its content is swapped.
        // Otherwise a new one is created and installed.
        View childAt = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        n1_2 existingView;
        if (childAt instanceof n1_2) {
            existingView = (n1_2) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            n1_2 composeView = new n1_2(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = this.getWindow().getDecorView();

            // Each owner is set on the decor view only when absent, so existing owners are kept.
            // This happens before setContentView attaches the view.
            if (LifecycleOwnerHelpers.getLifecycleOwner(decorView) == null) {
                LifecycleOwnerHelpers.setLifecycleOwner(decorView, this);
            }

            if (ComposeIntrinsics.getSavedStateRegistryOwner(decorView) == null) {
                ComposeIntrinsics.setSavedStateRegistryOwner(decorView, this);
            }

            if (ViewTreeViewModelOwner.getViewModelStoreOwner(decorView) == null) {
                ViewTreeViewModelOwner.setViewModelStoreOwner(decorView, this);
            }

            this.setContentView(composeView, WidgetDefaults.defaultLayoutParams);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        int version = PreferencesSerializer.VERSION;
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Playback pauses whenever the activity leaves the foreground. Either global may be null
        // if that player was never created.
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
