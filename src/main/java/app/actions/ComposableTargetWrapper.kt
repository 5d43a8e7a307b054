/*
 * Redraws a selection count with the captured index and the given composer. Kind 0 casts target to
 * MediaPickerPanel, and any other kind casts it to MediaPickerComposables, so a target of the
 * wrong type throws ClassCastException.
 */
package app.actions

import app.mediapicker.ui3.MediaPickerComposables
import common.AppUtils
import kotlin.jvm.internal.Lambda

class ComposableTargetWrapper(val target: Any, val index: Int, val changed: Int, val kind: Int) : Lambda<Unit>(2), Function2<l0.l_2, Int, Unit> {
    override fun invoke(p1: l0.l_2, p2: Int): Unit = renderContent(p1, p2)
    fun renderContent(p1: l0.l_2, p2: Int) {
        val updatedFlags = AppUtils.updateChangedFlags(changed or 1)
        when (kind) {
            0 -> { (target as MediaPickerPanel).drawCountLabel(index, p1, updatedFlags) }
            else -> { (target as MediaPickerComposables).selectionCount(index, p1, updatedFlags) }
        }
    }
}
