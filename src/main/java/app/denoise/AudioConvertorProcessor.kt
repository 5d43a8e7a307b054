package app.denoise

import app.models.ProcessParams
import app.result.Cancellable
import balance.sync.FfmpegBinaryHandler
import com.arthenica.ffmpegkit.usecase.FFmpegKitUseCase
import com.jalleRia.common.data.enums.AudioFormatMode
import com.jalleRia.common.data.enums.Status
import com.jalleRia.jni.JniWrapper
import utils.FileInfoUtilsKt as ConversionState

/**
 * The AUDIO_CONVERTER step: converts the audio file set up by InitializationProcessor to the
 * step's output format with ffmpeg.
 */
class AudioConvertorProcessor : Cancellable {
    override fun cancel() {
        // The flag is set before the task is cancelled, so code that reacts to the cancellation
        // can already read it.
        ConversionState.cancelled = true
        FFmpegKitUseCase.getInstance().cancelTask()
    }

    override fun deliver(params: ProcessParams) {
        val item = params.currentProcessInfo
        try {
            // A null formatMode throws here. The catch below fails the step, so no conversion
            // starts and no progress listener is installed.
            val formatMode: AudioFormatMode = item.outputAudioFormat!!
            val wrapper: JniWrapper? = JniState.jni
            wrapper?.updateAudioFileFormat(formatMode.value)
            val commandSource: JniWrapper? = JniState.jni
            // Without a wrapper the command is an empty list, and execute is still called with no
            // arguments.
            val command = commandSource?.getAudioCommand() ?: ArrayList()
            item.command = command
            val duration = item.inputDuration
            // The listener and duration are set before execute, so they are in place when the run
            // reports progress.
            ConversionState.callback = progressUpdate(params)
            ConversionState.progressTotal = duration
            FFmpegKitUseCase.getInstance().execute(command.toTypedArray(), FfmpegBinaryHandler())
        } catch (e: Exception) {
            println("AudioConvertorProcessor: process: $e")
            params.processResponse.onStatus(e.message, Status.FAILED)
            params.processResponse.onFinish(null)
        }
    }
}
