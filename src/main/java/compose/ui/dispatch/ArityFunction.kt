/*
 * Bundles many unrelated two-argument operations into one function object and chooses among them
 * by the integer [parameterCount] fixed at construction. invoke casts both arguments to the types
 * the chosen branch expects. It then either computes the result inline or forwards to a helper,
 * and each helper switches on the same [parameterCount] again to pick its own sub-case. A count
 * must therefore be handled the same way in invoke and in the helper it reaches. Any count without
 * its own branch in invoke, such as 29, falls through to the else case of makeType.
 */
package compose.ui.dispatch

import android.view.View
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda
import java.util.concurrent.CancellationException
import lh.k1_2
import compose.ui.dispatch.d0_2
import compose.ui.dispatch.h0_2
import compose.ui.dispatch.i0_2
import compose.ui.dispatch.y_2

/** Two-argument function whose behaviour is selected by [parameterCount]. */
class ArityFunction(
    @JvmField val parameterCount: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Arguments are not checked before the casts, so an argument of the wrong type for the chosen
     * count fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (parameterCount) {
        0 -> {
            val text = (p2 as h0_2).a
            // the saver field is read but not used
            y_2.a
            text
        }
        1 -> {
            val text = (p2 as i0_2).a
            y_2.a
            text
        }
        2 -> {
            // Builds a two-element array from two y_2.a calls, one on value.a and one on value.b
            // wrapped in d0_2, both with scope, and returns the result of o5.a_2.j on it.
            val scope = p1 as u0.d_2
            val value = p2 as d2.x_2
            o5.a_2.j(arrayOf<Any?>(y_2.a(value.a, y_2.a, scope), y_2.a(d0_2(value.b), y_2.m, scope)))
        }
        // Counts 3 to 7 make the same call, and setViewBlock then picks the block setter from the
        // same count.
        3 -> setViewBlock(p1 as androidx.compose.ui.node.a_2, p2 as (Any?) -> Unit)
        4 -> setViewBlock(p1 as androidx.compose.ui.node.a_2, p2 as (Any?) -> Unit)
        5 -> setViewBlock(p1 as androidx.compose.ui.node.a_2, p2 as (Any?) -> Unit)
        6 -> setViewBlock(p1 as androidx.compose.ui.node.a_2, p2 as (Any?) -> Unit)
        7 -> setViewBlock(p1 as androidx.compose.ui.node.a_2, p2 as (Any?) -> Unit)
        // Counts 8 to 11 each set one property on the view that k_2.d0 returns for the node.
        8 -> kotlin.jvm.internal.k_2.d0(p1 as androidx.compose.ui.node.a_2).setModifier(p2 as x0.m_2)
        9 -> kotlin.jvm.internal.k_2.d0(p1 as androidx.compose.ui.node.a_2).setDensity(p2 as j2.b_2)
        10 -> kotlin.jvm.internal.k_2.d0(p1 as androidx.compose.ui.node.a_2).setLifecycleOwner(p2 as androidx.lifecycle.u_2)
        11 -> kotlin.jvm.internal.k_2.d0(p1 as androidx.compose.ui.node.a_2).setSavedStateRegistryOwner(p2 as j4.h_2)
        12 -> {
            val view: View = kotlin.jvm.internal.k_2.d0(p1 as androidx.compose.ui.node.a_2)
            view.setLayoutDirection(
                when (p2 as LayoutDirection) {
                    // Ltr maps to 0 and Rtl to 1, matching View.LAYOUT_DIRECTION_LTR and
                    // View.LAYOUT_DIRECTION_RTL.
                    LayoutDirection.Ltr -> 0
                    LayoutDirection.Rtl -> 1
                }
            )
            Unit
        }
        13 -> renderContent(p1 as l0.l_2, (p2 as Number).toInt())
        14 -> renderContent(p1 as l0.l_2, (p2 as Number).toInt())
        15 -> {
            val msg = p1 as m3.o_2
            val cause = p2 as Throwable?
            if (msg is m3.n_2) {
                // A null cause is replaced by a new CancellationException, so d0 always receives a
                // non-null error; a message that is not m3.n_2 is ignored and Unit is returned.
                val error = cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                val deferred: k1_2 = msg.b as lh.o_2
                deferred.d0(lh.r_2(error, false))
            }
            Unit
        }
        16 -> (p2 as v4.e_2).b()
        17 -> renderContent(p1 as l0.l_2, (p2 as Number).toInt())
        18 -> renderContent(p1 as l0.l_2, (p2 as Number).toInt())
        // Joins values with ", " unless the accumulated text is empty; for example "" and "a" give
        // "a", then "a" and "b" give "a, b".
        19 -> if ((p1 as String).isEmpty()) p2.toString() else "$p1, $p2"
        // The arguments are swapped: p2 is passed as the element and p1 as the accumulator.
        20 -> plusElement(p2 as rg.f_2, p1 as rg.h_2)
        21 -> plusElement(p2 as rg.f_2, p1 as rg.h_2)
        22 -> p1 as Boolean
        23 -> p1 == p2
        // For example, 4 gives 5; a Long is truncated to Int before one is added.
        24 -> (p1 as Number).toInt() + 1
        25 -> p1
        26 -> {
            androidx.activity.b_2.B(p1)
            null
        }
        27 -> p1
        28 -> makeType(p1 as gh.d_2, p2 as List<*>)
        else -> makeType(p1 as gh.d_2, p2 as List<*>)
    }

    /**
     * Counts 4 and 6 both set the update block, and 5 and 7 both set the release block; any count
     * other than 3 to 6 reaches the release setter.
     */
    fun setViewBlock(node: androidx.compose.ui.node.a_2, block: (Any?) -> Unit) = when (parameterCount) {
        3 -> kotlin.jvm.internal.k_2.d0(node).setResetBlock(block)
        4 -> kotlin.jvm.internal.k_2.d0(node).setUpdateBlock(block)
        5 -> kotlin.jvm.internal.k_2.d0(node).setReleaseBlock(block)
        6 -> kotlin.jvm.internal.k_2.d0(node).setUpdateBlock(block)
        else -> kotlin.jvm.internal.k_2.d0(node).setReleaseBlock(block)
    }

    fun renderContent(composer: l0.l_2, changed: Int) {
        // skips the content when nothing changed and the composer allows skipping
        when (parameterCount) {
            // Masking with 0xb keeps bits 0, 1 and 3; for example, changed = 6 gives 2 and takes
            // the skip check, while changed = 3 gives 3 and does not. Counts 13 and 14 do nothing
            // more either way.
            13 -> if ((changed and 0xb) == 2) {
                val impl = composer as l0.p_2
                if (impl.C()) impl.Q()
            }
            14 -> if ((changed and 0xb) == 2) {
                val impl = composer as l0.p_2
                if (impl.C()) impl.Q()
            }
            17 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as l0.p_2
                    if (impl.C()) {
                        impl.Q()
                        return
                    }
                }
                // Reached only when the skip check did not return; if gh.t_2.a is null, the safe
                // call does nothing.
                gh.t_2.a?.g(composer, 8)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as l0.p_2
                    if (impl.C()) {
                        impl.Q()
                        return
                    }
                }
                // Same pattern as count 17, but for count 18 and any other count it calls h on
                // ji.d_2.d.
                ji.d_2.d?.h(composer, 8)
            }
        }
    }

    /**
     * For count 20, the element's key is first removed from acc so the element replaces any
     * earlier entry under that key; every other count simply returns acc.A(element).
     */
    fun plusElement(element: rg.f_2, acc: rg.h_2): rg.h_2 = when (parameterCount) {
        20 -> {
            val removed = acc.T(element.key)
            val empty = rg.i_2.r
            // If removing the key leaves the empty value r, the result is the element on its own.
            if (removed === empty) element
            else {
                val interceptorKey = rd.b_2.r
                val interceptor = removed.s(interceptorKey) as rg.e_2?
                if (interceptor == null) rg.c_2(element, removed)
                else {
                    // When an interceptor is present, it is removed from the rest and placed at
                    // the outer left of the c_2 chain, ahead of the element and the remainder.
                    val left = removed.T(interceptorKey)
                    if (left === empty) rg.c_2(interceptor, element)
                    else rg.c_2(interceptor, rg.c_2(element, left))
                }
            }
        }
        else -> acc.A(element)
    }

    fun makeType(clazz: gh.d_2, types: List<*>): uh.b_2? = when (parameterCount) {
        // The result of l0 must be non-null or !! throws. Count 28 passes 1 to s4.e_2, while other
        // counts pass 2 and map a non-null result through yg.b_2.f0, so a null from b0 stays null.
        28 -> gh.t_2.b0(clazz, gh.t_2.l0(ai.b_2.a, types, true)!!, s4.e_2(types, 1))
        else -> gh.t_2.b0(clazz, gh.t_2.l0(ai.b_2.a, types, true)!!, s4.e_2(types, 2))?.let { yg.b_2.f0(it) }
    }

    /**
     * Holds one shared instance per count in use, so callers can reuse them instead of
     * constructing new ones.
     */
    companion object {
        @JvmField val VARIANT_0: ArityFunction = ArityFunction(0)
        @JvmField val VARIANT_1: ArityFunction = ArityFunction(1)
        @JvmField val VARIANT_3: ArityFunction = ArityFunction(3)
        @JvmField val VARIANT_4: ArityFunction = ArityFunction(4)
        @JvmField val VARIANT_5: ArityFunction = ArityFunction(5)
        @JvmField val VARIANT_6: ArityFunction = ArityFunction(6)
        @JvmField val VARIANT_7: ArityFunction = ArityFunction(7)
        @JvmField val VARIANT_8: ArityFunction = ArityFunction(8)
        @JvmField val VARIANT_9: ArityFunction = ArityFunction(9)
        @JvmField val VARIANT_10: ArityFunction = ArityFunction(10)
        @JvmField val VARIANT_11: ArityFunction = ArityFunction(11)
        @JvmField val VARIANT_12: ArityFunction = ArityFunction(12)
        @JvmField val VARIANT_13: ArityFunction = ArityFunction(13)
        @JvmField val VARIANT_14: ArityFunction = ArityFunction(14)
        @JvmField val VARIANT_15: ArityFunction = ArityFunction(15)
        @JvmField val VARIANT_16: ArityFunction = ArityFunction(16)
        @JvmField val VARIANT_17: ArityFunction = ArityFunction(17)
        @JvmField val VARIANT_18: ArityFunction = ArityFunction(18)
        @JvmField val VARIANT_19: ArityFunction = ArityFunction(19)
        @JvmField val VARIANT_20: ArityFunction = ArityFunction(20)
        @JvmField val VARIANT_21: ArityFunction = ArityFunction(21)
        @JvmField val VARIANT_22: ArityFunction = ArityFunction(22)
        @JvmField val VARIANT_23: ArityFunction = ArityFunction(23)
        @JvmField val VARIANT_24: ArityFunction = ArityFunction(24)
        @JvmField val VARIANT_25: ArityFunction = ArityFunction(25)
        @JvmField val VARIANT_26: ArityFunction = ArityFunction(26)
        @JvmField val VARIANT_27: ArityFunction = ArityFunction(27)
        @JvmField val VARIANT_28: ArityFunction = ArityFunction(28)
        @JvmField val VARIANT_29: ArityFunction = ArityFunction(29)
    }
}
