package com.jalleRia.common.data.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LanguagesName {
    /**
     * Each language holds its ISO 639 code, matched against the system locale's language.
     */
    SYSTEM(""), ENGLISH("en"), SPANISH("es"), PORTUGUESE("pt");

    private final String code;

    LanguagesName(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
