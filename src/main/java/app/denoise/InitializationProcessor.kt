/*
 * Prepares the native converter for a denoise task and registers its input file. deliver creates a
 * JniWrapper, stores it in the shared JniState for later processors and initializes both converter
 * managers. It then chooses the video or audio input and adds the fetched file info to the
 * matching manager. Success and failure each end with onFinish, and the failure status depends on
 * the shared cancelled flag that cancel sets before stopping the running FFmpeg task.
 */
package app.denoise

import app.models.ProcessInfo
import app.models.ProcessParams
import app.result.Cancellable
import app.result.ResultCallback as ProcessResponse
import com.arthenica.ffmpegkit.usecase.FFmpegKitUseCase
import com.jalleRia.common.data.enums.ProcessType
import com.jalleRia.common.data.enums.Status
import com.jalleRia.common.data.enums.commandModuleEnums.SelectionMode
import com.jalleRia.jni.JniWrapper
import utils.FileInfoUtilsKt.cancelled as isCancelled

class InitializationProcessor : Cancellable {
    override fun cancel() {
        isCancelled = true
        FFmpegKitUseCase.getInstance().cancelTask()
    }

    override fun deliver(params: ProcessParams) {
        val callback: ProcessResponse = params.processResponse
        val processInfo: ProcessInfo = params.currentProcessInfo

        try {
            val jniWrapper = JniWrapper()
            // Must be stored before any later step, since VideoConverterProcessor reads its
            // command from JniState.jni.
            JniState.jni = jniWrapper
            jniWrapper.initJniObserver(JniState.observer)
            JniState.jni?.initVideoConverterManager(SelectionMode.SINGLE.value)
            JniState.jni?.initAudioConverterManager()

            // Both video process types read inputVideoPath and every other type reads
            // inputAudioPath; a missing path throws and is reported as a failure.
            val inputPath: String = when (params.processType) {
                ProcessType.VIDEO_DENOISE,
                ProcessType.SAVE_DENOISED_VIDEO,
                    -> processInfo.inputVideoPath!!

                else -> processInfo.inputAudioPath!!
            }

            val fetchCommand = JniState.jni?.getFileInfoFetchCommand(inputPath) ?: arrayListOf()
            val fileInfo = fetchFileInfo(fetchCommand, processInfo.inputDuration, progressUpdate(params))
            val outputPath = processInfo.outputPath!!
            when (params.processType) {
                ProcessType.VIDEO_DENOISE,
                ProcessType.SAVE_DENOISED_VIDEO,
                    -> JniState.jni?.addVideoFile(fileInfo, outputPath)

                else -> JniState.jni?.addAudioFile(fileInfo, outputPath)
            }


            callback.onSuccess(null)
            callback.onFinish(null)
        } catch (e: Exception) {
            println("InitializationProcessor: process: $e")
            // A failure after cancel is shown as CANCELED; the flag is shared and is not reset
            // here.
            callback.onStatus(e.message, if (isCancelled) Status.CANCELED else Status.FAILED)
            callback.onFinish(null)
        }
    }
}
