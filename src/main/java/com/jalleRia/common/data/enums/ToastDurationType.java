/*
 * Two toast durations, LENGTH_LONG then LENGTH_SHORT, with no attached data; getEntries lists them
 * in that order.
 */
package com.jalleRia.common.data.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToastDurationType {
    LENGTH_LONG, LENGTH_SHORT;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
