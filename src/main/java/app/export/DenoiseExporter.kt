package app.export

import actions.ExportScreen
import app.language2.LanguageManager
import app.models.ExportScreenModel
import app.models.*
import app.models.ProcessingModel
import app.processing2.ProcessingController
import app.processing2.createProcess
import com.jalleRia.common.data.enums.MediaType
import com.jalleRia.common.data.enums.ProcessType
import com.jalleRia.common.data.enums.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch
import ui.ContentTypes

/**
 * Saves the denoised file in its chosen format through the processing steps of createProcess and
 * opens the export result when the run ends.
 */
class DenoiseExporter(val model: ProcessingModel) {
    private val controller = ProcessingController()
    val processor = ExportProgress(controller)
    /** The run's status as Compose state: the progress view's gates read its value and follow it. */
    val status = mutableStateOf(Status.IDLE)
    private val process = createProcess(
        if (model.mediaType == MediaType.VIDEO) ProcessType.SAVE_DENOISED_VIDEO else ProcessType.SAVE_DENOISED_AUDIO, model
    )
    val count = process.processlist.size
    private var started = false

    /** Starts the run once; a finished run opens the success screen by itself. */
    fun startExport() {
        if (started) return
        started = true
        controller.startProcessing(process)
        CoroutineScope(Dispatchers.Main).launch {
            val end = controller.statusState.onEach { status.value = it }.first { it == Status.FINISHED || it == Status.FAILED || it == Status.CANCELED }
            if (end == Status.FINISHED) {
                openResultScreen(false)
            }
        }
    }

    /** Shows the export result in place of the progress; cancel first stops a run still going. */
    fun openResultScreen(cancel: Boolean) {
        if (cancel && status.value == Status.IN_PROGRESS) controller.processor?.cancel()
        val result = ExportScreenModel(
            model.mediaType, model.outputPath, status.value == Status.FINISHED, model.outputAudioFormat, model.outputVideoFormat
        )
        ContentTypes.navigator?.replace(ExportScreen(result))
    }

    fun onBack() {
        if (status.value == Status.IN_PROGRESS) controller.processor?.cancel()
        ContentTypes.navigator?.pop()
    }
}

/** The run's state as the progress view reads it. */
class ExportProgress(controller: ProcessingController) {
    val progress: StateFlow<Double?> = controller.progressValue
    val status: StateFlow<Status> = controller.statusState
    val step: StateFlow<Int> = controller.progressState
    val type: StateFlow<ExportStep?> = MutableStateFlow(ExportStep())
}

/** The texts of the export step. */
class ExportStep {
    val title = LanguageManager.strings.exportTitle
    val shortDescription = LanguageManager.strings.exportShortDescription
    val longDescription = LanguageManager.strings.exportLongDescription
}
