/*
 * Light and dark themes, each holding a capitalised name that getType returns; getEntries returns
 * the read-only entries list built once from values() when the class loads.
 */
package com.draranor.mediaPicker.common.data.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Theme {
    LIGHT("Light"),
    DARK("Dark");
    
    private static final EnumEntries $ENTRIES;
    private final String type;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private Theme(String str) {
        this.type = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
