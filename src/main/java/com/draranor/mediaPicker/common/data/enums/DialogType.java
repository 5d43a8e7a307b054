package com.draranor.mediaPicker.common.data.enums;

import entries.ArrayEntryList;
import entries.EntryList;

public enum DialogType {
    SYSTEM_PERMISSION_DIALOG,
    CUSTOM_PERMISSION_DIALOG;
    
    private static final EntryList $ENTRIES;

    static {
        // Built once from values(), so getEntries always gives the same list in declaration order.
        $ENTRIES = new ArrayEntryList(values());
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
