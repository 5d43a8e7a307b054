package app.state

import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable

// Content of the media menu: item 0 is play, 1 is share, 2 is delete, and 3 is the whole menu body.
class DropdownMenuContent(val dialog: MediaPickerDialog, val item: Int)
{
  @Composable
  fun drawItem()
  {
    val toolbar = dialog.toolbar
    // Items 0 to 2 draw one row each. Any other value draws the whole body, and its nested calls
    // use 0 to 2, so it never recurses further.
    when (item)
    {
      0 -> toolbar.drawPlayIcon()
      1 -> toolbar.drawShareIcon()
      2 -> toolbar.drawTrashIcon()
      else ->
      {
        // Each click index matches its draw index, so the third row reaches the delete branch of
        // MediaOptionAction.
        DropdownMenuItem(onClick = MediaOptionAction(dialog, 0))
        {
          DropdownMenuContent(dialog, 0).drawItem()
        }
        DropdownMenuItem(onClick = MediaOptionAction(dialog, 1))
        {
          DropdownMenuContent(dialog, 1).drawItem()
        }
        DropdownMenuItem(onClick = MediaOptionAction(dialog, 2))
        {
          DropdownMenuContent(dialog, 2).drawItem()
        }
      }
    }
  }
}
