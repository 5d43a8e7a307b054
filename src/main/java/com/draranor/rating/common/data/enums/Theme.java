/*
 * Three theme constants each carry a fixed label returned by getValue: AUTO maps to Auto, LIGHT to
 * Light and DARK to Dark, listed by getEntries in that order.
 */
package com.draranor.rating.common.data.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Theme {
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

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
