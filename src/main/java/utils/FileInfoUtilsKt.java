package utils;

import app.result.ResultCallback;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The running ffmpeg step, shared by the processors that start it and FfmpegBinaryHandler, which
 * reports its events: the step's callback, whether it was cancelled, and its input duration in ms
 * (the total that progress is measured against).
 */
public final class FileInfoUtilsKt {
    public static ResultCallback callback;
    public static boolean cancelled;
    public static long progressTotal;

    /** A scope over the given context (balance.sync.Dispatchers' shared scopes). */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
