/*
 * Reads bytes from the source, decodes them into an image bitmap and stores either Loaded or
 * Failed in the state.
 */
package painter

import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

internal suspend fun loadBitmap(source: BytesSource, sink: MutableState<VolumeSnapshot<ImageBitmap>>) {
    sink.value = try {
        val bytes = source.read()
        // If the bytes are not a decodable image the decoder returns null, so this conversion
        // throws and the result becomes Failed.
        Loaded(BitmapFactory.decodeByteArray(bytes, 0, bytes.size).asImageBitmap())
    } catch (error: Exception) {
        Failed(error)
    }
}
