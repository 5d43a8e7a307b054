/*
 * Calls showSelectButtons again with the captured pick mode and the stored flags, with the lowest
 * bit set, through X. Every variant value leads to this same call.
 */
package app.mediapicker.layout

import com.draranor.mediaPicker.common.data.enums.PickMode

// Restartable content of [MediaPickerToolbar.showSelectButtons].
class PickModeContentLambda(
    private val owner: MediaPickerToolbar,
    private val pickMode: PickMode,
    private val changed: Int,
    private val variant: Int
) : (l0.l_2, Int) -> Unit {
    fun renderContent(composer: l0.l_2, changedValue: Int) {
        when (variant) {
            0 -> owner.showSelectButtons(pickMode, composer, ji.l_2.X(changed or 1))
            else -> owner.showSelectButtons(pickMode, composer, ji.l_2.X(changed or 1))
        }
    }

    override fun invoke(p1: l0.l_2, p2: Int) = renderContent(p1, p2)
}
