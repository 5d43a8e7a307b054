/*
 * Keeps a dialog's arguments so that calling the instance later passes all of them unchanged to
 * owner.showButton.
 */
package ui.button

import androidx.compose.runtime.Composable

class ButtonWrapper(
    private val owner: ButtonComponents,
    private val title: String?,
    private val message: String?,
    private val subtitle: String?,
    private val buttonText: String,
    private val onButtonClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        owner.showButton(title, message, subtitle, buttonText, onButtonClick)
    }
}
