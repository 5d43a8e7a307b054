/*
 * Builds the list-layout pieces of the media picker: a row per item with a square thumbnail and a
 * title block, feature entries, close and menu buttons, and selection marks. Some sizes are fixed
 * Dimens values. The thumbnail box, the badge corner and the title's minimum width are instead the
 * smaller screen dimension times a factor, taken as dp. Every composable here shares the icons
 * object and the dimens layout state, so replacing dimens through layoutState changes spacing and
 * thumbnail size on later compositions. featureItem, selectedMark and unselectedMark only forward
 * to the drawing functions below them.
 */
package app.mediapicker.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme.Dimens as PickerDimens
import app.theme.Dimens as PickerIconSizes
import app.mediamodel.MediaModel
import app.scale.ScreenScale as ScreenSize
import app.strings.PickerStrings
import app.theme.PickerTheme
import app.theme.TextStyles as PickerTypography
import com.google.common.collect.s1_2
import com.draranor.mediaPicker.common.data.enums.AdditionalFeature
import com.draranor.mediaPicker.common.data.enums.LayoutMode
import com.draranor.mediaPicker.common.data.enums.MediaType
import com.draranor.mediaPicker.common.data.enums.PickMode
import ui.mediapicker.MediaItemView
import kotlin.math.min

class MediaPickerComposables {

    val icons = s1_2()
    val mediaInfoView = MediaItemView()

    /**
     * This is read on each composition for spacer modifiers and the thumbnail scale, and
     * layoutState reads and writes this same field.
     */
    var dimens = ListLayoutState()

    // The list view names these parts as follows.
    var layoutState: ListLayoutState
        get() = dimens
        set(value) { dimens = value }

    @Composable
    fun featureItem(feature: AdditionalFeature?) = drawFeatureIcon(feature)

    @Composable
    fun selectedMark(pickMode: PickMode, onClick: () -> Unit) = selectionIndicator(pickMode, onClick)

    @Composable
    fun unselectedMark() = emptySelectionIndicator()

    @Composable
    fun drawFeatureIcon(feature: AdditionalFeature?) {
        // Only CAMERA and CANVAS have an icon and a label. Any other feature, or null, passes null
        // for both to icons.m and icons.o.
        val iconName = when (feature) {
            AdditionalFeature.CAMERA -> "icMediaPickerCamera.png"
            AdditionalFeature.CANVAS -> "icMediaPickerCanvas.png"
            else -> null
        }
        icons.m(
            iconName,
            modifier = Modifier
                .size(PickerIconSizes.regular)
                .aspectRatio(1f),
            PickerTheme.colors.iconTint
        )
        Spacer(modifier = dimens.spacerModifier(PickerDimens.featureGap))
        icons.o(
            when (feature) {
                AdditionalFeature.CAMERA -> PickerStrings.current.camera
                AdditionalFeature.CANVAS -> PickerStrings.current.canvas
                else -> null
            },
            PickerTypography.featureLabel
        )
    }

    @Composable
    fun closeButton(onClick: () -> Unit) {
        // The wrapper is remembered with onClick as its key, so clickable receives the same lambda
        // across recompositions until onClick itself changes.
        val clickAction = remember(onClick) { { onClick() } }
        icons.m(
            "icMediaPickerCrossCircle.png",
            modifier = Modifier
                .padding(PickerDimens.corner)
                .size(PickerIconSizes.close)
                .clickable { clickAction() }
        )
    }

    @Composable
    fun selectionCount(count: Int) {
        // This is a square badge as wide as its parent, with the count centred. Its corner radius
        // is the smaller screen dimension times 10, in dp; a dimension of 0.5 would give a 5 dp
        // radius.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(
                    PickerTheme.colors.badgeBackground,
                    RoundedCornerShape((min(ScreenSize.width, ScreenSize.height).toFloat() * 10).dp)
                )
                .aspectRatio(1f),
            contentAlignment = Alignment.Center
        ) {
            icons.o(
                count.toString(),
                PickerTypography.badge,
                PickerTheme.colors.badgeText
            )
        }
    }

    @Composable
    fun selectionIndicator(pickMode: PickMode, onClick: () -> Unit) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // BATCH_MULTIPLE shows the minus icon and every other mode shows the tick. The click
            // handler is the same in both cases.
            val iconName = if (pickMode == PickMode.BATCH_MULTIPLE) "icMediaPickerMinus.png" else "icMediaPickerCircleTick.png"
            val clickAction = remember(onClick) { { onClick() } }
            icons.m(
                iconName,
                modifier = Modifier
                    .size(PickerIconSizes.regular)
                    .clickable { clickAction() },
                PickerTheme.colors.selectedTint
            )
        }
    }

    @Composable
    fun emptySelectionIndicator() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // This mark only draws the outline and takes no click handler of its own.
            icons.m(
                "icMediaPickerCircleOutline.png",
                modifier = Modifier.size(PickerIconSizes.regular),
                PickerTheme.colors.outlineTint
            )
        }
    }

    @Composable
    fun moreMenuButton(onClick: () -> Unit) {
        val clickAction = remember(onClick) { { onClick() } }
        // Taps are read with detectTapGestures under a Unit key, so the pointer handler is set up
        // once rather than per onClick value.
        icons.m(
            "icMediaPickerKebabMenu.png",
            modifier = Modifier
                .size(PickerIconSizes.regular)
                .pointerInput(Unit) { detectTapGestures { clickAction() } },
            PickerTheme.colors.iconTint
        )
    }

    @Composable
    fun mediaItemRow(mediaModel: MediaModel, mediaType: MediaType, pickMode: PickMode) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            mediaThumbnail(mediaModel, mediaType, pickMode)
            Spacer(modifier = dimens.spacerModifier(PickerDimens.itemGap))
            mediaItemName(mediaModel)
        }
    }

    @Composable
    fun mediaItemName(mediaModel: MediaModel) {
        // The title block is at least the smaller screen dimension times 231 dp wide, and its
        // contents are centred vertically.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .wrapContentHeight()
                .widthIn(min = (min(ScreenSize.width, ScreenSize.height).toFloat() * 231).dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            var fileName = mediaModel.title

            // long names are cut to 25 characters plus "...", keeping the extension
            val maxLength = 28
            // Null titles, and titles of 28 characters or fewer, are shown unchanged.
            if (fileName != null && fileName.length > maxLength) {
                val extSeparator = '.'
                // The extension is counted from the first dot, so for a.b.c everything from the
                // first dot on is kept as the extension.
                val extIndex = fileName.indexOf(extSeparator, 0)
                if (extIndex == -1)
                    // Without any dot the first 25 characters are kept, giving exactly 28 with the
                    // ellipsis.
                    fileName = fileName.substring(0, maxLength - 3) + "..."
                else {
                    val baseName = fileName.substring(0, extIndex)
                    val extensionName = fileName.substring(extIndex)
                    // For example, a_very_long_holiday_video_name.mp4 has 34 characters with its
                    // dot at index 30. remainingLength is 28 - 3 - 4 = 21, and the result is
                    // a_very_long_holiday_v....mp4, which is 28 characters. The title is always
                    // longer than 28 here, so the base is always longer than remainingLength and
                    // the substring stays in range.
                    val remainingLength = maxLength - 3 - extensionName.length
                    // An extension of 25 characters or more leaves no room for the base, so only
                    // the ellipsis and the extension remain, and the result can exceed 28.
                    fileName = if (remainingLength <= 0) {
                        "..." + extensionName
                    } else baseName.substring(
                        0,
                        remainingLength
                    ) + "..." + extensionName
                }
            }

            icons.o(fileName, PickerTypography.title)

            // The info line under the title is bound in LIST layout mode, aligned to the start,
            // with the secondary tint.
            mediaInfoView.bind(
                mediaModel,
                PickerTheme.colors.secondaryTint,
                Arrangement.Start,
                layoutMode = LayoutMode.LIST
            )
        }
    }

    @Composable
    fun mediaThumbnail(mediaModel: MediaModel, mediaType: MediaType, pickMode: PickMode) {
        // The box is square. Its side is the smaller screen dimension times the layout state's
        // thumbnailScale, in dp.
        Box(
            modifier = Modifier.size(
                (min(ScreenSize.width, ScreenSize.height).toFloat() * dimens.thumbnailScale.toFloat()).dp
            )
        ) {
            // When no thumbnail is present, the icon for the media type is drawn in its place.
            mediaModel.thumbnail.value?.let {
                // The background carries its own rounded shape and is drawn before the clip. The
                // clip then rounds the cropped image to the same corner.
                Image(
                    painter = it,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .background(PickerTheme.colors.thumbnailBackground, RoundedCornerShape(PickerDimens.corner))
                        .clip(RoundedCornerShape(PickerDimens.corner))
                        .aspectRatio(1f),
                    contentScale = ContentScale.Crop
                )
            } ?: mediaTypeIcon(mediaType)

            // The count badge is laid over the thumbnail only in BATCH_MULTIPLE mode, and only for
            // a selected item.
            if (pickMode == PickMode.BATCH_MULTIPLE && mediaModel.isSelected.value)
                selectionCount(count = mediaModel.totalSelections.value)
        }
    }

    @Composable
    fun mediaTypeIcon(type: MediaType) {
        // This when is an expression with no else branch, so it must name every MediaType or it
        // will not compile.
        val iconName = when (type) {
            MediaType.VIDEO, MediaType.PHOTO -> "icMediaVideo.png"
            MediaType.AUDIO -> "icMediaAudio.png"
        }

        // The padding comes after the background, so the icon sits inset within a rounded
        // background that fills the box height.
        icons.m(
            iconName,
            modifier = Modifier
                .background(PickerTheme.colors.thumbnailBackground, RoundedCornerShape(PickerDimens.corner))
                .fillMaxHeight()
                .padding(PickerDimens.itemGap)
                .clip(RoundedCornerShape(PickerDimens.corner))
                .aspectRatio(1f),
            if (type == MediaType.PHOTO) Color.White else PickerTheme.colors.secondaryTint
        )
    }
}
