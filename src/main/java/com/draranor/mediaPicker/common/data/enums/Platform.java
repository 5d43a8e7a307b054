package com.draranor.mediaPicker.common.data.enums;

import entries.ArrayEntryList;
import entries.EntryList;

public enum Platform {
    IOS,
    Android;
    
    private static final EntryList $ENTRIES;

    static {
        // Built once from values(), and getEntries returns this same list each time.
        $ENTRIES = new ArrayEntryList(values());
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
