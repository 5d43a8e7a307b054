/*
 * Renders a Compose grid for picking media, where each cell is either a feature tile (camera or
 * canvas) or a media tile that shows a thumbnail or fallback icon, a selection marker and an
 * optional gradient overlay. setModel copies the pick mode and both callbacks from the GridModel
 * into fields that the tile composables read later, so it must run before tiles that handle clicks
 * are composed. The grid is drawn only while isLoaded is true. The pick mode then decides which
 * selection marker, if any, a tile shows. Clicks go to the stored MediaCallback or
 * MediaSelectionController and are ignored while those are null.
 */
package app.mediapicker.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.mediamodel.MediaModel
import app.mediapicker.MediaSelectionController
import app.mediapicker.MediaCallback
import app.picker.model.GridModel
import app.preferences.PreferencesSerializer
import app.strings.PickerStrings
import app.theme.Dimens
import app.theme.Dimens as IconSize
import app.theme.PickerTheme.palette as MediaColors
import app.theme.PickerTheme
import app.theme.TextStyles
import app.scale.ScreenScale as ScreenScale
import com.google.common.collect.s1_2 as AssetViews
import com.draranor.mediaPicker.common.data.enums.AdditionalFeature
import com.draranor.mediaPicker.common.data.enums.LayoutMode
import com.draranor.mediaPicker.common.data.enums.MediaType
import com.draranor.mediaPicker.common.data.enums.PickMode
import kotlin.math.min
import ui.mediapicker.MediaItemView

class MediaPickerScreen {
    private val helper = PreferencesSerializer()

    private var lastUpdateTime = 0L
    private var refreshCount = 0

    /**
     * Starts as true, so the grid appears on first composition; visible hands out this same
     * MutableState, so outside code can set it to false to stop the grid from being emitted.
     */
    private val isLoaded = mutableStateOf(true)
    val visible get() = isLoaded

    val painter: AssetViews = AssetViews()
    val mediaItemView: MediaItemView = MediaItemView()

    /**
     * Both stay null until setModel runs; every use goes through a safe call, so a click before
     * then does nothing.
     */
    private var callback: MediaCallback? = null
    private var additionalFeatureCallback: MediaSelectionController? = null

    /**
     * Holds until setModel overwrites it; drawSelectionMode has no branch for this value, so a
     * selected tile draws no marker in this mode.
     */
    private var pickMode = PickMode.BATCH_SINGLE
    private val selectionButtons = SelectionButtons()

    /**
     * The fields are written during composition and before drawGridIfReady, so every tile composed
     * in this same pass reads the new mode and callbacks.
     */
    @Composable
    fun setModel(model: GridModel) {
        pickMode = model.pickMode
        callback = model.callback
        additionalFeatureCallback = model.additionalFeatureCallback
        drawGridIfReady(model)
    }

    /**
     * Picks the marker for a selected tile: BATCH_MULTIPLE shows the selection total with a minus
     * button, SINGLE shows a tick, and any other mode draws nothing.
     */
    @Composable
    fun drawSelectionMode(mediaModel: MediaModel) {
        when (pickMode) {
            PickMode.BATCH_MULTIPLE -> {
                selectionButtons.drawCounterButton(
                    mediaModel.totalSelections.value
                ) {
                    // The minus button reports a deselect for this tile's model rather than a
                    // click.
                    callback?.onMediaDeselect(mediaModel)
                }
            }
            PickMode.SINGLE -> {
                selectionButtons.drawTickIcon()
            }

            else -> {
            }
        }

    }

    /**
     * Draws only the media icon; the selection marker comes separately from drawMediaPreview.
     */
    @Composable
    fun drawSingleSelection(mediaModel: MediaModel) {
        drawMediaIcon(mediaModel)
    }


    @Composable
    fun drawMediaContent(mediaModel: MediaModel) {
        var modifier: Modifier = Modifier

        // Non-photo items that are not selected get a darkening gradient overlay
        if (mediaModel.mediaType != MediaType.PHOTO && !mediaModel.isSelected.value) {
            // Five colours are spread evenly at stops 0, 0.25, 0.5, 0.75 and 1 along the
            // gradient's default top-left to bottom-right line, so the tile stays clear until 75%
            // of the way and the shade ramps in over the last quarter.
            modifier = modifier.background(
                Brush.linearGradient(
                    colors = listOf(
                        Color.Transparent,
                        Color.Transparent,
                        Color.Transparent,
                        Color.Transparent,
                        MediaColors.gradientShade,
                    )
                )
            )
        }
        // The overlay modifier is chained after aspectRatio, so the gradient fills the square box
        // and the bound item view is aligned to its bottom-start corner.
        Box(
            modifier = Modifier.aspectRatio(1f).then(modifier),
            contentAlignment = Alignment.BottomStart
        ) {
            mediaItemView.bind(mediaModel)
        }
    }

    @Composable
    fun drawGridIfReady(model: GridModel) {
        // While isLoaded is false nothing is emitted, so the grid leaves the layout entirely.
        if (isLoaded.value) {
            val list = derivedStateOf { model.mediaList }.value
            drawGrid(model, list)
        }
    }

    @Composable
    fun drawGrid(model: GridModel, mediaList: List<Any>) {
        // The column count comes from the layout mode's cellPerRow; a list entry that is neither
        // an AdditionalFeature nor a MediaModel matches no branch and emits nothing for its cell.
        LazyVerticalGrid(columns = GridCells.Fixed(model.layoutMode.cellPerRow)) {
            // The grid holds both additional feature tiles and media tiles
            items(mediaList) { item ->
                when (item) {
                    is AdditionalFeature -> drawFeatureHint(item)
                    is MediaModel -> drawMediaItem(item)
                }
            }
        }
    }

    @Composable
    fun drawMediaItem(mediaModel: MediaModel) {
        // Padding comes before background, so the tile colour is inset by tilePadding; a click
        // reports this model through onMediaClick.
        Box(
            modifier = Modifier
                .aspectRatio(1f)
                .padding(Dimens.tilePadding)
                .background(PickerTheme.colors.mediaTileBackground)
                .wrapContentSize()
                .clickable { callback?.onMediaClick(mediaModel) },
            contentAlignment = Alignment.Center
        ) {
            // Children stack in call order, so the icon is drawn first, the selection marker over
            // it and the content overlay on top.
            drawSingleSelection(mediaModel)
            drawMediaPreview(mediaModel)
            drawMediaContent(mediaModel)
        }
    }

    @Composable
    fun drawMediaIcon(mediaModel: MediaModel) {
        // The thumbnail state is read here, so this tile recomposes when a thumbnail arrives and
        // then swaps the fallback icon for the cropped image.
        if (mediaModel.thumbnail.value != null) {
            Image(
                painter = mediaModel.thumbnail.value!!,
                contentDescription = "",
                modifier = Modifier.aspectRatio(1f),
                contentScale = ContentScale.Crop
            )
        } else {
            // The when has no else, so it compiles only because it covers every MediaType. The
            // icon size uses the smaller of the two screen scales, so with a width scale of 1.2
            // and a height scale of 0.9 it is 0.9 × 52 = 46.8 dp.
            painter.image(
                when (mediaModel.mediaType) {
                    MediaType.VIDEO, MediaType.PHOTO -> "icMediaVideo.png"
                    MediaType.AUDIO -> "icMediaAudio.png"
                },
                Modifier
                    .padding(Dimens.mediaIconPadding)
                    .size((min(ScreenScale.widthScale, ScreenScale.heightScale).toFloat() * 52).dp),
                PickerTheme.colors.mediaIconTint
            )
        }
    }

    @Composable
    fun drawMediaPreview(mediaModel: MediaModel) {
        // In SINGLE mode no marker is drawn here at all; in other modes unselected tiles get the
        // empty outline circle.
        if (pickMode == PickMode.SINGLE) return
        if (mediaModel.isSelected.value)
            drawSelectionMode(mediaModel)
        else
            selectionButtons.drawCircleOutline()
    }

    @Composable
    fun drawFeatureHint(feature: AdditionalFeature?) {
        // Features other than CAMERA and CANVAS, including null, pass null for both the image and
        // the title, and a click still forwards that feature unchanged to onFeatureClick.
        Column(
            modifier = Modifier
                .aspectRatio(1f)
                .padding(Dimens.tilePadding)
                .background(PickerTheme.colors.featureTileBackground)
                .wrapContentSize()
                .clickable { additionalFeatureCallback?.onFeatureClick(feature) },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            painter.image(
                when (feature) {
                    AdditionalFeature.CAMERA -> "icMediaPickerCamera.png"
                    AdditionalFeature.CANVAS -> "icMediaPickerCanvas.png"
                    else -> null
                },
                Modifier.size(IconSize.standard),
                PickerTheme.colors.featureIconTint
            )
            Spacer(Modifier.height(Dimens.featureSpacing))
            painter.text(
                when (feature) {
                    AdditionalFeature.CAMERA -> PickerStrings.current.cameraTitle
                    AdditionalFeature.CANVAS -> PickerStrings.current.canvasTitle
                    else -> null
                },
                TextStyles.featureTitle
            )
        }
    }


}
