package handlers

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** The "pick another" dialog of the export result: OK goes on with the given action. */
class StateHolder {
    @Composable
    fun dialog(onConfirm: () -> Unit) {
        AlertDialog(
            onDismissRequest = onConfirm,
            text = { Text("Pick another file?") },
            confirmButton = { TextButton(onClick = onConfirm) { Text("OK") } },
        )
    }
}
