package app.denoise

import app.models.ProcessParams
import app.result.ResultCallback
import com.arthenica.ffmpegkit.usecase.ExecuteBinaryResponseHandler
import com.arthenica.ffmpegkit.usecase.FFmpegKitUseCase
import java.util.concurrent.CountDownLatch

/** The callback a processor's ffmpeg run reports to: the step's own. */
fun progressUpdate(params: ProcessParams): ResultCallback = params.processResponse

/**
 * Runs the file info command and waits for it; returns the file it read (the argument after -i).
 * When ffmpeg can't read the file, this throws with ffmpeg's reason.
 */
fun fetchFileInfo(command: List<String>, duration: Long, callback: ResultCallback): String {
    val done = CountDownLatch(1)
    var error: String? = null
    FFmpegKitUseCase.getInstance().execute(command.toTypedArray(), object : ExecuteBinaryResponseHandler() {
        override fun onStart() = callback.onStart(null)

        override fun onProgress(message: String) =
            callback.onProgress(null, (message.substringBefore(' ').toDouble() / duration * 100).coerceIn(0.0, 99.99))

        override fun onFailure(message: String) {
            error = message
        }

        override fun onFinish() = done.countDown()
    })
    done.await()
    error?.let { throw IllegalStateException(it) }
    return command[command.indexOf("-i") + 1]
}

/** The name with every character other than letters, digits, '.', '_' and '-' made '_', without its extension if asked. */
fun sanitizeFileName(name: String?, dropExtension: Boolean): String {
    val base = name.orEmpty().let { if (dropExtension) it.substringBeforeLast('.') else it }
    return base.replace(Regex("[^A-Za-z0-9._-]"), "_")
}

fun String.withExtension(extension: String?): String? = extension?.let { "$this.$it" }
