/*
 * Holds one media item's metadata together with Compose state for its thumbnail and selection, so
 * any UI that reads those states updates when they change. loadThumbnail fills the thumbnail state
 * by asking the loader that MediaLoaderFactory returns for the item's mediaType to fetch the file,
 * then wrapping the returned image in a BitmapPainter.
 */
package app.mediamodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import com.draranor.mediaPicker.common.data.enums.MediaType
import com.draranor.mediaPicker.common.data.enums.Platform
import app.media.loader.MediaLoaderFactory

/**
 * thumbnail, isSelected and totalSelections default to a fresh MutableState for each instance, but
 * copy() passes the same state objects on, so a copy and its source share selection and thumbnail.
 */
data class MediaModel(
    val id: String? = null,
    var title: String? = null,
    val phAsset: Any? = null,
    var uri: String? = null,
    var size: Long? = null,
    var path: String? = null,
    var duration: Long? = -1L,
    val mediaType: MediaType,
    val modifiedDate: Long? = null,
    val creationDate: Long? = null,
    val thumbnail: MutableState<Painter?> = mutableStateOf(null),
    val isSelected: MutableState<Boolean> = mutableStateOf(false),
    val totalSelections: MutableState<Int> = mutableStateOf(0)
) {
    /**
     * The load is asynchronous, so the thumbnail is set later inside the loader's callback, not
     * when this method returns.
     */
    fun loadThumbnail() {
        if (Platform.Android == Platform.IOS) {
            if(title == null || duration == null) {
                phAsset?.let {
                    MediaLoaderFactory()
                    TODO("this one just for the ios part")
                }
                title = title
                uri = uri
                size = size
                path = path
                duration = duration
                phAsset?.let {
                    MediaLoaderFactory().getLoader(mediaType)?.downloadFile(it) { image ->
                        if(image != null)  {
                            thumbnail.value = BitmapPainter(image)
                        }
                    }
                }
            }
        } else {
            // A thumbnail that is already set skips the load, so calling this again for each
            // recomposition does not fetch the file twice.
            if (thumbnail.value == null) {
                // Without a path, or when the factory has no loader for this mediaType, nothing is
                // requested and the thumbnail stays null.
                path?.let {
                    MediaLoaderFactory().getLoader(mediaType)?.downloadFile(it) { image ->
                        if(image != null)  {
                            // Writing the state makes every composable that reads thumbnail
                            // recompose with the new image; a null image leaves the old value in
                            // place.
                            thumbnail.value = BitmapPainter(image)
                        }
                    }
                }

            }
        }
    }
}
