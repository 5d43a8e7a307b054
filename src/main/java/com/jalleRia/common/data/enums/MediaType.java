/*
 * Two media kinds, each with a lowercase type string returned by getType, video for VIDEO and
 * audio for AUDIO, listed by getEntries in that order.
 */
package com.jalleRia.common.data.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MediaType {
    VIDEO("video"), AUDIO("audio");

    private final String type;

    MediaType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
