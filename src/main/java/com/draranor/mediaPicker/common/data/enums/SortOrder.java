package com.draranor.mediaPicker.common.data.enums;

import entries.ArrayEntryList;
import entries.EntryList;

public enum SortOrder {
    ASC,
    DESC;
    
    private static final EntryList $ENTRIES;

    static {
        // Built once from values(), so ASC always comes before DESC.
        $ENTRIES = new ArrayEntryList(values());
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
