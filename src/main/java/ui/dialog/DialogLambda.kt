/*
 * Chooses between DialogContent's two dialogs by action. Both paths end in cancelButton, so
 * onClick receives null in either case.
 */
package ui.dialog

import androidx.compose.runtime.Composable

enum class DialogAction {
    CANCEL_BUTTON, CLOSE_DIALOG
}

class DialogLambda(
    private val action: DialogAction,
    private val content: DialogContent,
    private val onClick: (Any?) -> Unit
) {
    @Composable
    fun render() {
        when (action) {
            DialogAction.CANCEL_BUTTON   -> content.cancelButton(onClick)
            DialogAction.CLOSE_DIALOG    -> content.closeDialog(onClick)
        }
    }
}
