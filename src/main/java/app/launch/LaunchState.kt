package app.launch

import androidx.compose.runtime.Composable
import app.language2.LanguageManager
import kotlinx.coroutines.flow.MutableStateFlow
import ui.button.ButtonComponents

/**
 * The paywall wrapper's state (app/review/ui/AboutScreen): the paywall's own state, the overlay while a
 * purchase runs (footer), the purchase's result dialog (header), and the about rows it can show.
 */
class LaunchState : ReviewViewModel() {
    val header = MutableStateFlow(false)
    val footer = MutableStateFlow(false)
    val rating = MutableStateFlow(false)
    val info = MutableStateFlow(false)
    val copyright = MutableStateFlow(false)
    val headerDialog = ResultDialog()

    override fun submit() {
        footer.value = selected.value != null
        super.submit()
    }

    override fun onPurchaseResult(purchased: Boolean) {
        super.onPurchaseResult(purchased)
        footer.value = false
        header.value = true
    }

    /** The purchase's answer: success or failure, one button that closes it. */
    inner class ResultDialog {
        val buttons = ButtonComponents()

        @Composable
        fun Content(onDismiss: () -> Unit) {
            buttons.showIcon(
                "ic_info.png",
                if (isPurchased) LanguageManager.strings.successTitle else LanguageManager.strings.failureTitle,
                if (isPurchased) LanguageManager.strings.successMessage else LanguageManager.strings.failureMessage,
            ) {
                header.value = false
                onDismiss()
            }
        }
    }
}
