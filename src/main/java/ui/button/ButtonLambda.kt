/*
 * Picks one of three ButtonComponents renderers by action and draws it with label.
 */
package ui.button

import androidx.compose.runtime.Composable

enum class ButtonAction {
    SHOW_ICON, SHOW_LABEL, DISPLAY_LABEL
}

class ButtonLambda(
    private val action: ButtonAction,
    private val content: ButtonComponents,
    private val label: String?
) {
    @Composable
    fun render() {
        when (action) {
            // The first two actions need a non-null label because of the !!, while DISPLAY_LABEL
            // accepts null.
            ButtonAction.SHOW_ICON      -> content.showIcon(label!!)
            ButtonAction.SHOW_LABEL     -> content.showLabel(label!!)
            ButtonAction.DISPLAY_LABEL  -> content.displayLabel(label)
        }
    }
}
