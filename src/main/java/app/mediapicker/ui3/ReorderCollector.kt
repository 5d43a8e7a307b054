/*
 * Calls the given callback on each single tap, for as long as the pointer input scope that runs it
 * is active.
 */
package app.mediapicker.ui3

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ReorderCollector(private val second: () -> Unit) {
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onTap = { second() }
        )
    }
}
