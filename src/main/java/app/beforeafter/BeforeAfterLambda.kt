/*
 * Recomposes a before/after action composable, passing it the stored action, the composer taken
 * from the first argument and the stored changed mask.
 */
package app.beforeafter

import com.jalleRia.common.data.enums.BeforeAfterAction
import functions.TwoArgAction
import kotlin.jvm.internal.l_2
import recompose.updateChangedFlags
import runtime.Composer

/**
 * Restart lambda that re-invokes one of the [BeforeAfterScreen] action composables, chosen by [variant].
 */
class BeforeAfterLambda(
    val owner: BeforeAfterScreen,
    val action: BeforeAfterAction,
    val changedBits: Int,
    val variant: Int
) : l_2(2), TwoArgAction {
    /**
     * Variant 0 calls ActionIcon, 1 calls ActionButtons and any other value calls ActionRow. The
     * second argument is ignored, and "or 1" sets the low bit, so a stored mask of 6 is passed on
     * as 7.
     */
    override fun invoke(p1: Any?, p2: Any?) = when (variant) {
        0 -> owner.ActionIcon(action, p1 as Composer, updateChangedFlags(changedBits or 1))
        1 -> app.media.ui.ActionButtons(action, p1 as Composer, updateChangedFlags(changedBits or 1))
        else -> owner.ActionRow(action, p1 as Composer, updateChangedFlags(changedBits or 1))
    }
}
