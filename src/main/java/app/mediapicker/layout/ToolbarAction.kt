/*
 * Turns a numeric index into the handler that runs when an ItemToolbar entry or its backdrop is
 * clicked. Every branch ends by hiding the toolbar, so the menu closes whether or not a holder was
 * set.
 */
package app.mediapicker.layout

import com.draranor.mediaPicker.common.data.enums.PickMode

/**
 * Click actions for the item toolbar.
 * (0) Trash
 * (1) Dismiss the toolbar
 * (2) Share
 * (other) Sort by size
 */
internal class ToolbarAction(
    private val toolbar: ItemToolbar,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                toolbar.model?.core?.let { data ->
                    data.pickMode.value = PickMode.BATCH_SINGLE
                    data.selection.apply(data.pickMode, true, false)
                }
                toolbar.setVisible(false)
            }

            1 -> {
                toolbar.setVisible(false)
            }

            2 -> {
                toolbar.model?.core?.let { data ->
                    data.pickMode.value = PickMode.BATCH_SINGLE
                    data.selection.apply(data.pickMode, false, true)
                }
                toolbar.setVisible(false)
            }

            else -> {
                // Null-checked chain: if model, core, sortDialog or dialogVisible is null, no
                // dialog is opened, but the next line still hides the toolbar.
                toolbar.model?.core?.sortDialog?.dialogVisible?.value = true
                toolbar.setVisible(false)
            }
        }
    }
}
