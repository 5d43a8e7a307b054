/*
 * Supplies the per-index content for the media picker's lazy grids and lists. invoke is the entry
 * point: kind 0 draws a grid item on a MediaPickerScreen, and every other kind goes through
 * renderItem. renderItem draws a feature hint sized by the feature count, a list item, or a
 * MediaItemsScreen entry. The grid and list branches first record the shown index and time on
 * their screen, then launch a prefetch coroutine. This makes the screen's prefetchIndex and
 * lastPrefetchMillis state shared between composition and those coroutines.
 */
package app.mediapicker.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import app.mediamodel.MediaModel
import app.mediapicker.items.MediaItemsScreen
import app.mediapicker.views.ListThumbnailPrefetchLoop
import app.mediapicker.views.MediaListScreen
import app.mediapicker.ui3.MediaPickerView
import com.draranor.mediaPicker.common.data.enums.AdditionalFeature
import com.draranor.mediaPicker.common.data.enums.Platform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.max

// Item content for lazy lists; kind selects which screen draws the item at an index.
class LazyMediaItems(
    private val kind: Int,
    private val items: List<*>,
    private val argument: Any?,
    private val owner: Any?
) {
    /**
     * What items, argument and owner hold depends on kind, and each branch casts them to match. A
     * kind paired with the wrong types throws ClassCastException during composition.
     */
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        when (kind) {
            1 -> {
                val feature = items[index] as AdditionalFeature
                val self = owner as MediaPickerView
                val list = argument as List<*>
                val minT = 0.48f
                // a single feature takes the full width
                val pct = 0.96f / (list.size.takeIf { it != 1 }?.toFloat() ?: 0.96f)
                // With two features pct is 0.48. With three it is 0.32, which is raised to the
                // 0.48 floor, so the full width holds about two hints at most.
                val weight = max(pct, minT)
                val modifier = with(scope) { Modifier.fillParentMaxWidth(weight) }
                self.drawFeatureHint(modifier, feature)
            }
            2 -> {
                val item = items[index] as MediaModel
                val screen = argument as MediaListScreen
                val platform = Platform.IOS
                val list = owner as SnapshotStateList<MediaModel>
                // Stamp the index and time before launching, so the coroutine started next reads
                // the newest position.
                screen.prefetchIndex = index
                screen.lastPrefetchMillis = System.currentTimeMillis()
                val coroutineScope = CoroutineScope(Dispatchers.IO)
                coroutineScope.launch(block = ListThumbnailPrefetchLoop(screen, list))
                screen.drawListItem(item)
            }
            else -> {
                val item = items[index] as MediaModel
                (argument as MediaItemsScreen).renderScreen(
                    index,
                    item,
                    owner as SnapshotStateList<MediaModel>
                )
            }
        }
    }

    @Composable
    operator fun invoke(scope: Any, index: Int) {
        // Kind 0 is handled here because it does not need a LazyItemScope; only the other kinds
        // cast scope to one.
        if (kind == 0) {
            val item = items[index] as MediaModel
            val owner = owner as MediaPickerScreen
            val platform = Platform.IOS
            val self = argument as List<MediaModel>
            // Each composition re-stamps the screen. ThumbnailPrefetchLoop waits one second and
            // loads thumbnails only if no newer stamp arrived in that time. It then loads indices
            // prefetchIndex−25 to prefetchIndex+25, clamped to the list, so index 10 in 100 items
            // loads 0 to 35.
            owner.prefetchIndex = index
            owner.lastPrefetchMillis = System.currentTimeMillis()
            val coroutineScope = CoroutineScope(Dispatchers.IO)
            coroutineScope.launch(block = ThumbnailPrefetchLoop(owner, self))
            owner.drawGridItem(item)
        } else {
            renderItem(scope as LazyItemScope, index)
        }
    }
}
