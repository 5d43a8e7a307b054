/*
 * Shows a Material 3 confirmation dialog whose icon and confirm label share callBackColor. Confirm
 * runs onPositiveClick, while Cancel and any dismiss request, such as a back press or an outside
 * tap, both run onNegativeClick.
 */
package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.picker.model.LanguagesTextModel
import app.theme.Dimens
import com.google.common.collect.s1_2

/** The picker's confirmation dialogs (the Output page's delete): icon, title, message, the action and Cancel. */
object AlertDialogComposables {
    /**
     * Created once with the object, so every dialog shares this one s1_2 instance.
     */
    private val icons = s1_2()

    @Composable
    fun showConfirmDialog(
        iconName: String,
        title: String,
        message: String,
        positiveButtonLabel: String,
        callBackColor: Color,
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit
    ) {
        // Neither callback hides the dialog by itself. The caller has to stop composing
        // showConfirmDialog from its handlers, or the dialog stays shown.
        AlertDialog(
            onDismissRequest = onNegativeClick,
            icon = { icons.m(iconName, Modifier.size(Dimens.regular), callBackColor) },
            title = { Text(title) },
            text = { Text(message) },
            confirmButton = { TextButton(onClick = onPositiveClick) { Text(positiveButtonLabel, color = callBackColor) } },
            dismissButton = { TextButton(onClick = onNegativeClick) { Text(LanguagesTextModel.current.cancel) } }
        )
    }
}
