/*
 * Calls scrollFlow on a long press and scrollFlow1 at the start of every press. A long press
 * therefore triggers both, with scrollFlow1 first.
 */
package app.mediapicker.ui3

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ScrollCoroutine(
    val scrollFlow: () -> Unit,
    val scrollFlow1: () -> Unit
) {
    suspend operator fun invoke(reorderWindow: PointerInputScope) {
        reorderWindow.detectTapGestures(
            onLongPress = { scrollFlow() },
            onPress = { scrollFlow1() },
        )
    }
}
