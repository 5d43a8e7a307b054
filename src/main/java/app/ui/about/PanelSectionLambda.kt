/*
 * Restart callback for AboutScreen that re-invokes one of eleven render methods picked by index: 0
 * through 9 map to fixed sections, and any other index goes to websiteSection. The saved
 * changedBits, with bit 0 forced on and passed through ji.l_2.X, replace invoke's own changed
 * argument.
 */
package app.ui.about

import kotlin.jvm.internal.Lambda
import l0.l_2

class PanelSectionLambda(val owner: AboutScreen, val changedBits: Int, val index: Int) : Lambda<Unit>(2), (l_2?, Int) -> Unit {
    override fun invoke(composer: l_2?, changed: Int) {
        val modifierFlags = ji.l_2.X(changedBits or 1)
        when (index) {
            0 -> owner.content(composer, modifierFlags)
            1 -> owner.header(composer, modifierFlags)
            2 -> owner.contactSection(composer, modifierFlags)
            3 -> owner.companySection(composer, modifierFlags)
            4 -> owner.supportSection(composer, modifierFlags)
            5 -> owner.logo(composer, modifierFlags)
            6 -> owner.storeLinks(composer, modifierFlags)
            7 -> owner.storeSection(composer, modifierFlags)
            8 -> owner.developerSection(composer, modifierFlags)
            9 -> owner.privacyButton(composer, modifierFlags)
            else -> owner.websiteSection(composer, modifierFlags)
        }
    }
}
