package utils

import android.webkit.MimeTypeMap

// The MIME type of a file from its name's extension, or null when the extension is unknown.
fun getMimeType(fileName: String, isVideo: Boolean): String? {
    val extension = fileName.substringAfterLast('.', "").lowercase()
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
}
