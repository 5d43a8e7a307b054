package app.processing2

import app.denoise.sanitizeFileName
import app.denoise.withExtension
import app.models.Process
import app.models.ProcessInfo
import app.models.ProcessingModel
import com.jalleRia.common.data.enums.ProcessType
import com.jalleRia.common.data.enums.ProcessorType
import com.jalleRia.common.data.enums.Status
import java.io.File

/**
 * Builds the steps that save a denoised file in its chosen format (SAVE_DENOISED_AUDIO or
 * SAVE_DENOISED_VIDEO): INITIALIZATION, then AUDIO_CONVERTER or VIDEO_CONVERTER. The result file
 * goes to the cache's export folder and its path is set as the model's outputPath.
 */
fun createProcess(type: ProcessType, model: ProcessingModel): Process {
    val dir = File(app.viewmodel.outputFolder).apply { mkdirs() }.path
    val input = model.inputPath
    val title = model.outputTitle ?: File(input.orEmpty()).name
    val isVideo = type == ProcessType.SAVE_DENOISED_VIDEO
    val extension = if (isVideo) model.outputVideoFormat?.type else model.outputAudioFormat?.type
    val output = File(dir, sanitizeFileName(title, true).withExtension(extension)!!).path
    model.outputPath = output

    fun info() = ProcessInfo(
        title, null, if (isVideo) null else input, title, null, if (isVideo) input else null,
        if (isVideo) title else null, model.duration ?: 0L, model.size ?: 0L, model.size ?: 0L, model.mediaType,
        title, output, dir, model.outputAudioFormat, model.outputVideoFormat
    )

    val converter = if (isVideo) ProcessorType.VIDEO_CONVERTER else ProcessorType.AUDIO_CONVERTER
    val steps = arrayListOf(ProcessorType.INITIALIZATION, converter).mapTo(ArrayList()) {
        Process(info(), Status.IDLE, it, type, null, -1, null)
    }
    return Process(info(), Status.IDLE, null, type, steps, -1, null)
}
