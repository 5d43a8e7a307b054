/*
 * Three pick modes, single and two batch variants; getEntries returns the entries list built once
 * from values() at class load.
 */
package com.draranor.mediaPicker.common.data.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PickMode {
    SINGLE,
    BATCH_SINGLE,
    BATCH_MULTIPLE;
    
    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
