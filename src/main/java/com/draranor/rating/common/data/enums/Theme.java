package com.draranor.rating.common.data.enums;

import ug.a_2;
import ug.b_2;

public enum Theme {
    /**
     * Each constant holds a fixed English label, returned by getValue.
     */
    AUTO("Auto"),
    LIGHT("Light"),
    DARK("Dark");

    private final String value;

    Theme(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    private static final a_2 $ENTRIES = new b_2(values());
}
