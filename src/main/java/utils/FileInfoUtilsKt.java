package utils;

import app.result.ResultCallback;

/**
 * The running ffmpeg step, shared by the processors that start it and FfmpegBinaryHandler, which
 * reports its events: the step's callback, whether it was cancelled, and its input duration in ms
 * (the total that progress is measured against).
 */
public final class FileInfoUtilsKt {
    public static ResultCallback callback;
    public static boolean cancelled;
    public static long progressTotal;
}
