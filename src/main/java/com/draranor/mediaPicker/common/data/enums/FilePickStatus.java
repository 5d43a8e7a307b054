package com.draranor.mediaPicker.common.data.enums;

import entries.ArrayEntryList;
import entries.EntryList;

public enum FilePickStatus {
    SUCCESS,
    PREMIUM_FEATURE,
    UNSUPPORTED_FILE;
    
    private static final EntryList $ENTRIES;

    static {
        // Built once from values(): SUCCESS first, then PREMIUM_FEATURE, then UNSUPPORTED_FILE.
        $ENTRIES = new ArrayEntryList(values());
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
