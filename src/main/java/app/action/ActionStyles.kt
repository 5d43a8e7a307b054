package app.action

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** How the paywall's overlays are shown: over everything, not closed by back or an outside tap. */
object ActionStyles {
    val overlay = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
}

/** The paywall's overlay (app/review/ui/AboutScreen.footer): a dialog with the given style around content. */
@Composable
fun SwitchAction(style: DialogProperties, content: @Composable () -> Unit) {
    Dialog(onDismissRequest = {}, properties = style, content = content)
}
