/*
 * Three outcomes of picking a file: success, premium feature or unsupported file; getEntries
 * returns the entries list cached at class load.
 */
package com.draranor.mediaPicker.common.data.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum FilePickStatus {
    SUCCESS,
    PREMIUM_FEATURE,
    UNSUPPORTED_FILE;
    
    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
