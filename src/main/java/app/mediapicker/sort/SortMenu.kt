/*
 * Draws a media picker sort menu with Compose. drawBottomSheet records the item and calls a0_2.d0
 * only while expanded is true. drawSortOptions draws six rows through drawSortRow, and each row
 * joins drawRowLabel (icon, spacer and title) with drawRadioButton, which selects the row whose
 * mode equals sortMode. Each draw method opens a group with its own fixed key. When composer.w()
 * or q2_2.p returns a scope, the method stores a lambda in that scope which calls the same method
 * again with the stored arguments.
 */
package app.mediapicker.sort

import com.google.common.collect.s1_2
import com.draranor.mediaPicker.common.data.enums.SortMode
import d2.g0_2
import e0.h_2
import e0.x1_2
import e0.z0_2
import j0.g1_2
import k.q2_2
import kotlin.jvm.internal.k_2
import l0.e_2
import l0.h2_2
import l0.l_2
import l0.p_2
import lh.a0_2
import ng.n_2
import r1.g_2
import app.ui.compose.t0_2
import app.ui.compose.x_2
import v9.i_2
import app.callbacks.c1_2
import x0.j_2

class SortMenu {

    /**
     * Set on every drawBottomSheet call, whether the sheet is shown or hidden. It is null when bit
     * 0 of defaultsMask is set.
     */
    var selectedItem: i_2? = null

    val sorter = g0_2()

    /**
     * Shared helper: o receives the title and each mode's title, and m receives a row's image file
     * name.
     */
    val rowLabel = s1_2()

    /**
     * Read by drawBottomSheet. While it is false, a0_2.d0 is not called.
     */
    val expanded = k_2.g1(false)
    /**
     * Starts at NEWEST_DATE_FIRST. drawRadioButton passes selected as true only for the row whose
     * mode equals this value.
     */
    val sortMode = k_2.g1(SortMode.NEWEST_DATE_FIRST)

    companion object {

        // Rows come in a fixed order, and both date modes share the clock image. Each row gets the
        // constant 566 as its changed value, and this call's own changed value is kept only for
        // the kind 0 SortOptionsLambda.
        @JvmStatic
        fun drawSortOptions(menu: SortMenu, composer: l_2, changed: Int) {
            val composerImpl = composer as p_2
            composerImpl.W(1841306302)
            menu.drawSortRow(SortMode.NAME_A_TO_Z, "icMediaPickerSortNameAtoZ.png", composerImpl, 566)
            menu.drawSortRow(SortMode.NAME_Z_TO_A, "icMediaPickerSortNameZtoA.png", composerImpl, 566)
            menu.drawSortRow(SortMode.LARGEST_FIRST, "icMediaPickerSortSizeLargeToSmall.png", composerImpl, 566)
            menu.drawSortRow(SortMode.SMALLEST_FIRST, "icMediaPickerSortSizeSmallToLarge.png", composerImpl, 566)
            menu.drawSortRow(SortMode.NEWEST_DATE_FIRST, "icMediaPickerClock.png", composerImpl, 566)
            menu.drawSortRow(SortMode.OLDEST_DATE_FIRST, "icMediaPickerClock.png", composerImpl, 566)
            val scope = composerImpl.w()
            if (scope != null) {
                scope.d = SortOptionsLambda(menu, changed, 0)
            }
        }

        // Passes q9.a_2.a.z and style s9.a_2.g to rowLabel.o. Its scope gets a kind 1
        // SortOptionsLambda, which routes back to this method.
        @JvmStatic
        fun drawSortTitle(menu: SortMenu, composer: l_2, changed: Int) {
            val composerImpl = composer as p_2
            composerImpl.W(-717200509)
            val rowLabel = menu.rowLabel
            val title = q9.a_2.a.z
            val style = s9.a_2.g
            rowLabel.o(
                title, style, 0L, 3, 0,
                androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.c_2.e(j_2.b), 0.0f, 0.0f, 0.0f, r9.a_2.h, 7
                ),
                0L, composerImpl, 48, 84
            )
            val scope = composerImpl.w()
            if (scope != null) {
                scope.d = SortOptionsLambda(menu, changed, 1)
            }
        }
    }

    // One clickable row: the label part, then the radio button
    fun drawSortRow(mode: SortMode, label: String, composer: l_2, changed: Int) {
        val composerImpl = composer as p_2
        composerImpl.W(-1280409701)
        // Built from this menu and this mode, then wrapped by h_2 into the row's modifier.
        val onSelect = t0_2(24, this, mode)
        val modifier = androidx.compose.foundation.a_2.k(
            androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c_2.e(j_2.b), r9.a_2.i, r9.a_2.h
            ),
            false, h_2(onSelect, 24), 7
        )
        val measurePolicy = androidx.activity.b_2.x(composerImpl, 693286680, w.j_2.g, rd.b_2.K, composerImpl, -1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.p()
        val nodeFactory = g_2.b
        val content = androidx.compose.ui.layout.a_2.j(modifier)
        // The node steps run in this order: check the type of a, call Y, choose o(nodeFactory)
        // when O is set or l0() otherwise, then write the measure policy, the locals and the key
        // hash.
        if (composerImpl.a !is e_2) {
            z0_2.p0()
        }
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.l0()
        }
        k_2.z1(composerImpl, measurePolicy, g_2.f)
        k_2.z1(composerImpl, localMap, g_2.e)
        val setCompositeKeyHash = g_2.i
        // The key hash is written only when O is set or when L() no longer equals it.
        if (composerImpl.O || !n_2.l(composerImpl.L(), compositeKeyHash)) {
            q2_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        q2_2.t(0, content, h2_2(composerImpl), composerImpl, 2058660585)
        // Bits under 0xe go to both children. The label also keeps the bits under 0x70 and gets
        // 0x200. With changed 566 (0x236) from drawSortOptions, the label gets 0x6|0x200|0x30 =
        // 0x236 and the radio button gets 0x6|0x40 = 0x46.
        val modeBits = changed and 0xe
        drawRowLabel(mode, label, composerImpl, modeBits or 0x200 or (changed and 0x70))
        drawRadioButton(mode, composerImpl, modeBits or 0x40)
        val scope = q2_2.p(composerImpl, false, true, false, false)
        if (scope != null) {
            scope.d = SortModeContentLambda(this, mode, label, changed, 0)
        }
    }

    // Icon, spacer and the mode's title in a row
    fun drawRowLabel(mode: SortMode, label: String, composer: l_2, changed: Int) {
        val composerImpl = composer as p_2
        composerImpl.W(-162213010)
        val base = j_2.b
        val modifier = androidx.compose.foundation.layout.c_2.q(base, null, 3)
        composerImpl.V(693286680)
        val measurePolicy = c1_2.a(w.j_2.a, rd.b_2.J, composerImpl)
        composerImpl.V(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.p()
        val nodeFactory = g_2.b
        val content = androidx.compose.ui.layout.a_2.j(modifier)
        if (composerImpl.a !is e_2) {
            z0_2.p0()
        }
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.l0()
        }
        k_2.z1(composerImpl, measurePolicy, g_2.f)
        k_2.z1(composerImpl, localMap, g_2.e)
        val setCompositeKeyHash = g_2.i
        if (composerImpl.O || !n_2.l(composerImpl.L(), compositeKeyHash)) {
            q2_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        q2_2.t(0, content, h2_2(composerImpl), composerImpl, 2058660585)
        // Its changed value is (changed shr 3) and 0xe, so 0x236 becomes 0x46 after the shift and
        // 0x6 after the mask.
        rowLabel.m(
            label, androidx.compose.foundation.layout.c_2.k(base, p9.a_2.b), t9.a_2.c.a,
            composerImpl, (changed shr 3) and 0xe, 0
        )
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.n(base, r9.a_2.f), composerImpl, 0)
        // The mode's own title comes after the spacer and uses style s9.a_2.i.
        rowLabel.o(mode.title, s9.a_2.i, 0L, 0, 0, null, 0L, composerImpl, 48, 124)
        val scope = q2_2.p(composerImpl, false, true, false, false)
        if (scope != null) {
            // Kind 1 routes the stored mode, label and bits back to drawRowLabel.
            scope.d = SortModeContentLambda(this, mode, label, changed, 1)
        }
    }

    /**
     * selected is true only when sortMode's current value is this mode. Both color arguments given
     * to ji.d_2.e are t9.a_2.c.a.
     */
    fun drawRadioButton(mode: SortMode, composer: l_2, changed: Int) {
        val composerImpl = composer as p_2
        composerImpl.W(-1291416307)
        val modifier = androidx.compose.foundation.layout.c_2.k(j_2.b, p9.a_2.b)
        val selected = sortMode.value == mode
        val color = t9.a_2.c.a
        g1_2.a(selected, null, modifier, false, ji.d_2.e(color, color, composerImpl, 12), null, composerImpl, 48, 40)
        val scope = composerImpl.w()
        if (scope != null) {
            scope.d = x_2(this, mode, changed, 17)
        }
    }

    /**
     * Calls a0_2.d0 with h2.b_2(this, 10) and content from x1_2(this, 3) only while expanded is
     * true. In both cases the scope gets a MediaItemContentLambda (kind 0 when hidden, kind 1 when
     * shown) that calls this method again.
     */
    fun drawBottomSheet(item: i_2?, composer: l_2, changed: Int, defaultsMask: Int) {
        val composerImpl = composer as p_2
        composerImpl.W(-982633685)
        // bit 0 of the mask means the item argument was left out
        val item = if ((defaultsMask and 1) != 0) null else item
        selectedItem = item
        if (!(expanded.value as Boolean)) {
            val scope = composerImpl.w()
            if (scope != null) {
                scope.d = MediaItemContentLambda(this, item, changed, defaultsMask, 0)
            }
            return
        }
        a0_2.d0(
            h2.b_2(this, 10), null, null, null, t9.a_2.c.q, 0L, 0.0f, 0L, null, null,
            k_2.s0(composerImpl, 1707667440, x1_2(this, 3)), composerImpl, 0, 6, 1006
        )
        val scope = composerImpl.w()
        if (scope != null) {
            scope.d = MediaItemContentLambda(this, item, changed, defaultsMask, 1)
        }
    }
}
