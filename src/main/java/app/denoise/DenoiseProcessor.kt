/*
 * Runs one cloud noise-reduction task: it uploads the input audio, polls the server until the
 * conversion finishes, then downloads each denoised result as an MP3 into the task's output
 * directory. deliver drives the flow on ioScope, while uiScope carries a once-a-second estimated
 * progress ticker and the final status callbacks. Every outcome in the flow ends in reportStatus,
 * which stops the ticker and sends a status, then onFinish. cancel sends CANCELED and onFinish
 * directly, and currentTask is kept so that cancel can reach the callback.
 */
package app.denoise

import app.models.DenoiseUploadResponse
import app.models.NoiseReductionInfoModel as NoiseReductionInfo
import app.models.ProcessInfo
import app.models.ProcessParams
import com.jalleRia.common.domain.api.ApiService as RemoteApiClient
import app.result.ApiResult
import app.result.Cancellable
import app.result.ErrorResult
import app.result.ErrorWithMessage
import app.result.Success
import com.jalleRia.common.data.enums.AudioFormatMode
import com.jalleRia.common.data.enums.MediaType
import com.jalleRia.common.data.enums.NetworkError
import com.jalleRia.common.data.enums.Status
import java.io.File
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DenoiseProcessor : Cancellable {
    /**
     * Runs the upload, the polling loop and the downloads; cancel stops all of them together.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)
    /**
     * Main-thread scope with its own Job, holding the progress ticker and the status reports; once
     * it is cancelled, later launches on it do not run.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * Set at the start of deliver so that cancel can notify the same callback.
     */
    private var currentTask: ProcessParams? = null

    override fun cancel() {
        uiScope.cancel()
        ioScope.cancel()
        // If deliver was never called, currentTask is null and no callback fires.
        this.currentTask?.processResponse?.onStatus(null, Status.CANCELED)
        this.currentTask?.processResponse?.onFinish(null)
    }

    override fun deliver(params: ProcessParams) {
        try {
            currentTask = params
            params.processResponse.onStart(null)
            ioScope.launch {
                var progress = 0.0
                uiScope.launch {
                    // Estimated progress: the step shrinks as the input gets longer, capped just below 100
                    while (isActive) {
                        val rate =
                            100 / ((params.currentProcessInfo.inputDuration / 1000 + 20L) / 20L * 1.0) / 10L
                        progress += max(0.5, rate)
                        if (progress > 99.99) progress = 99.99
                        params.processResponse.onProgress(null, progress)
                        delay(1000L)
                    }
                }
                // uploadAudio suspends until polling is over, and the ticker keeps running
                // meanwhile.
                when (val result = uploadAudio(params.currentProcessInfo)) {
                    is Success -> {
                        // Polling stops at any status of 3 or more, but only exactly 3 goes on to
                        // the downloads; a 4, for instance, reports FAILED.
                        if (result.data.conversionStatus == 3) {
                            denoiseFiles(result.data, params)
                        } else {
                            uiScope.launch { reportStatus(Status.FAILED, params) }
                        }
                    }

                    is ErrorResult -> {
                        // Only a too-large file keeps its own status; every other network error is
                        // shown as CANCELED.
                        val status = when (result.error) {
                            NetworkError.FILE_SIZE_TOO_LARGE -> Status.FILE_SIZE_TOO_LARGE
                            else -> Status.CANCELED
                        }
                        uiScope.launch { reportStatus(status, params) }
                    }

                    is ErrorWithMessage -> uiScope.launch { reportStatus(Status.NOT_PERMITTED, params) }
                }
            }
        } catch (exception: Exception) {
            // Only exceptions raised before the coroutine is launched, such as from onStart, land
            // here; failures inside the launched work do not.
            println("DenoiseProcessor: process: error $exception")
        }
    }

    private suspend fun denoiseFiles(
        response: DenoiseUploadResponse,
        params: ProcessParams
    ) {
        val mainProcessInfo: ProcessInfo? = params.mainProcessInfo
        // Stores the server's result list on the main task, where it is read back below; with no
        // main task the list is empty and nothing is downloaded.
        mainProcessInfo?.noiseReductionInfoModel = response.noiseReductionInfoModel

        val api: RemoteApiClient = RemoteApiClient()
        var downloadResult: ApiResult<*>? = null
        val noiseReductionInfos: List<NoiseReductionInfo> = mainProcessInfo?.noiseReductionInfoModel.orEmpty()
        noiseReductionInfos.forEachIndexed { index, info ->
            val processInfo = params.currentProcessInfo
            val title = processInfo.inputVideoTitle ?: processInfo.inputAudioTitle
            val extension = AudioFormatMode.MP3.type
            // The first entry is named denoise_<title>, and later ones add _1, _2 and so on, so
            // several results do not overwrite each other.
            val outputPath = File(processInfo.outputDirectory, ("denoise_" + sanitizeFileName(title, true) + (if (index > 0) "_$index" else "")).withExtension(extension)).path
            // The !! holds because the loop only runs when mainProcessInfo and its list are
            // non-null.
            params.mainProcessInfo!!.noiseReductionInfoModel!![index].outputPath = outputPath
            // Downloads run one after another, and each one overwrites downloadResult.
            downloadResult = outputPath?.let { api.downloadDenoisedAudio<ByteArray>(info.outputAudio!!, it) }
        }

        // Only the last download decides the status; an empty list leaves it null, which reports
        // FAILED.
        val status: Status = when (downloadResult) {
            is Success -> {
                Status.SUCCEED
            }

            else -> {
                Status.FAILED
            }
        }
        uiScope.launch { reportStatus(status, params) }
    }

    private suspend fun uploadAudio(processInfo: ProcessInfo): ApiResult<DenoiseUploadResponse> {
        val api: RemoteApiClient = RemoteApiClient()
        val mediaType: MediaType? = processInfo.inputMediaType
        val fileSize = when (mediaType) {
            MediaType.AUDIO -> processInfo.inputAudioSize
            else -> processInfo.inputVideoSize
        }

        // A successful upload is followed by polling, whose result replaces the upload response;
        // errors are returned unchanged.
        return when (val uploadResult: ApiResult<DenoiseUploadResponse> = api.uploadAudio(mediaType, processInfo.inputAudioPath, processInfo.inputAudioTitle, processInfo.originalInputTitle, processInfo.inputDuration, DenoiseUploadResponse::class) as ApiResult<DenoiseUploadResponse>) {
            is Success -> {
                awaitDenoise(uploadResult.data, api)
            }

            is ErrorResult, is ErrorWithMessage -> uploadResult
        }
    }

    private suspend fun awaitDenoise(response: DenoiseUploadResponse, api: RemoteApiClient): ApiResult<DenoiseUploadResponse> {
        var result: DenoiseUploadResponse? = null
        var error: NetworkError? = null
        // Without an id no polling happens, and the method returns UNKNOWN_ERROR.
        response.id?.let { fileId ->
            // Polls the server until the conversion is finished or a request fails
            ioScope.launch {
                while (isActive && !result.isFinished()) {
                    when (val statusResult: ApiResult<DenoiseUploadResponse> = api.getNoiseReduction(fileId, DenoiseUploadResponse::class) as ApiResult<DenoiseUploadResponse>) {
                        is Success -> {
                            result = statusResult.data
                        }

                        is ErrorResult -> {
                            error = statusResult.error
                        }

                        is ErrorWithMessage -> {
                            error = statusResult.error
                        }
                    }
                    // A failed request ends polling at once; if an earlier poll succeeded, that
                    // unfinished data is still returned as Success, and deliver then reports
                    // FAILED.
                    if (result.isFinished() || error != null) break
                    delay(5000L)
                }
            }.join()
        }

        // join waits for the polling coroutine, so result and error are read only after it stops.
        val finalResult = result
        return if (finalResult != null) {
            Success(finalResult)
        } else {
            ErrorResult(error ?: NetworkError.UNKNOWN_ERROR)
        }
    }

    // Stops the progress ticker, then reports the step's status and its end.
    private fun reportStatus(status: Status, params: ProcessParams) {
        uiScope.cancel()
        // reportStatus itself runs in uiScope, but these calls still happen because nothing here
        // suspends after the cancel.
        params.processResponse.onStatus(null, status)
        params.processResponse.onFinish(null)
    }

    private fun DenoiseUploadResponse?.isFinished(): Boolean {
        // A null response counts as status 0, so polling continues until the first successful
        // reply.
        return (this?.conversionStatus ?: 0) >= 3
    }
}
