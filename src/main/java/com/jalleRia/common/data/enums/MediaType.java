package com.jalleRia.common.data.enums;

import ug.a_2;
import ug.b_2;

public enum MediaType {
    /**
     * type is the lowercase name, e.g. AUDIO gives "audio".
     */
    VIDEO("video"), AUDIO("audio");

    private final String type;

    MediaType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }

    /**
     * Returns one shared instance, created once from values().
     */
    public static a_2 getEntries() {
        return $ENTRIES;
    }

    private static final a_2 $ENTRIES = new b_2(values());
}
