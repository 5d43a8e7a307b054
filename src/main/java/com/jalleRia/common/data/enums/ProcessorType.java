package com.jalleRia.common.data.enums;

/**
 * The processor that runs one step of a Process.
 */
public enum ProcessorType {
    INITIALIZATION,
    AUDIO_CONVERTER,
    AUDIO_EXTRACTOR,
    DENOISE,
    AV_MERGER,
    VIDEO_CONVERTER
}
