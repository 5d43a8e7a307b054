package com.jalleRia.common.domain.firebase.enums;

import ug.a_2;
import ug.b_2;

public enum AnalyticsEventType {

    SCREEN_VIEW_EVENT("screen_view_event"),

    APP_FEATURE_EVENT("app_feature_event");


    /**
     * Lower snake-case string from getValue, separate from the constant name, so renaming a
     * constant keeps it.
     */
    private final String value;

    private static final a_2 $ENTRIES;

    static {
        b_2 entries = new b_2(values());
        $ENTRIES = entries;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    AnalyticsEventType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
