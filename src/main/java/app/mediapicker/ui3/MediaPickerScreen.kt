/*
 * Renders a selectable media list in Compose, with one tappable row per item. configure stores the
 * pick mode, callback and repository on the instance and then draws MediaGrid; each row's
 * selection marker, content and menu read those fields. In single mode a row shows a more-menu
 * that opens a dialog, while other modes show selection markers. The grid also loads thumbnails
 * around the row being composed, using prefetchIndex and lastPrefetchMillis, which all rows share.
 */
package app.mediapicker.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.draranor.mediaPicker.common.data.enums.PickMode
import app.media4.ModelHolder
import app.theme.Dimens
import kotlinx.coroutines.delay
import app.mediapicker.MediaCallback
import app.mediamodel.MediaModel
import app.state.MediaPickerDialog
import app.state.SelectionCallback
import app.state.listBackground
import app.theme.PickerTheme as AppTheme
import kotlin.math.max
import kotlin.math.min

class MediaPickerScreen {
    private val spacing = ListLayoutState()
    private val emptyState = MediaPickerComposables()
    private val bottomBar = MediaPickerDialog()
    private var callback: MediaCallback? = null
    var repository: ModelHolder? = null
    /**
     * The prefetch runs only when at least 1000 ms have passed since this value.
     */
    var lastPrefetchMillis = 0L
    /**
     * Every composed row overwrites this, so a delayed prefetch uses the last composed index, not
     * its own.
     */
    var prefetchIndex = 0
    private var pickMode = PickMode.SINGLE
    /**
     * pickMode is a plain field and does not trigger recomposition; this state copy is what lets
     * arrangement and menu visibility update when the mode changes.
     */
    private val isSingleMode = mutableStateOf(true)
    private val isListVisible = mutableStateOf(true)

    @Composable
    fun Screen(item: MediaModel) {
        Row(
            modifier = Modifier
                .padding(
                    start = Dimens.itemStartPadding,
                    top = Dimens.verticalPadding,
                    end = Dimens.itemEndPadding,
                    bottom = Dimens.verticalPadding
                )
                .fillMaxWidth()
                .wrapContentHeight()
                .pointerInput(item) {
                    // Tap and long press do the same thing, so both go through onItemClicked.
                    detectTapGestures(
                        onLongPress = { onItemClicked(item) },
                        onTap = { onItemClicked(item) }
                    )
                },
            horizontalArrangement = if (isSingleMode.value) Arrangement.SpaceBetween else Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SelectedItems(item)
            emptyState.mediaItemRow(item, item.mediaType, pickMode)
            BottomBar(item)
        }
    }

    @Composable
    fun MediaGrid(mediaList: SnapshotStateList<MediaModel>) {
        if (isListVisible.value && mediaList.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.listBackground)
            ) {
                itemsIndexed(mediaList) { index, item ->
                    prefetchIndex = index
                    // Loads the thumbnails of up to ten items on each side of the current one after a short delay
                    LaunchedEffect(index) {
                        delay(1000)
                        val currentTimeStamp = System.currentTimeMillis()
                        if (currentTimeStamp - lastPrefetchMillis >= 1000) {
                            // Both ends are clamped to valid positions; for example, prefetchIndex
                            // 3 in a list of 8 gives the range 0..7.
                            val prefetchRangeStart =
                                max(prefetchIndex - 10, 0)
                            val prefetchRangeEnd =
                                min(prefetchIndex + 10, mediaList.size - 1)
                            for (i in prefetchRangeStart..prefetchRangeEnd) {
                                mediaList[i].loadThumbnail()
                            }
                        }
                    }
                    Screen(item)
                }
            }
        }
    }

    /**
     * Flips the item's selection outside single mode, then reports the click to the callback if
     * one is set.
     */
    private fun onItemClicked(item: MediaModel) {
        if (pickMode != PickMode.SINGLE) {
            item.isSelected.value = !(item.isSelected.value)
        }

        callback?.let { (it as SelectionCallback).onMediaClick(item) }
    }

    @Composable
    fun BottomBar(item: MediaModel) {
        if (!isSingleMode.value)
            return
        // Each row remembers its own dialog visibility, and it starts closed.
        val isBottomBarVisible = remember { mutableStateOf(false) }
        val sizedPaddingModifier = spacing.spacerModifier(Dimens.itemSpacing)
        Spacer(modifier = sizedPaddingModifier)
        emptyState.moreMenuButton { isBottomBarVisible.value = true }
        if (isBottomBarVisible.value) {
            // The dismiss lambda hides the dialog again, and the next menu press reopens it.
            bottomBar.show(
                item,
                repository,
                { isBottomBarVisible.value = false }
            )
        }
    }

    /**
     * Runs on each composition, so the fields always hold the latest arguments before MediaGrid
     * draws the rows.
     */
    @Composable
    fun configure(
        mediaList: SnapshotStateList<MediaModel>,
        pickMode: PickMode,
        callback: MediaCallback? = null,
        listItemRepository: ModelHolder
    ) {
        this.pickMode = pickMode
        this.callback = callback
        this.repository = listItemRepository
        isSingleMode.value = pickMode == PickMode.SINGLE
        MediaGrid(mediaList)
    }

    @Composable
    fun SelectedItems(item: MediaModel) {
        if (pickMode == PickMode.SINGLE) return
        if (item.isSelected.value) {
            // Tapping the marker of a selected item goes through onItemClicked, which deselects it
            // outside single mode.
            emptyState.selectionIndicator(pickMode) {
                onItemClicked(item)
            }
        } else {
            emptyState.emptySelectionIndicator()
        }
        Spacer(modifier = spacing.spacerModifier(Dimens.itemSpacing))
    }
}
