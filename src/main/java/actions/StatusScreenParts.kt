/*
 * Adapts shared components to the call shapes the export result uses. It derives the result's
 * success flag, message and saved-file uri from ExportScreenModel. It renames button, label and
 * top-bar parameters before forwarding them to the shared implementations, and exposes the rating
 * prompt's state and stars. No member keeps state between calls; the last one only writes into a
 * MutableState it is given.
 */
package actions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.feedback.AppUiHelper
import app.media.ui.ActionButtons
import app.media.ui.MediaItemHelper
import app.media2.AudioVideoMerger
import app.models.ExportScreenModel
import app.rating.dialog.FolderViewModel
import app.menu.RatingDialog
import app.toolbar.TopBar
import app.ui.theme.RatingDialogs
import app.upload2.UploadScreen
import app.viewmodel.FolderSelection
import com.draranor.mediaPicker.common.data.enums.MediaType
import com.draranor.rating.common.data.enums.MenuType
import com.jalleRia.common.core.values.size.Size
import tracker.currentContext

// The pieces the export result (StatusScreen, PlayerControls) draws with.

/** The export result's layout values. */
object ExportResultLayout {
    val defaultShape = RoundedCornerShape(16.dp)
    val itemSpacing = 8.dp
    val iconSpacing = 24.dp
}

val ExportScreenModel.isSuccess get() = isProcessSucceed
/**
 * A null path gives an empty message rather than null.
 */
val ExportScreenModel.message get() = path.orEmpty()
/** The saved file's content uri, from the media store as home's Output page finds it (null when the store has none). */
val ExportScreenModel.fileUri: String? get() {
    // Any media type other than VIDEO is looked up as audio, so the query runs against the audio
    // collection.
    val type = if (mediaType == com.jalleRia.common.data.enums.MediaType.VIDEO) MediaType.VIDEO else MediaType.AUDIO
    val file = FolderSelection(path.orEmpty(), type)
    // With no current context the result is null. Otherwise only the first matching row is read,
    // and use closes the cursor even when mapping it throws.
    return currentContext()?.contentResolver?.query(file.getContentUri(), file.getProjection(), file.getSelection(), file.getSelectionArgs(), null)
        ?.use { if (it.moveToNext()) MediaItemHelper.mediaItemFromCursor(it, type)?.uri else null }
}

/**
 * Maps the export result's names onto the shared gradient button: label becomes text, height the
 * size and contentColor the accent.
 */
@Composable
fun ActionButtons.gradientButton(label: String, onClick: () -> Unit, icon: String, contentColor: Color, height: Size) =
    gradientButton(text = label, size = height, icon = icon, accent = contentColor, onClick = onClick)

/**
 * The same renaming for the filled button, which takes no accent colour.
 */
@Composable
fun ActionButtons.filledButton(label: String, onClick: () -> Unit, icon: String, height: Size) =
    filledButton(text = label, size = height, icon = icon, onClick = onClick)

/** TextAlignment is TextAlign's own number (1 Left ... 6 End). */
@Composable
fun AudioVideoMerger.renderMerge(text: String, style: TextStyle, TextUtils: Color, maxLines: Int, TextAlignment: Int = 5, modifier: Modifier) =
    renderMerge(text, style, TextUtils, TextAlign.values()[TextAlignment - 1], maxLines, modifier)

/**
 * Forwards the icon name and modifier unchanged to the helper's default instance.
 */
@Composable
fun MediaItemHelper.showLabel(iconRes: String, Frame: Modifier) = defaultInstance(iconRes, Frame)

/**
 * Emits the top bar with an empty title only when showBack is true; otherwise the composable draws
 * nothing.
 */
@Composable
fun UploadScreen.update(showBack: Boolean, onBack: () -> Unit) {
    if (showBack) TopBar().title("", false, false, onBack)
}

/**
 * Fills the width only; the height stays at what the content needs.
 */
fun AppUiHelper.fillMaxSizeModifier(): Modifier = Modifier.fillMaxWidth()
val AppUiHelper.horizontalBiasCenter get() = Alignment.CenterHorizontally
val AppUiHelper.alignCenter get() = Alignment.Center

/** The rating prompt's state: the stars chosen so far. */
val RatingDialogs.state: FolderViewModel get() = ratingPrompt.state
/**
 * The pager is the view model itself, and its current page is the chosen rating.
 */
val FolderViewModel.pager get() = this
val FolderViewModel.currentPage get() = rating

/**
 * The current composer and 0 are passed as the trailing arguments RatingStars takes.
 */
@Composable
fun RatingDialogs.page(rating: Int, onClickFiveStar: () -> Unit) = RatingStars(rating, onClickFiveStar, currentComposer, 0)

/** The rating dialog as settings opens it (five stars open the store page; a finished rating reports ThankYouDialog). */
@Composable
fun RatingDialogs.dialog(storeNameLocally: Boolean, onClose: (MenuType) -> Unit) = RatingDialog(storeNameLocally, onClose)

/**
 * The cast is unchecked, so callers must pass a state that holds a Boolean; nothing verifies the
 * type here.
 */
@Suppress("UNCHECKED_CAST")
fun MutableState<*>.update(value: Boolean) {
    (this as MutableState<Boolean>).value = value
}
