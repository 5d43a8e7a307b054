// Stand-in (stubs/): the callback type of FFmpegKitUseCase, which is not served. Subclasses override
// the events they handle.
package com.arthenica.ffmpegkit.usecase;

public class ExecuteBinaryResponseHandler {
    public void onStart() {
    }

    /** one ffmpeg progress report: the processed time in milliseconds */
    public void onProgress(String message) {
    }

    public void onSuccess(String message) {
    }

    public void onFailure(String message) {
    }

    public void onFinish() {
    }
}
