/*
 * Six error constants from BAD_REQUEST to FILE_SIZE_TOO_LARGE, with no attached data; getEntries
 * lists them in declaration order.
 */
package com.jalleRia.common.data.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkError {
    BAD_REQUEST, BAD_TOKEN, TRANSPORT_ERROR, UNKNOWN_ERROR, SERVER_ERROR, FILE_SIZE_TOO_LARGE;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
