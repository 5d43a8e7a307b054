/*
 * Shows a thank-you dialog: a rounded card in the theme's background colour, holding the title
 * from LanguageManager's settings strings and one button with the default button text. The button
 * and any dismiss request of the Dialog both run the same onDismiss, so the caller alone decides
 * when the dialog goes away.
 */
package app.rating.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.language2.LanguageManager
import app.models.settings
import app.ui.spacing.Spacing
import theme.PickerTheme

/** The thanks shown after a rating is finished (settings, the export result). */
class ThankYouDialogs {
    @Composable
    fun ThankYouDialog(onDismiss: () -> Unit) {
        // Dialog only reports a dismiss request; the dialog stays on screen until the caller stops
        // composing ThankYouDialog.
        Dialog(onDismissRequest = onDismiss) {
            Column(
                modifier = Modifier.background(PickerTheme.colors().background, RoundedCornerShape(Spacing.space16))
                    .padding(Spacing.space24),
                verticalArrangement = Arrangement.spacedBy(Spacing.space16),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(LanguageManager.strings.settings.thankYouTitle, color = PickerTheme.colors().textPrimary)
                TextButton(onClick = onDismiss) { Text(LanguageManager.strings.defaultButtonText) }
            }
        }
    }
}
