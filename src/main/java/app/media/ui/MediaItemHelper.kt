package app.media.ui

import io.files.FileWriteCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaItemHelper {

    // Writes data to the file at path on the IO dispatcher, creating missing parent folders.
    @Suppress("UNCHECKED_CAST")
    suspend fun saveToFile(path: String, data: ByteArray) {
        withContext(Dispatchers.IO, FileWriteCoroutine(path, null, data) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        val instance = MediaItemHelper()
    }
}
