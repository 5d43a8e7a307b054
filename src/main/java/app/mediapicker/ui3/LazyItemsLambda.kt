/*
 * Item content for a lazy list: for each index it records the index and time on the owner. It then
 * launches a PreloadCoroutine over the current list state and renders the item only when its title
 * contains MediaPickerScreen.titleFilter.
 */
package app.mediapicker.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.mediamodel.MediaModel
import app.picker.model.ListModel
import com.draranor.mediaPicker.common.data.enums.Platform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.mediapicker.MediaPickerScreen

class LazyItemsLambda(val items: List<MediaModel>, val owner: MediaPickerView, val config: ListModel, val listState: State<List<MediaModel>>) : kotlin.jvm.internal.Lambda<Unit>(4), kotlin.jvm.functions.Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        var dirty = flags
        if (flags and 14 == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or flags
        }
        if (flags and 112 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        if (dirty and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val media = items[index]
        val changedBits = dirty and 112 or (dirty and 14)
        val listValue = listState.value
        val platform = Platform.IOS
        // Each composed item overwrites these, so a preload launched earlier returns early if
        // another item was composed less than a second before its check; the last index becomes
        // the centre of the preload window.
        owner.columnCount = index
        owner.lastUpdateTime = System.currentTimeMillis()
        val coroutineScope = CoroutineScope(Dispatchers.Default)
        val coroutine = PreloadCoroutine(owner, listValue)
        coroutineScope.launch { coroutine.run() }
        val mediaName = media.title
        if (mediaName != null && mediaName.contains(MediaPickerScreen.titleFilter)) {
            val onMediaClick = config.mediaList
            // The index change bits 16 or 32 shift right by 3 into 2 or 4, e.g. 32 gives 4, or
            // 4160 makes 4164; the scope bits are dropped.
            owner.renderItemsFor(index, media, onMediaClick, composer, changedBits shr 3 and 14 or 4160)
        }
    }
}
