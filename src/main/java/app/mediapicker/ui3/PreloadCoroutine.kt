package app.mediapicker.ui3

import app.mediamodel.MediaModel
import kotlinx.coroutines.delay

class PreloadCoroutine(val owner: MediaPickerView, val items: List<MediaModel>) {

    // After a second without a newly shown item, loads thumbnails within 10 positions of the last shown index
    suspend fun run() {
        var mediaModel: MediaModel

        delay(1000L)
        val currentTime = System.currentTimeMillis()
        if (currentTime - owner.lastUpdateTime < 1000L) {
            return
        }

        val firstVisible = maxOf(owner.columnCount - 10, 0)
        // For example, index 5 with 8 items gives 0..7. An empty list gives 0..-1, so nothing
        // loads.
        val lastVisible = minOf(owner.columnCount + 10, items.size - 1)

        for (index in firstVisible..lastVisible) {
            mediaModel = items[index]
            mediaModel.loadThumbnail()
        }
    }
}
