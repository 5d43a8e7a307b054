/*
 * Draws the play, share and delete rows of the media menu, and the delete confirmation dialog.
 * Each row is an icon loaded by file name next to a localized label. All three rows use the same
 * menu item modifier and spacing, so they line up in the dropdown. While the delete dialog flow of
 * the screen state holds true, the delete row also draws the dialog: ConfirmAction 0 deletes and
 * ConfirmAction 1 cancels.
 */
package app.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.media.MediaHelpers
import app.picker.model.LanguagesTextModel
import app.theme.PickerTheme as AppColors
import app.theme.TextStyles as AppTypography
import app.theme.Dimens as IconSizes
import app.theme.Dimens as Spacings
import app.ui.AlertDialogComposables
import com.google.common.collect.s1_2

/**
 * Holds the ScreenState it is given; ConfirmAction reads the state back through this property when
 * a dialog button is clicked.
 */
class ActionBar(val state: ScreenState)
{
  /**
   * Supplies the menu item modifier that every row is drawn with.
   */
  val controller = MediaHelpers()
  val textField = s1_2()

  // Delete row; also shows the delete confirmation while it is requested.
  @Composable
  fun drawTrashIcon()
  {
    // Collected as Compose state, so the row recomposes and the dialog appears or goes away
    // whenever the flow's value changes.
    val showConfirm = state.deleteDialogFlow.collectAsState()
    Row(
      modifier = controller.menuItemModifier(),
      horizontalArrangement = Arrangement.spacedBy(Spacings.iconText),
      verticalAlignment = Alignment.CenterVertically
    )
    {
      drawTextField("icMediaPickerTrash.png")
      drawLabel(LanguagesTextModel.current.delete)
    }
    if (showConfirm.value)
    {
      drawConfirmDialog(ConfirmAction(this, 0), ConfirmAction(this, 1))
    }
  }

  @Composable
  fun drawPlayIcon()
  {
    Row(
      modifier = controller.menuItemModifier(),
      horizontalArrangement = Arrangement.spacedBy(Spacings.iconText),
      verticalAlignment = Alignment.CenterVertically
    )
    {
      drawTextField("icMediaPickerPlay.png")
      drawLabel(LanguagesTextModel.current.play)
    }
  }

  @Composable
  fun drawShareIcon()
  {
    Row(
      modifier = controller.menuItemModifier(),
      horizontalArrangement = Arrangement.spacedBy(Spacings.iconText),
      verticalAlignment = Alignment.CenterVertically
    )
    {
      drawTextField("icMediaPickerShare.png")
      drawLabel(LanguagesTextModel.current.share)
    }
  }

  @Composable
  fun drawConfirmDialog(onDeleteClick: () -> Unit, onCancelClick: () -> Unit)
  {
    val texts = LanguagesTextModel.current
    // Each callback is wrapped in remember keyed on the passed action, so the same lambda is kept
    // across recompositions until a different action object is passed in.
    AlertDialogComposables.showConfirmDialog(
      "icMediaPickerTrash.png", texts.deleteFiles, texts.deleteFilesMessage, texts.delete,
      callBackColor = AppColors.currentColors.red,
      onPositiveClick = remember(onDeleteClick) { { onDeleteClick() } },
      onNegativeClick = remember(onCancelClick) { { onCancelClick() } }
    )
  }

  // Menu icon loaded by file name.
  @Composable
  fun drawTextField(label: String)
  {
    textField.m(label, Modifier.size(IconSizes.menuIcon), AppColors.currentColors.iconTint)
  }

  // Menu item text.
  @Composable
  fun drawLabel(label: String)
  {
    textField.o(label, AppTypography.menuItem)
  }
}
