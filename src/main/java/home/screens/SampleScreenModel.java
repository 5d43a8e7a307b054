package home.screens;

import cafe.adriel.voyager.core.stack.StackEvent;

import com.jalleRia.common.data.enums.MediaType;

import ui.ContentTypes;

import gh.t_2;

import h0.ClickThrottler;

import java.util.ArrayList;

import app.models.ProcessingModel;

import app.beforeafter.DemoMediaScreen;

import app.menu.FeatureScreen;

import oh.z0_2;

import app.stack.c_2;

import v4.e_2;

public final class SampleScreenModel {
    // Navigation Throttler to prevent rapid tapping
    public final ClickThrottler throttler = new ClickThrottler();

    // UI States
    public static final z0_2 defaultTheme = t_2.i(new SpanCountProvider());
    /**
     * This field is static, so every instance shares this one holder. Both names refer to the same
     * object.
     */
    public static final z0_2 themeFlow = defaultTheme;

    public SampleScreenModel() {
        // These objects are created but not kept.
        new ArrayList();
        Boolean falseValue = Boolean.FALSE;
        t_2.i(falseValue);
        Boolean trueValue = Boolean.TRUE;
        t_2.i(trueValue);
        t_2.i(falseValue);
        t_2.i(falseValue);
        t_2.i(trueValue);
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
        e_2 navigator = ContentTypes.navigator;
        // If no navigator is set, the tap is dropped silently.
        if (navigator != null) {
            c_2 stack = navigator.e;
            // The screen is added to the stack before the Push event is raised, so the event
            // follows the change.
            stack.a.add(screen);
            stack.b(StackEvent.Push);
        }
    }

    public final void openFeatureScreen() {
        if (throttler.isThrottled(1000L)) {
            return;
        }

        FeatureScreen screen = new FeatureScreen();
        e_2 navigator = ContentTypes.navigator;
        if (navigator != null) {
            c_2 stack = navigator.e;
            stack.a.add(screen);
            stack.b(StackEvent.Push);
        }
    }
}
