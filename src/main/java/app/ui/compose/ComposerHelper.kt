package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.spacing.Spacing
import theme.PickerTheme

/** The card the paywall's overlay shows while a purchase runs: a spinner on the dialog background. */
object ComposerHelper {
    @Composable
    fun RequestPermissionsPlaceholder() {
        Box(Modifier.background(PickerTheme.colors().background, RoundedCornerShape(Spacing.large)).padding(Spacing.extraLarge)) {
            CircularProgressIndicator(color = PickerTheme.colors().accent, trackColor = PickerTheme.colors().track)
        }
    }
}
