/*
 * Draws the picker's two bottom-bar action buttons and the delete confirmation dialog without
 * holding any state of its own: callers pass enabled flags and click callbacks, and the class only
 * renders them. Both buttons share one layout, a coloured rounded box holding a row of icon, gap
 * and label. The box's modifier chain adds either a click handler or a dimming overlay. Icons and
 * labels are drawn through the imageRenderer field via DrawIcon and DrawLabel, always tinted with
 * the theme's bottomBarContent colour. confirmDialog passes its texts, the trash icon and the
 * delete colour to AlertDialogComposables and forwards the two answers.
 */
package app.picker.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.picker.model.LanguagesTextModel as Languages
import app.media.MediaHelpers
import app.ui.AlertDialogComposables
import app.theme.PickerTheme as AppColors
import app.state.bottomBarContent
import app.state.deleteColor
import app.state.shareColor
import com.google.common.collect.s1_2
import app.theme.Dimens as SizeConstants
import app.theme.Dimens as IconDimens
import app.theme.TextStyles

/**
 * Pure UI Component.
 * Just buttons, text and the delete confirmation dialog.
 */
class PickerButtons {

    /**
     * Shared by DrawIcon and DrawLabel for every button this instance draws; it is created once
     * per PickerButtons, not once per composition.
     */
    private val imageRenderer = s1_2()
    /**
     * Used only as the receiver of the with blocks below, so its members and extensions are in
     * scope there.
     */
    private val theme = MediaHelpers()

    /**
     * Draws a named image asset at the buttonIcon size, tinted with the current bottom-bar content
     * colour so it matches the label.
     */
    @Composable
    private fun DrawIcon(fileName: String){
        with(theme){
            imageRenderer.m(fileName, Modifier.size(IconDimens.buttonIcon), AppColors.currentColors.bottomBarContent)
        }
    }
    /**
     * Draws text in the buttonLabel style and the same content colour as the icons.
     */
    @Composable
    private fun DrawLabel(text: String){
        imageRenderer.o(text, TextStyles.buttonLabel, AppColors.currentColors.bottomBarContent)
    }

    /**
     * Modifier order matters here: the delete colour is painted first, then the state modifier
     * covers the whole box, and padding comes last to inset the icon and label. Because the state
     * modifier comes before padding, the click target or dim layer includes the padded area. When
     * isEnabled is false no clickable is attached, so taps do nothing.
     */
    @Composable
    fun trashButton(modifier: Modifier, isEnabled: Boolean, onClick: () -> Unit) {
        // Wraps the callback in a lambda that is kept across recompositions and rebuilt only when
        // a different onClick instance is passed.
        val click = remember(onClick) { { onClick() } }
        with(theme) {
            // Enabled buttons react to clicks, disabled ones get a dimming overlay
            val stateModifier = when (isEnabled) {
                true -> Modifier.clickable { click() }
                // Half-transparent black drawn over the delete colour to mark the disabled state.
                false -> Modifier.background(Color.Black.copy(alpha = 0.5f), RectangleShape)
            }
            Box(modifier = modifier
                .background(AppColors.currentColors.deleteColor, RoundedCornerShape(SizeConstants.cornerRadius))
                .then(stateModifier)
                .padding(horizontal = SizeConstants.horizontalPadding, vertical = SizeConstants.contentPadding)
            ) {
                // wrapContentSize keeps the row at its content's size inside the box, which
                // matters when the caller's modifier makes the box wider, for example with a
                // weight.
                Row(modifier = Modifier.wrapContentSize(), verticalAlignment = Alignment.CenterVertically) {
                    // Icon
                    DrawIcon("icMediaPickerTrash.png")

                    Spacer(Modifier.width(SizeConstants.iconTextGap))

                    // Text
                    this@PickerButtons.DrawLabel(Languages.text.delete)
                }
            }
        }
    }

    /**
     * Same structure and modifier order as trashButton, differing only in the shareColor
     * background, the share icon and the share label.
     */
    @Composable
    fun shareButton(modifier: Modifier, isEnabled: Boolean, onClick: () -> Unit) {
        val click = remember(onClick) { { onClick() } }
        with(theme) {
            // Enabled buttons react to clicks, disabled ones get a dimming overlay
            val stateModifier = when (isEnabled) {
                true -> Modifier.clickable { click() }
                false -> Modifier.background(Color.Black.copy(alpha = 0.5f), RectangleShape)
            }
            Box(modifier = modifier
                .background(AppColors.currentColors.shareColor, RoundedCornerShape(SizeConstants.cornerRadius))
                .then(stateModifier)
                .padding(horizontal = SizeConstants.horizontalPadding, vertical = SizeConstants.contentPadding)
            ) {
                Row(modifier = Modifier.wrapContentSize(), verticalAlignment = Alignment.CenterVertically) {
                    // Icon
                    DrawIcon("icMediaPickerShare.png")

                    Spacer(modifier = Modifier.width(SizeConstants.iconTextGap))

                    // Text
                    this@PickerButtons.DrawLabel(Languages.text.share)
                }
            }
        }
    }

    /**
     * Shows the dialog whenever it is composed, so the caller controls visibility by composing it
     * or not. The positive button reuses the delete label and delete colour, and both callbacks
     * are remembered per instance like the button clicks.
     */
    @Composable
    fun confirmDialog(onPositive: () -> Unit, onNegative: () -> Unit){
        val positiveClick = remember(onPositive) { { onPositive() } }
        val negativeClick = remember(onNegative) { { onNegative() } }
        AlertDialogComposables.showConfirmDialog(
            iconName = "icMediaPickerTrash.png",
            title = Languages.text.deleteFiles,
            message = Languages.text.deleteFilesMessage,
            positiveButtonLabel = Languages.text.delete,
            callBackColor = AppColors.currentColors.deleteColor,
            onPositiveClick = positiveClick,
            onNegativeClick = negativeClick
        )
    }

}
