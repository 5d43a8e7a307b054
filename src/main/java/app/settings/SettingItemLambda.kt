/*
 * Restart callback that re-calls SettingsScreen.settingItem with the captured option, selected,
 * enabled and mask, plus changedBits with bit 0 set; invoke does not use index.
 */
package app.settings

import com.jalleRia.common.data.enums.SettingOptions
import kotlin.jvm.internal.Lambda
import l0.l_2

class SettingItemLambda(val owner: SettingsScreen, val option: SettingOptions, val selected: Boolean, val enabled: Boolean, val changedBits: Int, val mask: Int, val index: Int) : Lambda<Unit>(2), (l_2?, Int) -> Unit {
    override fun invoke(composer: l_2?, changed: Int) {
        owner.settingItem(option, selected, enabled, composer, ji.l_2.X(changedBits or 1), mask)
    }
}
