/*
 * Forwards an action to the owner's selection, which is read at call time, so a null selection
 * does nothing; kind 0 runs the primary action and any other kind runs the secondary one.
 */
package app.actions

import app.mediapicker.MediaSelectionController
import kotlin.jvm.internal.Lambda

class DisposeLambda(val owner: MediaPickerPanel, val kind: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit = invoke2()
    fun invoke2() {
        val selection: MediaSelectionController? = owner.selection
        when (kind) {
            0 -> { selection?.performPrimaryAction() }
            else -> { selection?.performSecondaryAction() }
        }
    }
}
