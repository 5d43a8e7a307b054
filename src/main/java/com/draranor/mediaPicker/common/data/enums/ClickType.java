/*
 * Two click outcomes, DELETE and CANCEL; getEntries returns the entries list built once from
 * values() at class load.
 */
package com.draranor.mediaPicker.common.data.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ClickType {
    DELETE,
    CANCEL;
    
    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
