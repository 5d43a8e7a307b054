/*
 * Three sort keys for queries: title, size or date modified; getEntries returns the entries list
 * cached at class load.
 */
package com.draranor.mediaPicker.common.data.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum QuerySortMode {
    BY_TITLE,
    BY_SIZE,
    BY_DATE_MODIFIED;
    
    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
