/*
 * Calls MediaPickerToolbar.showPicker again with the layout and pick mode captured when the
 * instance was made, passing the stored flags with the lowest bit set through X. Both branches of
 * the when make the same call, so the value of variant changes nothing.
 */
package app.mediapicker.layout

import com.draranor.mediaPicker.common.data.enums.LayoutMode
import com.draranor.mediaPicker.common.data.enums.PickMode

// Restartable content of [MediaPickerToolbar.showPicker].
class LayoutPickContentLambda(
    private val owner: MediaPickerToolbar,
    private val layoutMode: LayoutMode,
    private val pickMode: PickMode,
    private val changed: Int,
    private val variant: Int
) : (l0.l_2, Int) -> Unit {
    fun renderContent(composer: l0.l_2, changedValue: Int) {
        when (variant) {
            0 -> owner.showPicker(layoutMode, pickMode, composer, ji.l_2.X(changed or 1))
            else -> owner.showPicker(layoutMode, pickMode, composer, ji.l_2.X(changed or 1))
        }
    }

    override fun invoke(p1: l0.l_2, p2: Int) = renderContent(p1, p2)
}
