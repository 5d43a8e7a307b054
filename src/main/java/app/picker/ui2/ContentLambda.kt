/*
 * MediaPickerScreen's section methods store this lambda so it can call the same section again with
 * the enabled value and flags it was first given.
 */
package app.picker.ui2

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ContentLambda(
    private val owner: MediaPickerScreen,
    private val enabled: Boolean,
    private val flags: Int,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The saved flags get bit 0 set and pass through ji.l_2.X. The changed argument from the
        // caller is not used.
        val updated = ji.l_2.X(flags or 0b1)
        when (kind) {
            // Kinds 0 and 1 both come from drawBackArrow, one from its early-exit path and one
            // from its normal path. Kinds 6 and 7 both reach drawFooter through else.
            0, 1 -> owner.drawBackArrow(enabled, composer, updated)
            2 -> owner.drawStatusContent(enabled, composer, updated)
            3 -> owner.drawPermissionBanner(enabled, composer, updated)
            4 -> owner.drawBody(enabled, composer, updated)
            5 -> owner.drawHintBanner(enabled, composer, updated)
            else -> owner.drawFooter(enabled, composer, updated)
        }
    }
}
