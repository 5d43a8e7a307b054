/*
 * Redraws one part of the owner panel with the given composer, chosen by kind: 0 draws the preview
 * row, 1 the trash button and any other value the right arrow.
 */
package app.actions

import common.AppUtils
import kotlin.jvm.internal.Lambda

class ComposableRenderWrapper(val owner: MediaPickerPanel, val changed: Int, val kind: Int) : Lambda<Unit>(2), Function2<l0.l_2, Int, Unit> {
    override fun invoke(p1: l0.l_2, p2: Int): Unit = renderContent(p1, p2)
    fun renderContent(p1: l0.l_2, p2: Int) {
        val updatedFlags = AppUtils.updateChangedFlags(changed or 1)
        when (kind) {
            0 -> { owner.drawPreviewRow(p1, updatedFlags) }
            1 -> { owner.drawTrashButton(p1, updatedFlags) }
            else -> { owner.drawRightArrow(p1, updatedFlags) }
        }
    }
}
