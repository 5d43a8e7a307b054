/*
 * Fills a Ktor multipart form for an audio upload: the raw bytes go in as the input_audio part
 * under the given headers, then the first and second of fileInfo as the original name and format,
 * the size, a fixed Android platform tag and isRecorded as "true" or "false".
 */
package app.network

import com.jalleRia.common.data.enums.Platform
import io.ktor.client.request.forms.FormBuilder
import kotlin.jvm.internal.Lambda
import io.ktor.http.Headers

class AudioUploadFormBuilder(
    val audioBytes: ByteArray,
    val partHeaders: Headers,
    val fileInfo: Pair<String, String>,
    val fileSize: Long,
    val isRecorded: Boolean
) : Lambda<Unit>(1), (FormBuilder) -> Unit {

    override fun invoke(form: FormBuilder) {
        form.append(
            key = "input_audio",
            value = audioBytes,
            headers = partHeaders
        )
        form.append("original_file_name", fileInfo.first)
        form.append("original_file_format", fileInfo.second)
        form.append("original_file_size", fileSize)
        form.append("platform", Platform.ANDROID.title)
        form.append("is_recorded", isRecorded.toString())
    }

}
