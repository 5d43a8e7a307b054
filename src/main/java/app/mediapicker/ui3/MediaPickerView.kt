/*
 * Draws a media picker as a row of feature chips above a vertical list of media rows. Each row
 * holds an optional selection mark, the item itself and an optional close button. render must run
 * first: it copies the ListModel's callbacks, pick mode and flags into plain fields and picks
 * sizes in the shared ListLayoutState. Only then does renderContent draw the features and
 * sections. Clicks go to the callbacks. When rearranging is on, a long-press drag moves a row's
 * offset, and MoveItemAction applies the move when the drag ends.
 */
package app.mediapicker.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.mediamodel.MediaModel
import app.mediapicker.MediaCallback
import app.mediapicker.MediaSelectionController
import app.theme.PickerTheme as AppColors
import app.mediapicker.events.MediaListEvents
import app.theme.Dimens
import app.scale.ScreenScale as ScreenScale
import app.picker.model.ListModel
import com.draranor.mediaPicker.common.data.enums.AdditionalFeature
import com.draranor.mediaPicker.common.data.enums.ListViewSize
import com.draranor.mediaPicker.common.data.enums.PickMode
import kotlin.math.roundToInt

class MediaPickerView {
    private var listener: MediaCallback? = null

    private var isSelectionEnabled = false
    private val isLoaded = mutableStateOf(true)
    val visible get() = isLoaded

    private var model: MediaCallback? = null
    private var lastUpdateTime: Long = 0L

    private var columnCount = 0

    private var pickMode: PickMode = PickMode.BATCH_SINGLE

    @Composable
    fun drawFeatures(
        bottomModifier: Modifier,
        item: AdditionalFeature
    ) {
        // Reads the feature callback when clicked, so a click while it is null does nothing.
        val onFeatureClick = { model?.onFeatureClick(item) }

        // Height uses the smaller of the two screen ratios times minSize. With ratios 1.2 and 0.9
        // and minSize 64, the chip is 0.9 × 64 = 57.6 dp tall.
        Row(
            modifier = bottomModifier
                .padding(vertical = Dimens.featureItemPadding)
                .background(AppColors.palette.featureBackground, RoundedCornerShape(Dimens.smallSpacing))
                .fillMaxWidth()
                .height((minOf(ScreenScale.widthRatio, ScreenScale.heightRatio).toFloat() * layoutState.minSize.toFloat()).dp)
                .clickable {
                    onFeatureClick()
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            itemRenderer.featureItem(item)
        }
    }

    private val layoutState = ListLayoutState()

    @Composable
    private fun RenderMediaList(
        index: Int,
        media: MediaModel,
        mediaList: SnapshotStateList<MediaModel>,
    ) {
        // Captures the row's own media item, so each click reports the item it was built for.
        val onItemClick: () -> Unit = { listener?.onMediaClick(media) }

        // Vertical offset of the item while it is being dragged
        val tempSize = remember {
            mutableStateOf(0f)
        }

        // Items grow to the larger size while a drag target is set
        val itemSize = if (layoutState.selectedIndex.value != null) layoutState.maxSize else layoutState.minSize

        val reorderModifier = if (layoutState.canRearrange) {
            // Keyed on Unit, the gesture coroutine is not restarted on recomposition, so it keeps
            // the index and list it captured when it first started.
            Modifier.pointerInput(Unit) {
                ReorderCoroutine(layoutState, index, mediaList, tempSize)(this)
            }
        } else {
            Modifier
        }

        // The offset moves only the drawn row, not its slot in the column. A non-zero offset lifts
        // the row to zIndex 1 so it draws above its neighbours while dragged.
        Row(
            Modifier
                .offset { IntOffset(0, tempSize.value.roundToInt()) }
                .background(AppColors.palette.itemBackground)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onItemClick() },
                )
                .padding(horizontal = Dimens.horizontalPadding, vertical = layoutState.spacing)
                .fillMaxWidth()
                .height((minOf(ScreenScale.widthRatio, ScreenScale.heightRatio).toFloat() * itemSize.toFloat()).dp)
                .zIndex(if (ListLayoutState.readFloat(tempSize) == 0f) 0f else 1f)
                .then(reorderModifier),
            horizontalArrangement = if (isSelectionEnabled) Arrangement.SpaceBetween else Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            renderSelection(media)
            itemRenderer.mediaItemRow(media, media.mediaType, pickMode)
            renderItems(media)
        }
    }

    private val itemRenderer = MediaPickerComposables()

    @Composable
    private fun renderList(
        features: List<AdditionalFeature>?,
    ) {
        // With null or empty features the chip row takes no space at all.
        if (features.isNullOrEmpty()) return
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.featureListPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.smallSpacing),
        ) {
            items(features) { feature ->
                drawFeatures(Modifier, feature)
            }
        }
    }

    @Composable
    private fun renderItems(
        media: MediaModel,
    ) {
        // Tied to the model's canShowCrossIcon. When it is off, neither the spacer nor the close
        // button is drawn.
        if (!isSelectionEnabled) return
        Spacer(
            modifier = ListLayoutState.sizedPadding(Dimens.mediumSpacing),
        )

        itemRenderer.closeButton {
            // Removal is only reported to the listener; the list itself is not changed here.
            listener?.onMediaRemove(media)
        }
    }

    @Composable
    private fun renderSections(
        model: ListModel,
    ) {
        // An empty list skips subscribing to the refresh key and drawing the column.
        if (model.mediaList.isEmpty()) return

        val refreshKey by MediaListEvents.refreshKey.collectAsState()
        // Copies the snapshot list into a plain list, so the rows come from that copy while each
        // row still gets the live list for reordering.
        val mediaItems = derivedStateOf { model.mediaList.toList() }

        // Rebuilds the list whenever the refresh key changes
        key(refreshKey) {
            LazyColumn {
                itemsIndexed(mediaItems.value) { index, media ->
                    RenderMediaList(index, media, model.mediaList)
                }
            }
        }
    }

    @Composable
    fun render(
        listModel: ListModel,
    ) {
        // These are plain fields, not state, so they are reassigned on every recomposition of
        // render and read by the child composables below.
        this.listener = listModel.callback
        this.pickMode = listModel.pickMode
        this.isSelectionEnabled = listModel.canShowCrossIcon
        this.model = listModel.mediaCallback
        layoutState.canRearrange = listModel.canRearrange
        // Any other list size keeps the sizes set earlier, which on the first call are
        // ListLayoutState's defaults.
        when (listModel.listViewSize) {
            ListViewSize.DEFAULT -> {
                layoutState.minSize = 64.0
                layoutState.maxSize = 67.0
                layoutState.spacing = Dimens.mediumSpacing
            }
            ListViewSize.SMALL -> {
                layoutState.minSize = 44.0
                layoutState.maxSize = 47.0
                layoutState.spacing = Dimens.smallSpacing
            }
            else -> {}
        }
        // Passed before drawing so the renderer sizes its content from the same state object.
        itemRenderer.layoutState = layoutState

        renderContent(listModel)
    }

    @Composable
    fun renderSelection(androidMedia: MediaModel) {
        // SINGLE mode draws neither a mark nor its trailing spacer.
        if (pickMode == PickMode.SINGLE) return
        if (androidMedia.isSelected.value) {
            // Only the selected mark gets a click handler, which reports the item through
            // onMediaSelect.
            itemRenderer.selectedMark(pickMode) {
                listener?.onMediaSelect(androidMedia)
            }
        } else {
            itemRenderer.unselectedMark()
        }
        Spacer(modifier = ListLayoutState.sizedPadding(Dimens.mediumSpacing))
    }

    @Composable
    private fun renderContent(
        model: ListModel,
    ) {
        // isLoaded starts true and is exposed through visible, so the picker draws until something
        // sets it false.
        if (!isLoaded.value) return
        renderList(model.additionalFeatures)
        renderSections(model)
    }
}
