/*
 * Builds the about panel from nested layouts filled with sections from a ServiceLocator's
 * repository. renderLeftSection emits a layout holding the header, contact, store and developer
 * sections. renderRightSection emits a layout with PickerTheme's background value, holding the
 * privacy button followed by the whole left section, and renderFooter only calls
 * renderRightSection. Unlike BalanceScreen, none of these methods has a bypass branch, so every
 * call runs its body. Each method ends by storing a PanelLambda in the returned scope's d field,
 * when one is returned, so the same method can be re-run with its original section bits.
 */
package app.ui.about

import app.di.ServiceLocator
import app.feedback.AppUiHelper
import app.ui.spacing.Spacing
import e0.z0_2
import k.q2_2
import kotlin.jvm.internal.k_2
import l0.h2_2
import l0.l_2
import l0.p_2
import ui.dialog.PickerTheme
import x0.j_2

class PanelSections {
    /**
     * Each PanelSections creates its own ServiceLocator; only its repository is read, by
     * renderLeftSection and renderRightSection.
     */
    val state = ServiceLocator()

    fun renderLeftSection(composer: l_2?, section: Int) {
        val composerImpl = composer as p_2
        composerImpl.W(1604693642)
        val locator = state
        val modifierBase = j_2.b
        val spacing = Spacing.spaceLarge
        // Spacing.spaceLarge feeds both the modifier, through layout a_2.l, and the arrangement,
        // through w.j_2.g.
        val modifier = androidx.compose.foundation.layout.a_2.l(modifierBase, spacing)
        val arrangement = w.j_2.g(spacing)
        composerImpl.V(-483455358)
        val measurePolicy = w.x_2.a(arrangement, AppUiHelper.horizontalBiasStart, composerImpl)
        composerImpl.V(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.p()
        val nodeFactory = r1.g_2.b
        val content = androidx.compose.ui.layout.a_2.j(modifier)
        // Layout nodes can only be emitted through the UI applier
        if (composerImpl.a !is l0.e_2) {
            z0_2.p0()
            throw NullPointerException()
        }
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.l0()
        }
        k_2.z1(composerImpl, measurePolicy, r1.g_2.f)
        k_2.z1(composerImpl, localMap, r1.g_2.e)
        val setKeyHash = r1.g_2.i
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            q2_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        q2_2.t(0, content, h2_2(composerImpl), composerImpl, 2058660585)
        val repository = locator.repository
        // The four repository sections run in a fixed order, each with the constant 8 rather than
        // bits derived from section.
        repository.header(composerImpl, 8)
        repository.contactSection(composerImpl, 8)
        repository.storeSection(composerImpl, 8)
        repository.developerSection(composerImpl, 8)
        composerImpl.u(false)
        composerImpl.u(true)
        // Here the scope comes from q2_2.o after the two u calls. The PanelLambda keeps the
        // incoming section, not the 8 the children receive.
        val scope = q2_2.o(composerImpl, false, false)
        if (scope != null) {
            scope.d = PanelLambda(this, section, 0)
        }
    }

    fun renderRightSection(composer: l_2?, section: Int) {
        val composerImpl = composer as p_2
        composerImpl.W(1043566700)
        val locator = state
        val modifier = androidx.compose.foundation.a_2.e(
            androidx.compose.foundation.layout.c_2.c(j_2.b, 1.0f),
            PickerTheme.current().background
        )
        composerImpl.V(-483455358)
        val measurePolicy = w.x_2.a(w.j_2.c, AppUiHelper.horizontalBiasStart, composerImpl)
        composerImpl.V(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.p()
        val nodeFactory = r1.g_2.b
        val content = androidx.compose.ui.layout.a_2.j(modifier)
        // Layout nodes can only be emitted through the UI applier
        if (composerImpl.a !is l0.e_2) {
            z0_2.p0()
            throw NullPointerException()
        }
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.l0()
        }
        k_2.z1(composerImpl, measurePolicy, r1.g_2.f)
        k_2.z1(composerImpl, localMap, r1.g_2.e)
        val setKeyHash = r1.g_2.i
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            q2_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        q2_2.t(0, content, h2_2(composerImpl), composerImpl, 2058660585)
        locator.repository.privacyButton(composerImpl, 8)
        // Nests the entire left section, with its four repository sections, after the privacy
        // button inside this layout.
        renderLeftSection(composerImpl, 8)
        composerImpl.u(false)
        composerImpl.u(true)
        val scope = q2_2.o(composerImpl, false, false)
        if (scope != null) {
            scope.d = PanelLambda(this, section, 1)
        }
    }

    fun renderFooter(composer: l_2?, section: Int) {
        val composerImpl = composer as p_2
        composerImpl.W(-1893119225)
        // The footer emits nothing of its own: it delegates to renderRightSection, which in turn
        // contains renderLeftSection.
        renderRightSection(composerImpl, 8)
        val scope = composerImpl.w()
        if (scope != null) {
            scope.d = PanelLambda(this, section, 2)
        }
    }
}
