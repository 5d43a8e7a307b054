/*
 * Shows the options menu for one media item. Before drawing, show writes the item, its optional
 * settings holder and the dismiss callback into the shared ScreenState, where the actions read
 * them back on click. It then draws an always-expanded DropdownMenu whose body is
 * DropdownMenuContent item 3, which holds the three rows.
 */
package app.state

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.media.MediaHelpers
import app.media4.ModelHolder
import app.mediamodel.MediaModel
import app.theme.PickerTheme as AppColors
import app.scale.ScreenScale
import kotlin.math.min

// Options menu for a picked media item: play, share or delete it.
class MediaPickerDialog
{
  val state = ScreenState()
  val controller = MediaHelpers()
  val toolbar = ActionBar(state)

  @Composable
  fun show(mediaModel: MediaModel, settings: ModelHolder?, onDismiss: () -> Unit)
  {
    state.settings = settings
    state.audioSource = mediaModel
    state.fileSelection = onDismiss
    // The upward shift and the corner radius both scale with the smaller screen dimension. With a
    // scale of 1, the box moves up 32 dp and its corners round by 8 dp.
    Box(
      modifier = Modifier
        .offset(0.dp, (min(ScreenScale.width, ScreenScale.height).toFloat() * -32).dp)
        .background(
          AppColors.currentColors.menuOutline,
          RoundedCornerShape((min(ScreenScale.width, ScreenScale.height).toFloat() * 8).dp)
        ),
      contentAlignment = Alignment.BottomStart
    )
    {
      DropdownMenu(
        expanded = true,
        onDismissRequest = onDismiss,
        modifier = Modifier.background(AppColors.currentColors.menuBackground)
      )
      {
        DropdownMenuContent(this@MediaPickerDialog, 3).drawItem()
      }
    }
  }
}
