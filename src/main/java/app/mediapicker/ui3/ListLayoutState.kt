/*
 * Holds the row sizing and reorder settings that the picker view and its item renderer share. The
 * view's render rewrites minSize, maxSize and spacing for each list size. Setting selectedIndex at
 * drag start recomposes every row at maxSize, and MoveItemAction clears it when the drag ends.
 */
package app.mediapicker.ui3

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme.Dimens

class ListLayoutState {

    companion object {
        /**
         * Returns a horizontal spacer modifier of the given width
         */
        @JvmName(name = "sizedPadding")
        fun sizedPadding(width: Dp): Modifier = Modifier.width(width)

        @JvmName(name = "readFloat")
        fun readFloat(state: MutableState<Float>): Float = state.value
    }

    var minSize: Double = 64.00
    var maxSize: Double = 66.00
    var canRearrange: Boolean = false
    var spacing: Dp = Dimens.mediumSpacing
    /**
     * Snapshot state, so rows that read it recompose when a drag starts or finishes.
     */
    val selectedIndex = mutableStateOf<Int?>(null)

    /** The thumbnail's side, in dp before screen scaling. */
    var thumbnailScale: Double = 52.00

    fun spacerModifier(width: Dp): Modifier = sizedPadding(width)
}
