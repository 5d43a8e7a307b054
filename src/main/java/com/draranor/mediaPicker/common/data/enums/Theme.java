package com.draranor.mediaPicker.common.data.enums;

import entries.ArrayEntryList;
import entries.EntryList;

public enum Theme {
    LIGHT("Light"),
    DARK("Dark");
    
    private static final EntryList $ENTRIES;
    private final String type;

    static {
        $ENTRIES = new ArrayEntryList(values());
    }

    private Theme(String str) {
        this.type = str;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the capitalized label, "Light" or "Dark", which differs from name().
     */
    public final String getType() {
        return this.type;
    }
}
