package com.draranor.rating.common.data.enums;

import ug.a_2;
import ug.b_2;

public enum ButtonFrame {
    FILL_MAX_WIDTH, FILL_MAX_HEIGHT, FILL_MAX_SIZE, WRAP_CONTENT_SIZE;

    /**
     * Returns one shared instance, created once from values() when the enum loads.
     */
    public static a_2 getEntries() {
        return $ENTRIES;
    }

    private static final a_2 $ENTRIES = new b_2(values());
}
