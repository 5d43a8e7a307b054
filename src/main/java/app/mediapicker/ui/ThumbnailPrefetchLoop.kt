package app.mediapicker.ui

import app.mediamodel.MediaModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.math.max
import kotlin.math.min

// After a second without a newer item being shown, loads thumbnails around the last shown index.
class ThumbnailPrefetchLoop(
    private val host: MediaPickerScreen,
    private val items: List<MediaModel>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        val nowMs = System.currentTimeMillis()
        // A render within the last second leaves prefetching to its own later loop.
        if (nowMs - host.lastPrefetchMillis < 1000L)
            return

        // Example: index 10 of 100 items loads 0..35, and index 90 loads 65..99. An empty list
        // gives 0..-1, so nothing loads.
        val start = max(host.prefetchIndex - 25, 0)
        val end = min(host.prefetchIndex + 25, items.size - 1)
        (start..end).forEach { idx ->
            items[idx].loadThumbnail()
        }
    }
}
