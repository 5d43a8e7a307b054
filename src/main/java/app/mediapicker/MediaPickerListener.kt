package app.mediapicker

import app.mediamodel.MediaModel

/** The selected strip's actions: an item's close button, and the trash button that clears the selection. */
interface MediaPickerListener {
    fun onClose(media: MediaModel)
    fun onThumbnailTrashIconClick()
}
