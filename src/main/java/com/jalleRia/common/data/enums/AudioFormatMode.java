package com.jalleRia.common.data.enums;

/**
 * The audio formats a file can be read or written in; type is the file extension.
 */
public enum AudioFormatMode {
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

    private final String type;

    AudioFormatMode(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * The code the native audio converter takes for this format: its position in this list.
     */
    public final int getValue() {
        return ordinal();
    }
}
