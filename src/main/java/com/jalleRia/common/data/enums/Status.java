package com.jalleRia.common.data.enums;

import ug.a_2;
import ug.b_2;

public enum Status {
    IDLE,
    STARTED,
    IN_PROGRESS,
    SUCCEED,
    FAILED,
    NOT_PERMITTED,
    CANCELED,
    FINISHED,
    FILE_SIZE_TOO_LARGE;

    /**
     * Returns one shared instance, created once from values() when the enum loads.
     */
    public static a_2 getEntries() {
        return $ENTRIES;
    }

    private static final a_2 $ENTRIES = new b_2(values());
}
