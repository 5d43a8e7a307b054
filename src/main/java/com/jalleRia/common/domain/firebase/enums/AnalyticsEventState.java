/*
 * Lists the stages an analytics event can report, each paired with the upper-case title that
 * getTitle returns. The static block builds the EnumEntries list once from values(), in
 * declaration order.
 */
package com.jalleRia.common.domain.firebase.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsEventState {

    STATE_OPEN("OPEN"),

    STATE_CLOSE("CLOSE"),

    STATE_STARTED("STARTED"),

    STATE_PROCESS("PROCESS"),

    STATE_SUCCESS("SUCCESS"),

    STATE_FAILED("FAILED"),

    STATE_DONE("DONE"),

    STATE_CANCEL("CANCEL");


    private final String title;

    private static final EnumEntries $ENTRIES;

    static {
        EnumEntries entries = EnumEntriesKt.enumEntries(values());
        $ENTRIES = entries;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    AnalyticsEventState(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
