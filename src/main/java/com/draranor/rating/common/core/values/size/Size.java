/*
 * Declares six size steps from XXL down to XS; getEntries and ordinal() follow that order, so XXL
 * is 0.
 */
package com.draranor.rating.common.core.values.size;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Size {
    XXL, XL, LG, MD, SM, XS;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
