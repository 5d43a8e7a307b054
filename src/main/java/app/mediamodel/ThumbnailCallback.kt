/*
 * Callback that receives a loaded image and stores it as the model's thumbnail painter; both kind
 * branches do the same thing, and a null image leaves the thumbnail unchanged.
 */
package app.mediamodel

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter

class ThumbnailCallback(private val model: MediaModel, private val kind: Int) : (ImageBitmap?) -> Unit {

    override fun invoke(image: ImageBitmap?) {
        when (kind) {
            0 -> {
                if (image != null) {
                    model.thumbnail.value = BitmapPainter(image)
                }
            }
            else -> {
                if (image != null) {
                    model.thumbnail.value = BitmapPainter(image)
                }
            }
        }
    }
}
