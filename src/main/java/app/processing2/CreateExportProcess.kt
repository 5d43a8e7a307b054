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
 * SAVE_DENOISED_VIDEO): INITIALIZATION, then AUDIO_CONVERTER of the denoised audio (inputPath). A
 * video (inputUri) first gets that audio as the processing run's AV_MERGER merges it, then
 * INITIALIZATION and VIDEO_CONVERTER of the merged file. The result file goes to the cache's export
 * folder and its path is set as the model's outputPath.
 */
fun createProcess(type: ProcessType, model: ProcessingModel): Process {
    val dir = File(app.viewmodel.outputFolder).apply { mkdirs() }.path
    val input = model.inputPath
    val title = model.outputTitle ?: File(input.orEmpty()).name
    val isVideo = type == ProcessType.SAVE_DENOISED_VIDEO
    val extension = if (isVideo) model.outputVideoFormat?.type else model.outputAudioFormat?.type
    val output = File(dir, sanitizeFileName(title, true).withExtension(extension)!!).path
    model.outputPath = output
    val merged = File(System.getProperty("java.io.tmpdir"), "merged_" + File(model.inputUri.orEmpty()).name).path

    fun info(video: String? = if (isVideo) merged else null, out: String = output) = ProcessInfo(
        title, null, input, title, null, video,
        if (isVideo) title else null, model.duration ?: 0L, model.size ?: 0L, model.size ?: 0L, model.mediaType,
        title, out, dir, model.outputAudioFormat, model.outputVideoFormat
    )

    fun step(processorType: ProcessorType, info: ProcessInfo = info()) = Process(info, Status.IDLE, processorType, type, null, -1, null)
    val steps = if (isVideo) arrayListOf(
        step(ProcessorType.INITIALIZATION, info(model.inputUri, merged)), step(ProcessorType.AV_MERGER, info(model.inputUri, merged)),
        step(ProcessorType.INITIALIZATION), step(ProcessorType.VIDEO_CONVERTER),
    ) else arrayListOf(step(ProcessorType.INITIALIZATION), step(ProcessorType.AUDIO_CONVERTER))
    return Process(info(), Status.IDLE, null, type, steps, -1, null)
}
