package app.media.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import assets.painterFromAsset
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

    // Draws the image file of the app's assets with the given name.
    @Composable
    fun defaultInstance(name: String, modifier: Modifier) {
        Image(painter = painterFromAsset(name), contentDescription = null, modifier = modifier)
    }

    companion object {
        val instance = MediaItemHelper()
    }
}
