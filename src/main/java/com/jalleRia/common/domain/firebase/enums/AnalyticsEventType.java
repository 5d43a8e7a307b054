/*
 * Two analytics event kinds, each holding the snake-case string returned by getValue; getEntries
 * exposes the list built once in the static initializer.
 */
package com.jalleRia.common.domain.firebase.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventType {

    SCREEN_VIEW_EVENT("screen_view_event"),

    APP_FEATURE_EVENT("app_feature_event");


    private final String value;

    private static final EnumEntries $ENTRIES;

    static {
        EnumEntries entries = EnumEntriesKt.enumEntries(values());
        $ENTRIES = entries;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    AnalyticsEventType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
