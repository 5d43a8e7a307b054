/*
 * Shows a dialog whose only content is a clickable empty Box, and reports a dismissal or a tap to
 * the caller's callback.
 */
package ui.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.media.MediaHelpers

class DialogContent {
    val cancelHolder = MediaHelpers()
    val closeHolder = MediaHelpers()
    val extraHolder = MediaHelpers()

    @Composable
    fun cancelButton(
        onCancelButtonClick: (Any?) -> Unit
    ) {
        // Dismissing or a tap on the box passes null to the callback.
        Dialog(onDismissRequest = { onCancelButtonClick(null) }) {
            Box(modifier = Modifier.clickable { onCancelButtonClick(null) })
        }
    }

    @Composable
    fun closeDialog(
        onCloseDialog: (Any?) -> Unit
    ) {
        // Forwards to cancelButton, so this callback also receives only null.
        cancelButton(onCancelButtonClick = { onCloseDialog(it) })
    }
}
