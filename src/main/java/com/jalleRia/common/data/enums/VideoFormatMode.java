package com.jalleRia.common.data.enums;

/**
 * The video formats a file can be read or written in; type is the file extension.
 */
public enum VideoFormatMode {
    MP4("mp4"),
    MKV("mkv"),
    MOV("mov"),
    AVI("avi"),
    WEBM("webm");

    private final String type;

    VideoFormatMode(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * The code the native video converter takes for this format: its position in this list.
     */
    public final int getValue() {
        return ordinal();
    }
}
