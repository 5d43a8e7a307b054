/*
 * Click handler for one media item, branched by kind: 0 deselects, 1 selects, and any other value
 * either lowers a batch selection count or selects. Each notification goes through the owner's
 * callback cast to SelectionCallback and is skipped when that callback is null.
 */
package app.mediapicker.ui3

import app.mediamodel.MediaModel
import com.draranor.mediaPicker.common.data.enums.PickMode
import app.state.SelectionCallback
import app.actions.MediaPickerContent
import lh.a0_2

class ItemClickAction(val owner: MediaPickerView, val media: MediaModel, val kind: Int) : kotlin.jvm.internal.Lambda<Unit>(0), kotlin.jvm.functions.Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val controller = owner.callback as SelectionCallback?
                if (controller != null) {
                    when (controller.mode) {
                        0 -> {
                            // Only mode 0 acts, and it expects the controller's owner to be a
                            // MediaPickerContent; other modes do nothing.
                            val contentContainer = controller.owner as MediaPickerContent
                            val controller2 = contentContainer.selectionCallback
                            controller2?.deselectMedia(media)
                        }
                        else -> {}
                    }
                }
            }
            1 -> {
                if (owner.isSelectionEnabled == false) {
                    a0_2.v1(media, owner.pickMode)
                }
                (owner.callback as SelectionCallback?)?.onMediaSelected(media)
            }
            else -> {
                if (owner.pickMode == PickMode.BATCH_MULTIPLE && media.isSelected.value == true) {
                    // Each tap on an already selected item in BATCH_MULTIPLE removes one
                    // selection, e.g. a count of 2 drops to 1 and stays selected, while 1 drops to
                    // 0 and clears isSelected.
                    val totalSelected = media.totalSelections
                    totalSelected.value = totalSelected.value - 1
                    if (totalSelected.value <= 0) {
                        media.isSelected.value = false
                    }
                    (owner.callback as SelectionCallback?)?.onSelectionReduced(media)
                } else {
                    if (owner.isSelectionEnabled == false) {
                        a0_2.v1(media, owner.pickMode)
                    }
                    (owner.callback as SelectionCallback?)?.onMediaSelected(media)
                }
            }
        }
    }
}
