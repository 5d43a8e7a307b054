package app.mediapicker

import androidx.compose.runtime.Composer
import support.AppRuntime

/**
 * Lambda wrapper that delegates to one of the [MediaPickerScreen] sub-composables.
 * The [index] field identifies which sub-function to call.
 */
class MediaPickerContentLambda(
    private val state: MediaPickerScreen,
    private val changed: Int,
    private val index: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Indices 0 to 3 pick a sub-composable, and any other value falls back to renderScreen.
        // changedFlags is ignored; the stored changed value with bit 0 set is passed instead.
        when (index) {
            0 -> state.renderPanel(composer, AppRuntime.updateChangedFlags(changed or 1))
            1 -> state.renderDivider(composer, AppRuntime.updateChangedFlags(changed or 1))
            2 -> state.renderList(composer, AppRuntime.updateChangedFlags(changed or 1))
            3 -> state.renderDialogs(composer, AppRuntime.updateChangedFlags(changed or 1))
            else -> state.renderScreen(composer, AppRuntime.updateChangedFlags(changed or 1))
        }
    }
}
