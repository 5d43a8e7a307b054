/*
 * Two onboarding stages, each holding an icon file name returned by getIcon: NOISE_REDUCTION has
 * the wave icon and AUDIO_VIDEO the audio-video icon. getEntries keeps that order.
 */
package com.jalleRia.common.data.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnboardingStage {
    NOISE_REDUCTION("ic_noise_reducer_wave.png"),AUDIO_VIDEO("ic_audio_video_icon.png");

    private final String icon;

    OnboardingStage(String icon) {
        this.icon = icon;
    }

    public final String getIcon() {
        return icon;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
