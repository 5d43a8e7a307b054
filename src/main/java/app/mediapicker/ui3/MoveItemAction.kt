/*
 * Finishes a drag-to-reorder. It reads the drop index from either a ListLayoutState or a
 * MediaPickerState, chosen by mResult. If that index is set, it moves the item at fromIndex there.
 * It then clears the drag offset and the index. It implements () -> Unit so it can be passed
 * straight to a drag-end callback.
 */
package app.mediapicker.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import selection.MediaPickerState

internal class MoveItemAction<T>(
    private val mResult: Int,
    private val rv: Any,
    private val index: SnapshotStateList<T>,
    private val fromIndex: Int,
    private val owner: MutableState<Float>,
) : () -> Unit {
    fun onUpdate() {
        when (mResult) {
            0 -> (rv as ListLayoutState).selectedIndex
            else -> (rv as MediaPickerState).selectedIndex
        }.also {
            val selected = it.value
            if (selected != null) {
                // removeAt runs before add. For [A, B, C] with fromIndex 0 and selected 2, the
                // list becomes [B, C] and then [B, C, A].
                index.add(selected, index.removeAt(fromIndex))
            }
            // Resetting both values even when nothing moved puts the row back at its normal place,
            // z-order and size.
            owner.value = 0f
            it.value = null
        }
    }

    override fun invoke() {
        onUpdate()
    }
}
