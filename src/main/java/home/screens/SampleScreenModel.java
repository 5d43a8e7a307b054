package home.screens;

import cafe.adriel.voyager.core.stack.StackEvent;

import com.jalleRia.common.data.enums.MediaType;

import ui.ContentTypes;

import androidx.compose.runtime.SnapshotStateKt;

import h0.ClickThrottler;

import java.util.ArrayList;

import app.models.ProcessingModel;

import app.beforeafter.DemoMediaScreen;

import app.menu.FeatureScreen;

import androidx.compose.runtime.MutableState;


import cafe.adriel.voyager.navigator.Navigator;

public final class SampleScreenModel {
    // Navigation Throttler to prevent rapid tapping
    public final ClickThrottler throttler = new ClickThrottler();
    // NavigationAction's tap guard is the same throttler.
    public final ClickThrottler clickGuard = throttler;
    // The home pieces that hand their taps here; NavigationAction takes them as its host.
    public app.home.HomeScreen host;

    // UI States
    public static final MutableState<SpanCountProvider> defaultTheme = SnapshotStateKt.mutableStateOf(new SpanCountProvider(), SnapshotStateKt.structuralEqualityPolicy());
    /**
     * This field is static, so every instance shares this one holder. Both names refer to the same
     * object.
     */
    public static final MutableState<SpanCountProvider> themeFlow = defaultTheme;

    public SampleScreenModel() {
        // These objects are created but not kept.
        new ArrayList();
        Boolean falseValue = Boolean.FALSE;
        SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        Boolean trueValue = Boolean.TRUE;
        SnapshotStateKt.mutableStateOf(trueValue, SnapshotStateKt.structuralEqualityPolicy());
        SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        SnapshotStateKt.mutableStateOf(trueValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void openSampleScreen() {
        // One throttler serves both screens, with a 2000 ms window here and 1000 ms below.
        if (throttler.isThrottled(2000L)) {
            return;
        }

        // The last argument is the mask of parameters left at their defaults.
        ProcessingModel processingModel = new ProcessingModel(MediaType.AUDIO, "sample_noisy_file", null,
                o5.a_2.P("sample_noisy_file"), "sample_denoised", o5.a_2.P("sample_denoised"), null, null, null, 4004);
        DemoMediaScreen screen = new DemoMediaScreen(processingModel);
        Navigator navigator = ContentTypes.navigator;
        // If no navigator is set, the tap is dropped silently.
        if (navigator != null) {
            // The screen is added to the stack before the Push event is raised, so the event
            // follows the change.
            navigator.push(screen);
        }
    }

    /** Home's taps. Profile and Import go through app.home.NavigationAction (1 and 4), which comes in with the
     *  screens they open (settings, media.picker.MediaPicker). */
    public final void onIntent(SampleScreenIntent intent) {
        if (intent == SampleScreenIntent.HomeScreenPlayClicked.INSTANCE) {
            openSampleScreen();
        } else if (intent == SampleScreenIntent.CrownClicked.INSTANCE) {
            openFeatureScreen();
        } else if (intent == SampleScreenIntent.ProfileClicked.INSTANCE) {
            new app.home.NavigationAction(1, host).invoke();
        } else if (intent == SampleScreenIntent.ImportButtonClicked.INSTANCE) {
            new app.home.NavigationAction(4, host).invoke();
        }
    }

    public final void openSettings() {
        Navigator navigator = ContentTypes.navigator;
        if (navigator != null) {
            navigator.push(app.menu.SettingsDestination.INSTANCE);
        }
    }

    // NavigationAction's mode 0: this app has no speed report screen, so the tap does nothing.
    public final void openSpeedReport() {
    }

    public final void openFeatureScreen() {
        if (throttler.isThrottled(1000L)) {
            return;
        }

        FeatureScreen screen = new FeatureScreen();
        Navigator navigator = ContentTypes.navigator;
        if (navigator != null) {
            navigator.push(screen);
        }
    }
}
