package com.jalleRia.common.domain.firebase.enums;

import ug.a_2;
import ug.b_2;

public enum FirebaseDBReportType {

    BUGREPORT("bug_report"),

    FEEDBACK("feedback");

    /**
     * String from getValue, independent of the constant name; BUGREPORT maps to bug_report with an
     * underscore.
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

    FirebaseDBReportType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
