/*
 * Two report kinds, bug report and feedback, each carrying the snake-case string that getValue
 * returns; getEntries exposes the EnumEntries list built from values().
 */
package com.jalleRia.common.domain.firebase.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FirebaseDBReportType {

    BUGREPORT("bug_report"),

    FEEDBACK("feedback");

    private final String value;

    private static final EnumEntries $ENTRIES;

    static {
        EnumEntries entries = EnumEntriesKt.enumEntries(values());
        $ENTRIES = entries;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    FirebaseDBReportType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
