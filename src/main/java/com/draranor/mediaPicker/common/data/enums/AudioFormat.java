/*
 * Enumerates eleven audio formats, each holding a lowercase string that getType returns;
 * getEntries returns a read-only list built once from values() at class load, so callers don't
 * copy the values array on each call.
 */
package com.draranor.mediaPicker.common.data.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AudioFormat {
    FLAC("flac"),
    OGG("ogg"),
    AAC("aac"),
    MP3("mp3"),
    MP2("mp2"),
    WMA("wma"),
    AMR("amr"),
    WAV("wav"),
    M4A("m4a"),
    OPUS("opus"),
    AC3("ac3");
    
    private static final EnumEntries $ENTRIES;
    private final String type;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private AudioFormat(String str) {
        this.type = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
