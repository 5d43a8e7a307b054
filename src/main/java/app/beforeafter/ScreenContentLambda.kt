/*
 * Restart block stored by BeforeAfterPanel's draw methods; it calls the method that registered it
 * again, with the composer from the first argument.
 */
package app.beforeafter

import functions.TwoArgAction
import kotlin.jvm.internal.l_2
import recompose.updateChangedFlags
import runtime.Composer

/**
 * Restart lambda that re-invokes one of the [BeforeAfterPanel] composables, chosen by [variant].
 */
class ScreenContentLambda(
    val panel: BeforeAfterPanel,
    val changedBits: Int,
    val variant: Int
) : l_2(2), TwoArgAction {
    /**
     * Variants match the registering methods: 0 is drawSpacer, 1 drawImportIcon, 2 drawTitle and
     * any other value drawFooter. A stored mask of 4 is passed on as 5 after "or 1".
     */
    override fun invoke(p1: Any?, p2: Any?) = when (variant) {
        0 -> panel.drawSpacer(p1 as Composer, updateChangedFlags(changedBits or 1))
        1 -> panel.drawImportIcon(p1 as Composer, updateChangedFlags(changedBits or 1))
        2 -> panel.drawTitle(p1 as Composer, updateChangedFlags(changedBits or 1))
        else -> panel.drawFooter(p1 as Composer, updateChangedFlags(changedBits or 1))
    }
}
