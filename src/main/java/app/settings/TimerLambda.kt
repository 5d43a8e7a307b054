/*
 * Restart callback that re-runs BalanceScreen.renderTimer with the captured seconds and flags,
 * setting bit 0 first.
 */
package app.settings

import kotlin.jvm.internal.Lambda
import l0.l_2

class TimerLambda(val owner: BalanceScreen, val seconds: Double, val modifierFlags: Int) : Lambda<Unit>(2), (l_2?, Int) -> Unit {
    override fun invoke(composer: l_2?, changed: Int) {
        owner.renderTimer(seconds, composer, ji.l_2.X(modifierFlags or 1))
    }
}
