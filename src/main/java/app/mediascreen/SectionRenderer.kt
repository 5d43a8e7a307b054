/*
 * Adapts RewardScreen's section draw methods to (Composer?, Int) functions, one section per kind.
 * The file-level suppression allows the call to Compose's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mediascreen

import androidx.compose.runtime.updateChangedFlags

class SectionRenderer(private val screen: RewardScreen, private val flags: Int, private val kind: Int) : (androidx.compose.runtime.Composer?, Int) -> Unit {

    /**
     * The result ignores changed; the section instead gets the flags captured at construction,
     * with bit 1 set and then passed through updateChangedFlags. For example, flags 6 becomes 7
     * before that call.
     */
    fun renderSection(composer: androidx.compose.runtime.Composer?, changed: Int) {
        when (kind) {
            0 -> screen.drawLabelPair(composer, updateChangedFlags(flags or 1))
            1 -> screen.drawFooter(composer, updateChangedFlags(flags or 1))
            2 -> screen.drawPrompt(composer, updateChangedFlags(flags or 1))
            3 -> screen.drawBalances(composer, updateChangedFlags(flags or 1))
            4 -> screen.drawContent(composer, updateChangedFlags(flags or 1))
            5 -> screen.drawScreen(composer, updateChangedFlags(flags or 1))
            else -> screen.drawWallet(composer, updateChangedFlags(flags or 1))
        }
    }

    override fun invoke(composer: androidx.compose.runtime.Composer?, changed: Int) {
        renderSection(composer, changed)
    }
}
