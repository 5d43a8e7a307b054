/*
 * Three theme constants whose labels come from LanguageManager strings, read once when this enum
 * class is first initialized, and returned by getValue.
 */
package com.jalleRia.common.data.enums;

import app.language2.LanguageManager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Theme {
    /**
     * Because each label is read once into a final field, a later language change leaves getValue
     * with the old text for the rest of the process.
     */
    AUTO(LanguageManager.getStrings().autoLabel),
    LIGHT(LanguageManager.getStrings().lightLabel),
    DARK(LanguageManager.getStrings().darkLabel);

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
