package app.mediapicker.ui3

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputScope
import app.mediamodel.MediaModel

/**
 * Re-order coroutine class for handling the re-ordering of the items in the list
 *
 * @param listModel layout state holding the drag target index
 * @param dragIndex item index which is being dragged
 * @param mediaList list of the items to be re-ordered
 * @param draggedState current drag offset of the item
 */
class ReorderCoroutine(
    private val listModel: ListLayoutState,
    private val dragIndex: Int,
    private val mediaList: SnapshotStateList<MediaModel>,
    private val draggedState: MutableState<Float>
) {

    /**
     * The drag starts after a long press. The row follows the finger vertically and is moved on
     * release.
     */
    suspend operator fun invoke(reorderWindow: PointerInputScope) {
        val onDragFinish = MoveItemAction(
            0, listModel, mediaList, dragIndex, draggedState
        )
        // onDragStart sets the target to this row's own index, which switches every row to
        // maxSize. Consuming each change keeps the drag amounts for this row.
        reorderWindow.detectDragGesturesAfterLongPress(
            onDragStart = { listModel.selectedIndex.value = dragIndex },
            onDragEnd = onDragFinish,
            onDrag = { change, dragAmount ->
                change.consume()
                draggedState.value = draggedState.value + dragAmount.y
            },
        )
    }

}
