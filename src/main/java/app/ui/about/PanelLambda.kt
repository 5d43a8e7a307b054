/*
 * Restart callback for PanelSections: index 0 re-runs renderLeftSection, 1 re-runs
 * renderRightSection and any other value re-runs renderFooter, each with changedBits made odd and
 * passed through ji.l_2.X.
 */
package app.ui.about

import kotlin.jvm.internal.Lambda
import l0.l_2

class PanelLambda(val owner: PanelSections, val changedBits: Int, val index: Int) : Lambda<Unit>(2), (l_2?, Int) -> Unit {
    override fun invoke(composer: l_2?, changed: Int) {
        val modifierFlags = ji.l_2.X(changedBits or 1)
        when (index) {
            0 -> owner.renderLeftSection(composer, modifierFlags)
            1 -> owner.renderRightSection(composer, modifierFlags)
            else -> owner.renderFooter(composer, modifierFlags)
        }
    }
}
