/*
 * Starts a denoise process as soon as the screen object is built, then watches the controller's
 * status while composed. On FINISHED it packs the input details and the process outputs into a new
 * request and pushes a DenoiseScreen once. Failure statuses go out through the shared
 * hasErrorStatus flag.
 */
package app.denoise.processing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import balance.sync.AppPreferences
import com.jalleRia.common.data.enums.MediaType
import com.jalleRia.common.data.enums.ProcessType
import com.jalleRia.common.data.enums.Status
import app.models.DenoiseInfoModel
import app.models.ProcessRequestModel
import app.processing2.ProcessingController
import app.processing2.createProcess
import app.jalleria.compare.DenoiseScreen
import app.processing.ProcessingScreenDestination
import ui.ContentTypes as ComposeErrors
import app.ui.ContentTypes

class ProcessingScreen(
    private val model: ProcessRequestModel
) {

    companion object {
        /**
         * Lives in the companion, so every ProcessingScreen shares it, and it holds whatever the
         * last composed one wrote.
         */
        @JvmStatic
        var hasErrorStatus: Boolean = false
    }

    val status = mutableStateOf(Status.IDLE)

    private var stage = 4

    private var resultPushed = false

    val processor = ProcessingController()

    init {
        val mediaType = model.mediaType
        // Only VIDEO gets 4 stages; any other media type gets 3.
        stage = (if (mediaType != MediaType.VIDEO) 3 else 4)

        AppPreferences.putBoolean("playingMediaAnalyticsEnabled", true)

        val process = createProcess(
            (if ((mediaType == MediaType.AUDIO)) ProcessType.AUDIO_DENOISE else ProcessType.VIDEO_DENOISE),
            model
        )

        // Processing starts in the constructor, so each new instance, including one built by
        // restart, begins its own run.
        processor.startProcessing(process)
    }

    @Composable
    fun Content() {
        val innerModel = this@ProcessingScreen.model

        val processorStatusState = processor.statusState.collectAsState()
        val processorStatus = processorStatusState.value
        status.value = processorStatus

        if (processorStatusState.value == Status.FINISHED && !resultPushed) {
            val mPath = innerModel.inputPath
            val mTitle = innerModel.inputTitle
            val mMediaType = innerModel.mediaType
            val mDuration = innerModel.duration
            val mSize = innerModel.size
            val mSession = processor.session
            // The output path comes from the first denoise entry. The double-bang throws if there
            // is no process, or if that list is null or empty, or if the path is null.
            val mProcessedFilepath = mSession.process!!.processInfo?.noiseReductionInfoModel?.firstOrNull()?.outputPath!!
            val mProcessedFileTitle = mSession.process!!.processInfo?.outputTitle
            val mDenoiseInfoModels = arrayListOf<DenoiseInfoModel>().apply {
                mSession.process!!.processInfo?.noiseReductionInfoModel?.forEach {
                    add(
                        DenoiseInfoModel(
                            it.id,
                            it.outputPath,
                            it.mlInfoModel?.title,
                            it.mlInfoModel?.shortDescription
                        )
                    )
                }
            }

            val requestModel = ProcessRequestModel(
                mediaType = mMediaType,
                inputPath = mPath,
                inputTitle = mTitle,
                duration = mDuration,
                size = mSize,
                outputPath = mProcessedFilepath,
                outputTitle = mProcessedFileTitle,
                denoiseList = mDenoiseInfoModels
            )
            val screen = DenoiseScreen(requestModel)
            ContentTypes.screen = screen
            // The flag is set before the push so later recompositions that still see FINISHED push
            // no second result screen.
            resultPushed = true
            // ComposeErrors is the import alias of ui.ContentTypes, a different object from the
            // app.ui.ContentTypes assigned above.
            ComposeErrors.navigator?.push(screen)
        }

        // Four statuses count as errors; any other status, FINISHED included, clears the shared
        // flag.
        val statusFailed = processorStatusState.value.let {
            (it == Status.NOT_PERMITTED) || (it == Status.CANCELED) || (it == Status.FAILED) || it == Status.FILE_SIZE_TOO_LARGE
        }

        hasErrorStatus = statusFailed
    }

    /** The number of step dots: 3 for audio, 4 for video. */
    val steps get() = stage

    /** The title bar's arrow: back to the screen before. */
    fun expandMenu() {
        ComposeErrors.navigator?.pop()
    }

    /** Leaves the processing for the home screen. */
    fun exit() {
        ComposeErrors.navigator?.popUntilRoot()
    }

    /** Out of minutes: the purchase screen, over the processing screen. */
    fun upgrade() {
        ComposeErrors.navigator?.push(app.review.ui.PurchaseScreen())
    }

    /** Runs the same file again on a new processing screen (a new request: the destination equals one with the same). */
    fun restart() {
        // Only the five input fields are copied, so the output fields take the model's defaults.
        // The replace call swaps this screen out instead of stacking another.
        val request = ProcessRequestModel(model.mediaType, model.inputPath, model.inputTitle, model.duration, model.size)
        ComposeErrors.navigator?.replace(ProcessingScreenDestination(request))
    }

    fun retry() = restart()
}
