/*
 * Recomposes one of four BeforeAfterScreen composables, passing the composer from the first
 * argument and the stored changed mask with bit 0 set.
 */
package app.beforeafter

import functions.TwoArgAction
import kotlin.jvm.internal.l_2
import recompose.updateChangedFlags
import runtime.Composer

/**
 * Restart lambda that re-invokes one of the [BeforeAfterScreen] composables, chosen by [variant].
 */
class PanelLambda(
    val owner: BeforeAfterScreen,
    val changedBits: Int,
    val variant: Int
) : l_2(2), TwoArgAction {
    /**
     * Variant 0 calls PreviewContent, 1 calls Header, 2 calls Screen and any other value calls
     * Title; the second argument is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?) = when (variant) {
        0 -> owner.PreviewContent(p1 as Composer, updateChangedFlags(changedBits or 1))
        1 -> owner.Header(p1 as Composer, updateChangedFlags(changedBits or 1))
        2 -> owner.Screen(p1 as Composer, updateChangedFlags(changedBits or 1))
        else -> owner.Title(p1 as Composer, updateChangedFlags(changedBits or 1))
    }
}
