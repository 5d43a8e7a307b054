/*
 * Draws a horizontal media strip: a trash icon followed by a lazily laid-out row of thumbnails for
 * the items in a shared SnapshotStateList. renderScreen stores the given listener in
 * mediaCallback, and the close and trash icons call into it when clicked, so a click reaches
 * whichever listener the latest composition passed. Each thumbnail stacks an image or placeholder
 * icon, a media preview and a close icon. Long-press dragging a thumbnail moves its item within
 * the list, and because the list is snapshot state the row recomposes in the new order.
 */
package selection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.google.common.collect.s1_2
import com.draranor.mediaPicker.common.data.enums.MediaType

import app.theme.Dimens
import app.scale.ScreenScale as ScreenSize
import app.theme.Dimens as IconDimens
import app.mediapicker.MediaPickerListener
import app.mediamodel.MediaModel as MediaItem
import app.theme.PickerTheme.palette as Palette
import ui.mediapicker.MediaItemView as ThumbnailRenderer
import app.theme.PickerTheme as AppTheme

import kotlin.math.min
import kotlin.math.roundToInt

class MediaPickerScreen {

    /**
     * Only its thumbnailScreenFirstItem is read here; while that holds a value, every thumbnail
     * grows from 52 to 55 units of the smaller screen side.
     */
    val viewState = MediaPickerState()
    val iconPainter = s1_2()
    val thumbnailRenderer = ThumbnailRenderer()
    /**
     * Set on every composition of renderScreen and read only when a click fires; while it is null,
     * taps on the close and trash icons do nothing.
     */
    var mediaCallback: MediaPickerListener? = null

    @Composable
    fun renderScreen(
        mediaList: SnapshotStateList<MediaItem>,
        selectionController: MediaPickerListener? = null
    ) {
        mediaCallback = selectionController

        // Strip height is 55 units of the smaller screen side, so if that side were 6 the strip
        // would be 330dp tall.
        Row(
            modifier = Modifier
                .padding(
                    start = Dimens.paddingHorizontal,
                    top = Dimens.paddingTop,
                    end = Dimens.paddingHorizontal,
                    bottom = Dimens.paddingHorizontal
                )
                .fillMaxWidth()
                .height(
                    (min(ScreenSize.width, ScreenSize.height).toFloat() * 55).dp
                ),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The trash icon is the Row's first child, so it stays at the start while the
            // thumbnails scroll beside it.
            trashButton()

            mediaGrid(mediaList)

        }
    }

    @Composable
    fun thumbnailItem(
        index: Int,
        mediaInfo: MediaItem,
        mediaList: SnapshotStateList<MediaItem>
    ) {
        // Horizontal drag distance in pixels, remembered per item across recompositions. It is
        // nonzero only during a drag, because both drag end and drag cancel reset it.
        var offsetX by remember {
            mutableFloatStateOf(0f)
        }

        // Base tile size, and also the step used to turn a drag distance into a number of slots
        // when the drag ends.
        val itemSize = (min(ScreenSize.width, ScreenSize.height).toFloat() * 52).dp

        Box(
            modifier = Modifier
                .offset {
                    // The offset is read inside the lambda, so a drag change only moves the item
                    // and does not resize it.
                    IntOffset(offsetX.roundToInt(), 0)
                }
                .size(
                    if (viewState.thumbnailScreenFirstItem.value != null)
                        (min(ScreenSize.width, ScreenSize.height).toFloat() * 55).dp
                    else
                        itemSize
                )
                // a dragged item is drawn above its neighbours
                .zIndex(if (offsetX == 0f) 0f else 1f)
                .background(
                    color = AppTheme.colors.thumbnailBackground,
                    shape = RoundedCornerShape(Dimens.cornerRadius)
                )
                .pointerInput(Unit) {
                    // The drag starts only after a long press, and each change is consumed so it
                    // is not also handled as a scroll of the row.
                    detectDragGesturesAfterLongPress(
                        onDrag = { change, dragAmount ->
                            change.consume()
                            offsetX += dragAmount.x
                        },
                        onDragEnd = {
                            val shift = (offsetX / itemSize.toPx()).roundToInt()
                            val target = (index + shift).coerceIn(0, mediaList.lastIndex)
                            if (target != index) {
                                // Removing first shifts the later items down. With [A,B,C,D],
                                // index 1 and target 3, the list becomes [A,C,D] and then
                                // [A,C,D,B]. With index 2 and target 0, it becomes [C,A,B,D].
                                mediaList.add(target, mediaList.removeAt(index))
                            }
                            offsetX = 0f
                        },
                        onDragCancel = {
                            offsetX = 0f
                        }
                    )
                }
        ) {

            // Children draw in this order, so the close icon sits above the preview, and the
            // preview sits above the image.
            thumbnail(mediaInfo)

            mediaPreview(mediaInfo)

            closeButton(mediaInfo)

        }
    }

    @Composable
    fun closeButton(mediaInfo: MediaItem) {
        val onClose = {
            mediaCallback?.onClose(mediaInfo)
        }
        // The clickable area is this full-width box, not just the icon. The icon is pushed 6 units
        // right and 6 units up from the top-end corner.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset(
                    x = (min(ScreenSize.width, ScreenSize.height).toFloat() * 6).dp,
                    y = (min(ScreenSize.width, ScreenSize.height).toFloat() * -6).dp
                )
                .clickable {
                    onClose()
                },
            contentAlignment = Alignment.TopEnd
        ) {
            iconPainter.m(
                "icMediaPickerCrossCircle.png",
                Modifier.size(IconDimens.size)
            )
        }
    }

    @Composable
    fun trashButton() {
        val onTrashClick = {
            mediaCallback?.onThumbnailTrashIconClick()
        }
        iconPainter.m(
            "icMediaPickerTrash.png",
            Modifier
                .padding(
                    Dimens.cornerRadius
                )
                .size(
                    IconDimens.size
                )
                .clickable {
                    onTrashClick()
                },
            AppTheme.colors.iconTint
        )
    }

    @Composable
    fun mediaGrid(mediaList: SnapshotStateList<MediaItem>) {

        // With no items no LazyRow is composed, and the strip shows only the trash icon.
        if(mediaList.isEmpty()) return

        LazyRow(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
        ) {
            // Each item receives its position as of this composition; onDragEnd uses that position
            // as the source index.
            itemsIndexed(mediaList) { index, item ->
                thumbnailItem(
                    index = index,
                    mediaInfo = item,
                    mediaList = mediaList
                )
            }
        }
    }

    @Composable
    fun mediaPreview(
        mediaInfo: MediaItem
    ) {
        // photos get no gradient, other media are darkened towards the bottom
        val overlay = when (mediaInfo.mediaType) {
            // The four transparent stops followed by one colour stop are spread evenly, so the
            // darkening only begins three quarters of the way down.
            MediaType.PHOTO -> Modifier
            else -> Modifier.background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Transparent,
                        Color.Transparent,
                        Color.Transparent,
                        Color.Transparent,
                        Palette.overlayEnd
                    )
                )
            )
        }

        // The gradient is a background modifier, so the renderer's content draws on top of it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .then(overlay),
            contentAlignment = Alignment.BottomStart
        ) {
            // Draws a band 16 units tall, aligned to the bottom-start of the tile.
            thumbnailRenderer.renderThumbnail(
                item = mediaInfo,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        (min(ScreenSize.width, ScreenSize.height).toFloat() * 16).dp
                    )
                    .padding(Dimens.paddingThumbnail),
                isLoop = true,
            )
        }

    }

    @Composable
    fun thumbnail(
        mediaInfo: MediaItem
    ) {
        // While the item's thumbnail state is null, a type icon is shown instead; when the state
        // is set, this recomposes into the cropped image.
        if(mediaInfo.thumbnail.value != null) {

            Image(
                painter = mediaInfo.thumbnail.value!!,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }else{
            placeholderIcon(mediaInfo)
        }


    }

    @Composable
    fun placeholderIcon(
        mediaInfo: MediaItem
    ) {
        // This when lists every MediaType value and has no else branch, so a new enum value would
        // have to be handled here before the code compiles.
        val iconName = when(mediaInfo.mediaType){
            MediaType.VIDEO,
            MediaType.PHOTO -> "icMediaVideo.png"
            MediaType.AUDIO -> "icMediaAudio.png"
        }
        iconPainter.m(
            iconName,
            Modifier
                .fillMaxSize()
                .padding(
                    Dimens.itemSpacing
                ),
            if(mediaInfo.mediaType == MediaType.PHOTO) {
                // The tint depends on the media type: photos get Color.Transparent and every other
                // type gets the theme's icon tint.
                Color.Transparent
            }else{
                AppTheme.colors.iconTint
            }
        )
    }

}
