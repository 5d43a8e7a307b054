/*
 * Restart callback for BalanceScreen: index 0 re-runs renderContent and any other index re-runs
 * renderBalanceLabel, with changedBits made odd and passed through ji.l_2.X.
 */
package app.settings

import kotlin.jvm.internal.Lambda
import l0.l_2

class BalanceRowLambda(val owner: BalanceScreen, val changedBits: Int, val index: Int) : Lambda<Unit>(2), (l_2?, Int) -> Unit {
    override fun invoke(composer: l_2?, changed: Int) {
        val modifierFlags = ji.l_2.X(changedBits or 1)
        when (index) {
            0 -> owner.renderContent(composer, modifierFlags)
            else -> owner.renderBalanceLabel(composer, modifierFlags)
        }
    }
}
