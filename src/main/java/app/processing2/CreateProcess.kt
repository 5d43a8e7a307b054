/*
 * Turns a processing request into a parent Process that holds a list of steps. Each step carries a
 * ProcessInfo with its own input and output paths, and one step's output is the next step's input.
 * The work paths come from the sanitized title inside a processing folder in the cache directory.
 * The parent has no processor type, and every Process starts IDLE with index -1.
 */
package app.processing2

import app.denoise.sanitizeFileName
import app.denoise.withExtension
import app.models.Process
import app.models.ProcessInfo
import app.models.ProcessRequestModel
import com.jalleRia.common.data.enums.AudioFormatMode
import com.jalleRia.common.data.enums.ProcessType
import com.jalleRia.common.data.enums.ProcessorType
import com.jalleRia.common.data.enums.Status
import java.io.File

/**
 * Builds the steps that denoise the model's file. Audio: INITIALIZATION, AUDIO_CONVERTER (to mp3),
 * DENOISE. Video: INITIALIZATION, AUDIO_EXTRACTOR (its audio as mp3), DENOISE, AV_MERGER (the
 * denoised audio into the video). Work files go to the cache directory (java.io.tmpdir).
 */
fun createProcess(type: ProcessType, model: ProcessRequestModel): Process {
    // mkdirs makes the folder when it is missing, and its result is ignored, so a folder that
    // already exists is fine.
    val dir = File(System.getProperty("java.io.tmpdir"), "processing").apply { mkdirs() }.path
    val input = model.inputPath
    // When there is no inputTitle, the title falls back to the file name of inputPath.
    val title = model.inputTitle ?: File(input.orEmpty()).name
    val audioName = sanitizeFileName(title, true).withExtension(AudioFormatMode.MP3.type)!!
    val audio = File(dir, audioName).path
    // where DenoiseProcessor saves the result
    val denoised = File(dir, ("denoise_" + sanitizeFileName(title, true)).withExtension(AudioFormatMode.MP3.type)!!).path
    // Any type other than AUDIO_DENOISE is treated as video.
    val isVideo = type != ProcessType.AUDIO_DENOISE
    // A caller's outputPath wins. Otherwise audio ends at the denoised mp3, so its DENOISE step
    // writes the final file.
    val output = model.outputPath ?: if (isVideo) File(dir, "denoise_" + sanitizeFileName(title, false)).path else denoised

    // Steps whose audio is the original input report the title, and steps on the converted file
    // report its mp3 name.
    fun info(audioPath: String?, videoPath: String?, outputPath: String?) = ProcessInfo(
        title, null, audioPath, if (audioPath == input) title else audioName, null, videoPath,
        if (isVideo) title else null, model.duration ?: 0L, model.size ?: 0L, model.size ?: 0L, model.mediaType,
        model.outputTitle ?: title, outputPath, dir, AudioFormatMode.MP3, null
    )

    fun step(processorType: ProcessorType, info: ProcessInfo) =
        Process(info, Status.IDLE, processorType, type, null, -1, null)

    // In the video chain, the extractor writes the audio, DENOISE turns it into the denoised file,
    // and AV_MERGER joins that with the original video into the output.
    val steps = if (isVideo) arrayListOf(
        step(ProcessorType.INITIALIZATION, info(null, input, output)),
        step(ProcessorType.AUDIO_EXTRACTOR, info(null, input, audio)),
        step(ProcessorType.DENOISE, info(audio, null, denoised)),
        step(ProcessorType.AV_MERGER, info(denoised, input, output)),
    ) else arrayListOf(
        step(ProcessorType.INITIALIZATION, info(input, null, audio)),
        step(ProcessorType.AUDIO_CONVERTER, info(input, null, audio)),
        step(ProcessorType.DENOISE, info(audio, null, output)),
    )
    return Process(info(if (isVideo) null else input, if (isVideo) input else null, output), Status.IDLE, null, type, steps, -1, null)
}
