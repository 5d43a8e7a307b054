/*
 * Lists the two extra picker features, Camera and Canvas, each holding a string that getType
 * returns; getEntries hands out a read-only entries list built once from values() when the class
 * loads.
 */
package com.draranor.mediaPicker.common.data.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AdditionalFeature {
    CAMERA("Camera"),
    CANVAS("Canvas");
    
    private static final EnumEntries $ENTRIES;
    private final String type;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private AdditionalFeature(String str) {
        this.type = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
