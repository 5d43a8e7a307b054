/*
 * Re-runs the owner's drawPanel with the captured arguments and the composer it receives, passing
 * the saved changed flags with the lowest bit set through AppUtils.updateChangedFlags.
 */
package app.actions

import app.mediapicker.MediaSelectionController
import common.AppUtils
import kotlin.jvm.internal.Lambda

class ComposableInvokeWrapper(val owner: MediaPickerPanel, val flag: Boolean, val key: Int, val listener: MediaSelectionController, val content: () -> Unit, val changed: Int, val changed2: Int) : Lambda<Unit>(2), Function2<l0.l_2, Int, Unit> {
    override fun invoke(p1: l0.l_2, p2: Int) = owner.drawPanel(flag, key, listener, content, p1, AppUtils.updateChangedFlags(changed or 1), changed2)
}
