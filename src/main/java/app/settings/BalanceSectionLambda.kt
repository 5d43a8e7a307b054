/*
 * Restart callback for SettingsScreen that re-runs one of fifteen of its render methods, chosen by
 * index. Indices 0 through 13 map to fixed methods, and any other value, including negatives,
 * falls through to searchField. Each call receives changedBits with bit 0 set, passed through
 * ji.l_2.X, in place of invoke's own changed argument, which is not read.
 */
package app.settings

import kotlin.jvm.internal.Lambda
import l0.l_2

class BalanceSectionLambda(val owner: SettingsScreen, val changedBits: Int, val index: Int) : Lambda<Unit>(2), (l_2?, Int) -> Unit {
    override fun invoke(composer: l_2?, changed: Int) {
        val modifierFlags = ji.l_2.X(changedBits or 1)
        when (index) {
            0 -> owner.content(composer, modifierFlags)
            1 -> owner.header(composer, modifierFlags)
            2 -> owner.spacer(composer, modifierFlags)
            3 -> owner.profileCard(composer, modifierFlags)
            4 -> owner.headerSection(composer, modifierFlags)
            5 -> owner.accountSection(composer, modifierFlags)
            6 -> owner.settingsSection(composer, modifierFlags)
            7 -> owner.userAvatar(composer, modifierFlags)
            8 -> owner.userInfo(composer, modifierFlags)
            9 -> owner.profileIcon(composer, modifierFlags)
            10 -> owner.divider(composer, modifierFlags)
            11 -> owner.chevronArrow(composer, modifierFlags)
            12 -> owner.themeSection(composer, modifierFlags)
            13 -> owner.settingsList(composer, modifierFlags)
            else -> owner.searchField(composer, modifierFlags)
        }
    }
}
