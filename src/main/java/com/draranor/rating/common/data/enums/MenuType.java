/*
 * Holds two constants, ThankYouDialog and None, listed by getEntries in that order, so their
 * ordinals are 0 and 1.
 */
package com.draranor.rating.common.data.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MenuType {
    ThankYouDialog, None;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
