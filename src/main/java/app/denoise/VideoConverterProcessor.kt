/*
 * Builds the conversion command from the native object left in JniState and starts it through
 * FFmpegKitUseCase. The output format is applied first, the command is stored on the task, and the
 * shared progress callback and duration are set before execution starts. This method reports only
 * failures, while cancel sets the shared cancelled flag and stops the FFmpeg task.
 */
package app.denoise

import app.models.ProcessParams
import app.result.Cancellable
import balance.sync.FfmpegBinaryHandler
import com.arthenica.ffmpegkit.usecase.FFmpegKitUseCase
import com.jalleRia.common.data.enums.Status
import utils.FileInfoUtilsKt.callback as progressCallback
import utils.FileInfoUtilsKt.cancelled as isCancelled
import utils.FileInfoUtilsKt.progressTotal as duration

class VideoConverterProcessor : Cancellable {
    override fun cancel() {
        isCancelled = true
        FFmpegKitUseCase.getInstance().cancelTask()
    }

    override fun deliver(params: ProcessParams) {
        val processInfo = params.currentProcessInfo

        try {
            val videoFormat = processInfo.outputVideoFormat!!
            JniState.jni?.updateVideoFileFormat(videoFormat.value)

            // If JniState.jni was never set, the command is empty and an empty argument list is
            // executed.
            val command = JniState.jni?.getCommand() ?: arrayListOf()
            processInfo.command = command

            val inputDuration = processInfo.inputDuration
            progressCallback = progressUpdate(params)
            duration = inputDuration
            FFmpegKitUseCase.getInstance().execute(
                command.toTypedArray(), FfmpegBinaryHandler()
            )
        } catch (e: Exception) {
            // A null output format throws at the first step, so nothing is executed and the step fails.
            println("VideoConverterProcessor: process: $e")
            params.processResponse.onStatus(e.message, Status.FAILED)
            params.processResponse.onFinish(null)
        }
    }
}
