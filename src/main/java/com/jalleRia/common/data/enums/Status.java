/*
 * Nine task states from IDLE to FILE_SIZE_TOO_LARGE with no attached data; getEntries lists them
 * in declaration order, IDLE first.
 */
package com.jalleRia.common.data.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
