package app.denoise

import app.models.ProcessParams
import app.result.Cancellable
import balance.sync.FfmpegBinaryHandler
import com.arthenica.ffmpegkit.usecase.FFmpegKitUseCase
import com.jalleRia.common.data.enums.Status
import utils.FileInfoUtilsKt as FfmpegState

/**
 * The AV_MERGER step: an FFmpeg audio/video merge that can be cancelled.
 */
class AudioVideoMergerProcessor : Cancellable {
    override fun deliver(params: ProcessParams) {
        val info = params.currentProcessInfo
        try {
            // A missing path throws here and lands in the catch, so no callback is set, FFmpeg
            // never starts and the step fails.
            val video = info.inputVideoPath!!
            val audio = info.inputAudioPath!!
            val output = info.outputPath!!
            // A null JniState.jni gives an empty argument list instead of throwing.
            val command = JniState.jni?.getAudioVideoMergeCommand(audio, video, output) ?: arrayListOf()

            info.command = command
            val duration = info.inputDuration
            // FfmpegState is shared, so a second deliver replaces the first merge's callback and
            // duration. Both are set before execute so they are already in place when the task
            // starts.
            FfmpegState.callback = progressUpdate(params)
            FfmpegState.progressTotal = duration
            FFmpegKitUseCase.getInstance()
                .execute(command.toTypedArray(), FfmpegBinaryHandler())
        } catch (e: Exception) {
            println("AudioVideoMergerProcessor: process: $e")
            params.processResponse.onStatus(e.message, Status.FAILED)
            params.processResponse.onFinish(null)
        }
    }

    override fun cancel() {
        // The flag is set before the task is cancelled.
        FfmpegState.cancelled = true
        FFmpegKitUseCase.getInstance().cancelTask()
    }
}
