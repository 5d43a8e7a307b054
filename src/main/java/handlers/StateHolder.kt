package handlers

import androidx.compose.runtime.Composable
import app.rating.dialog.ThankYouDialogs

/** The thanks after the export result's rating, as settings shows them (ThankYouDialogs). */
class StateHolder {
    @Composable
    fun dialog(onDismiss: () -> Unit) = ThankYouDialogs().ThankYouDialog(onDismiss)
}
