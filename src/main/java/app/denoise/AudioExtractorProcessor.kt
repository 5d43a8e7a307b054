package app.denoise

import app.models.ProcessParams
import app.result.Cancellable
import balance.sync.FfmpegBinaryHandler
import com.arthenica.ffmpegkit.usecase.FFmpegKitUseCase
import com.jalleRia.common.data.enums.AudioFormatMode
import com.jalleRia.common.data.enums.Status
import com.jalleRia.jni.JniWrapper
import utils.FileInfoUtilsKt as ExtractionSession

/**
 * The AUDIO_EXTRACTOR step: extracts the video file's audio to the step's output path and format
 * with ffmpeg.
 */
class AudioExtractorProcessor : Cancellable {
    /**
     * The shared cancelled flag is set before the running FFmpegKit task is asked to stop.
     */
    override fun cancel() {
        ExtractionSession.cancelled = true
        FFmpegKitUseCase.getInstance().cancelTask()
    }

    /**
     * A null feed, output or audioFormatMode throws at the !! and is caught below, so no command
     * runs and the step fails. If JniState.jni is null, an empty argument list is still handed
     * to execute.
     */
    override fun deliver(params: ProcessParams) {
        val request = params.currentProcessInfo
        try {
            val feed = request.inputVideoPath!!
            val output = request.outputPath!!
            val audioExtractionFormatMode: AudioFormatMode = request.outputAudioFormat!!
            val wrapper: JniWrapper? = JniState.jni
            val audioCommand: ArrayList<String> =
                wrapper?.getAudioExtractionCommand(feed, output, audioExtractionFormatMode.value) ?: arrayListOf()
            request.command = audioCommand
            val duration = request.inputDuration
            // The callback and the duration are stored in ExtractionSession before execute
            // starts the command.
            ExtractionSession.callback = progressUpdate(params)
            ExtractionSession.progressTotal = duration
            FFmpegKitUseCase.getInstance().execute(audioCommand.toTypedArray(), FfmpegBinaryHandler())
        } catch (exception: Exception) {
            // Failures are reported to the caller and never rethrown.
            println("AudioExtractorProcessor: process: $exception")
            params.processResponse.onStatus(exception.message, Status.FAILED)
            params.processResponse.onFinish(null)
        }
    }
}
