package app.state

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.media.MediaHelpers
import app.theme.Dimens
import app.theme.PickerColors

/** A row of the Output page's file menu (play, share, delete). */
fun MediaHelpers.menuItemModifier(): Modifier =
    Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemPaddingVertical)

// The Output page's colours, from the picker's set: its list, file menu and Trash/Share bar.
val PickerColors.listBackground: Color get() = background
val PickerColors.menuBackground: Color get() = itemBackground
val PickerColors.menuOutline: Color get() = outlineTint
val PickerColors.red: Color get() = Color(0xFFE5484D)
val PickerColors.deleteColor: Color get() = red
val PickerColors.shareColor: Color get() = selected
val PickerColors.bottomBarBackground: Color get() = background
val PickerColors.bottomBarContent: Color get() = Color.White
