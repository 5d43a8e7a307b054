package com.jalleRia.common.domain.firebase.enums;

import ug.a_2;
import ug.b_2;

public enum AnalyticsEventState {

    STATE_OPEN("OPEN"),

    STATE_CLOSE("CLOSE"),

    STATE_STARTED("STARTED"),

    STATE_PROCESS("PROCESS"),

    STATE_SUCCESS("SUCCESS"),

    STATE_FAILED("FAILED"),

    STATE_DONE("DONE"),

    STATE_CANCEL("CANCEL");


    /**
     * Upper-case label from getTitle, without the STATE_ prefix, so renaming a constant leaves it
     * unchanged.
     */
    private final String title;

    private static final a_2 $ENTRIES;

    static {
        b_2 entries = new b_2(values());
        $ENTRIES = entries;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    AnalyticsEventState(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
