/*
 * Composable parts for a one-button dialog. showButton opens a Dialog whose body is a
 * ButtonContent, and ButtonContent calls back into this instance for its parts: the icon-and-text
 * row from displayTexts, the subtitle from displayLabel, and the button drawn by textStyle. The
 * helper objects are created once per ButtonComponents, and every dialog it shows reuses them.
 */
package ui.button

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.feedback.AppUiHelper
import app.media.MediaHelpers
import app.media2.AudioVideoMerger
import app.media.ui.ActionButtons
import app.language2.LanguageManager
import app.text.TextStyles
import theme.PickerTheme
import app.ui.spacing.Spacing
import com.jalleRia.common.core.values.icon.IconSize

class ButtonComponents {
    val iconState = MediaHelpers()
    val iconLoader = AppUiHelper()
    val imageLoader = AudioVideoMerger()
    val textStyle = ActionButtons()

    @Composable
    fun showIcon(
        iconUrl: String
    ) {
        // The icon is drawn at LG size in the theme's primary colour, and the spacer after it
        // keeps 8 units between the icon and the label.
        iconLoader.drawResourceIcon(filename = iconUrl, size = IconSize.LG, color = PickerTheme.current().primary)
        Spacer(modifier = Modifier.width(Spacing.space8))
    }

    @Composable
    fun showLabel(
        label: String
    ) = imageLoader.renderMerge(text = label, style = TextStyles.title, maxLines = 5)

    @Composable
    fun displayTexts(
        title: String?,
        message: String?
    ) {
        // Each part is drawn only if it is non-null. A title is drawn as an icon file name and a
        // message as label text, so when both are null the row stays empty.
        Row(modifier = Modifier.wrapContentWidth(), verticalAlignment = Alignment.CenterVertically) {
            title?.let { s -> showIcon(s) }
            message?.let { s -> showLabel(s) }
        }
    }

    @Composable
    fun displayLabel(
        label: String?
    ) {
        // A null subtitle draws nothing, and that includes the spacer below it.
        if (label == null) return
        // Body text with maxLines = Int.MAX_VALUE has no line limit.
        imageLoader.renderMerge(
            text = label,
            style = TextStyles.body,
            color = PickerTheme.current().secondaryText,
            maxLines = Int.MAX_VALUE
        )
        Spacer(modifier = Modifier.height(Spacing.space8))
    }

    @Composable
    fun showButton(
        title: String? = null,
        message: String? = null,
        subtitle: String? = null,
        buttonText: String = LanguageManager.strings.defaultButtonText,
        onButtonClick: () -> Unit
    ) {
        // A back press or a tap outside runs the same callback as the button, so every way of
        // closing the dialog behaves the same.
        Dialog(onDismissRequest = onButtonClick) {
            // A new ButtonContent is built on each composition and invoked at once through its
            // operator.
            ButtonContent(
                owner = this@ButtonComponents,
                title = title, message = message, subtitle = subtitle,
                buttonText = buttonText, onButtonClick = onButtonClick
            )()
        }
    }

    /** An info dialog: the icon file, its title and message, and one button that dismisses it. */
    @Composable
    fun showIcon(filename: String, title: String, message: String, onDismiss: () -> Unit) =
        showButton(title = filename, message = title, subtitle = message, onButtonClick = onDismiss)
}
