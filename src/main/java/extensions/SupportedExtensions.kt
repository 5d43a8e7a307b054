package extensions

import com.draranor.mediaPicker.common.data.enums.AudioFormat
import com.draranor.mediaPicker.common.data.enums.VideoFormat

/** The file extensions the picker lists, one per supported format. */
object SupportedExtensions {
    val audioExtensions: List<String> = AudioFormat.entries.map { it.type }
    val videoExtensions: List<String> = VideoFormat.entries.map { it.type }
}
