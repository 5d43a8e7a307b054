package com.jalleRia.common.data.enums;

/**
 * What a Process does: denoise an audio or a video file, or save a denoised one.
 */
public enum ProcessType {
    AUDIO_DENOISE,
    VIDEO_DENOISE,
    SAVE_DENOISED_AUDIO,
    SAVE_DENOISED_VIDEO
}
