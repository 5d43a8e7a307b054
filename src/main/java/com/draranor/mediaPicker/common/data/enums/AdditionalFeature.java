package com.draranor.mediaPicker.common.data.enums;

import entries.ArrayEntryList;
import entries.EntryList;

public enum AdditionalFeature {
    CAMERA("Camera"),
    CANVAS("Canvas");
    
    private static final EntryList $ENTRIES;
    private final String type;

    static {
        // Built once from values(), so entries keep declaration order and getEntries returns this
        // same list.
        $ENTRIES = new ArrayEntryList(values());
    }

    private AdditionalFeature(String str) {
        this.type = str;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the capitalized label, for example "Camera" for CAMERA.
     */
    public final String getType() {
        return this.type;
    }
}
