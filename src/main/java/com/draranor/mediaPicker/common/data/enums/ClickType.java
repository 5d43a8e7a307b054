package com.draranor.mediaPicker.common.data.enums;

import entries.ArrayEntryList;
import entries.EntryList;

public enum ClickType {
    DELETE,
    CANCEL;
    
    private static final EntryList $ENTRIES;

    static {
        // Built once from values(), and getEntries always returns this same list in declaration
        // order.
        $ENTRIES = new ArrayEntryList(values());
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
