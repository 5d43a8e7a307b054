/*
 * Lets MediaPickerScreen call its callback-taking sections again: kind 0 calls drawActionButton,
 * and any other kind calls drawScreen, with the saved callback and flags.
 */
package app.picker.ui2

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import v9.PickerCallback

class PlaceholderLambda(
    private val owner: MediaPickerScreen,
    private val callback: PickerCallback?,
    private val flags: Int,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // As in ContentLambda, bit 0 is forced on before ji.l_2.X, and the changed argument is
        // ignored.
        val updated = ji.l_2.X(flags or 0b1)
        when (kind) {
            0 -> owner.drawActionButton(callback, composer, updated)
            else -> owner.drawScreen(callback, composer, updated)
        }
    }
}
