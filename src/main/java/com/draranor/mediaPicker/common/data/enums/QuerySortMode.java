package com.draranor.mediaPicker.common.data.enums;

import entries.ArrayEntryList;
import entries.EntryList;

public enum QuerySortMode {
    BY_TITLE,
    BY_SIZE,
    BY_DATE_MODIFIED;
    
    private static final EntryList $ENTRIES;

    static {
        // Built once from values(), and getEntries returns this same list each time.
        $ENTRIES = new ArrayEntryList(values());
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
