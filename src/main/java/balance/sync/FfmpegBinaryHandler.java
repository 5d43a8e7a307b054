/*
 * Forwards ffmpeg binary execution events to the shared FileInfoUtilsKt.callback, doing nothing
 * when no callback is set. The failure status depends on the shared cancelled flag, and progress
 * is scaled by the shared progressTotal. Start, finish and success pass null to the callback.
 */
package balance.sync;

import com.arthenica.ffmpegkit.usecase.ExecuteBinaryResponseHandler;
import com.jalleRia.common.data.enums.Status;

import app.result.ResultCallback;

import kotlin.text.StringsKt;

import utils.FileInfoUtilsKt;

import java.util.Collection;

public final class FfmpegBinaryHandler extends ExecuteBinaryResponseHandler {
    @Override
    public final void onFailure(String message) {
        ResultCallback resultCallback = FileInfoUtilsKt.callback;
        if (resultCallback != null) {
            // Reports CANCELED when the shared cancelled flag is set and FAILED otherwise, with
            // the same message in both cases.
            resultCallback.onStatus(message, FileInfoUtilsKt.cancelled ? Status.CANCELED : Status.FAILED);
        }
    }

    @Override
    public final void onFinish() {
        ResultCallback resultCallback = FileInfoUtilsKt.callback;
        if (resultCallback != null) {
            resultCallback.onFinish(null);
        }
    }

    /**
     * Reports the first value of the line as a percentage of the total, kept within 0 and 99.99
     */
    @Override
    public final void onProgress(String str) {
        if (str != null) {
            ResultCallback resultCallback = FileInfoUtilsKt.callback;
            if (resultCallback != null) {
                // Takes the text before the first space as the current count, so "1500 frames"
                // with progressTotal 3000 gives 1500 / 3000 * 100 = 50.0. A first token that is
                // not numeric makes parseDouble throw NumberFormatException.
                double d = Double.parseDouble(((String[]) ((Collection) StringsKt.split(str, new String[]{" "}, false, 0)).toArray(new String[0]))[0]) / FileInfoUtilsKt.progressTotal * 100.0d;
                // A progressTotal of 0 with a positive count gives Infinity, which this check cuts
                // to 99.99.
                if (d > 99.99d) {
                    d = 99.99d;
                }
                resultCallback.onProgress(null, d < 0.0d ? 0.0d : d);
            }
        }
    }

    @Override
    public final void onStart() {
        ResultCallback resultCallback = FileInfoUtilsKt.callback;
        if (resultCallback != null) {
            resultCallback.onStart(null);
        }
    }

    @Override
    public final void onSuccess(String str) {
        ResultCallback resultCallback = FileInfoUtilsKt.callback;
        if (resultCallback != null) {
            resultCallback.onSuccess(null);
        }
    }
}
