/*
 * Calls one of the owner's toolbar composables, chosen by variant, passing the stored changed
 * flags with the lowest bit set through X; the composer calls an instance of this class as a
 * function. Variant 3 calls none of them. Instead it opens a group and, when a scope comes back,
 * stores a new variant-3 instance in that scope so the same path can run again.
 */
package app.mediapicker.layout

import com.draranor.mediaPicker.common.data.enums.Platform

// Restartable content of the toolbar's composables, selected by [variant].
class ComposeContentLambda(
    private val owner: MediaPickerToolbar,
    private val changed: Int,
    private val variant: Int
) : (l0.l_2, Int) -> Unit {
    fun renderContent(composer: l0.l_2, changedValue: Int) {
        // Every branch builds its flags from the stored changed value, so e.g. a stored 4 is
        // passed as 5 before X.
        when (variant) {
            0 -> owner.showGridViewOne(composer, ji.l_2.X(changed or 1))
            1 -> owner.showGridViewTwo(composer, ji.l_2.X(changed or 1))
            2 -> owner.showListViewButton(composer, ji.l_2.X(changed or 1))
            3 -> {
                val updatedChanged = ji.l_2.X(changed or 1)
                val composerImpl = composer as l0.p_2
                // Empty restart group that schedules itself again on recomposition.
                composerImpl.W(-208013302)
                val platform = Platform.IOS
                val scope = composerImpl.w()
                // The scope may be null, and then nothing is stored for a later restart.
                if (scope != null) {
                    scope.d = ComposeContentLambda(owner, updatedChanged, 3)
                }
            }
            else -> owner.backHandlerVisible(composer, ji.l_2.X(changed or 1))
        }
    }

    override fun invoke(p1: l0.l_2, p2: Int) = renderContent(p1, p2)
}
