package extensions

import mediapicker.switchmap.FormatTypes

/** The file extensions the picker lists, one per supported format (FormatTypes' lists). */
object SupportedExtensions {
    val audioExtensions: List<String> = FormatTypes.audioTypes.toList()
    val videoExtensions: List<String> = FormatTypes.videoTypes.toList()
}
