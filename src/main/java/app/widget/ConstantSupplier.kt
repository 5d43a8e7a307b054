/*
 * Supplies fixed or freshly built values through a no-argument function whose result is picked by
 * the kind passed to the constructor. Callers invoke an instance and receive the value for that
 * kind. The companion keeps one shared instance for each kind except 6, which uses the same Unit
 * branch as 7. The kind is the only state, so the same instance can be invoked any number of
 * times. Kinds 0, 5, 9, 19 and 21 build a new object on every invoke, while most other kinds hand
 * back an existing value.
 */
package app.widget

import d1.q_2
import g0.f0_2
import h0.c2_2
import h0.p0_2
import h0.r_2
import j0.d4_2
import j0.i1_2
import java.util.UUID
import kotlin.jvm.internal.Lambda
import l0.h3_2
import app.ui.compose.b2_2
import app.ui.compose.l0_2
import app.callbacks.d0_2
import compose.ui.dispatch.e0_2

class ConstantSupplier(val kind: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Only kind 8 yields false, and kind 18 and every other kind, 25 included, yield true. So the
     * kind 8, 18 and 25 branches of invoke return false, true and true.
     */
    fun flag(): Boolean = when (kind) {
        8 -> false
        18 -> true
        else -> true
    }

    override fun invoke(): Any? = when (kind) {
        // Each call returns a different random UUID string.
        0 -> UUID.randomUUID().toString()
        1, 2, 3 -> null
        4 -> l0_2.a
        5 -> b2_2()
        6, 7 -> Unit
        8 -> flag()
        9 -> d0_2()
        10, 11 -> null
        12 -> f0_2.b_3
        // This branch passes twelve arguments built from the locals, repeating neutral four times
        // and contrast three times, so the argument order alone decides which slot each value
        // fills.
        13 -> {
            val localKey: h3_2 = h0.i_2.a
            val purple = androidx.compose.ui.graphics.a_2.c(4284612846L)
            val darkPurple = androidx.compose.ui.graphics.a_2.c(4281794739L)
            val teal = androidx.compose.ui.graphics.a_2.c(4278442694L)
            val darkTeal = androidx.compose.ui.graphics.a_2.c(4278290310L)
            val neutral = q_2.d
            val red = androidx.compose.ui.graphics.a_2.c(4289724448L)
            val contrast = q_2.b
            h0.h_2(purple, darkPurple, teal, darkTeal, neutral, neutral, red, neutral, contrast, contrast, contrast, neutral)
        }
        14 -> 1.0f
        15 -> q_2(q_2.b)
        16 -> j2.e_2(0)
        17 -> r_2.a
        18 -> flag()
        19 -> p0_2()
        20 -> {
            val style: e0_2 = c2_2.a
            style
        }
        21 -> h0.b2_2()
        22 -> i0.d_2.a
        23 -> j0.h_2.c(0L, 0L, 0L, 536870911)
        24 -> q_2(q_2.b)
        25 -> flag()
        26 -> i1_2(null, null, null, 31)
        27 -> j2.e_2(0)
        28 -> {
            val style: e0_2 = k0.q_2.a
            style
        }
        else -> d4_2(null, 32767)
    }

    companion object {
        @JvmField val randomUuid = ConstantSupplier(0)
        @JvmField val nullProvider = ConstantSupplier(1)
        @JvmField val nullDefault = ConstantSupplier(2)
        @JvmField val nullInitial = ConstantSupplier(3)
        @JvmField val constantInstance = ConstantSupplier(4)
        @JvmField val freshInstance = ConstantSupplier(5)
        @JvmField val unitValue = ConstantSupplier(7)
        @JvmField val falseValue = ConstantSupplier(8)
        @JvmField val freshHolder = ConstantSupplier(9)
        @JvmField val nullFallback = ConstantSupplier(10)
        @JvmField val nullPlaceholder = ConstantSupplier(11)
        @JvmField val sharedDefault = ConstantSupplier(12)
        @JvmField val defaultColors = ConstantSupplier(13)
        @JvmField val oneFloat = ConstantSupplier(14)
        @JvmField val defaultColor = ConstantSupplier(15)
        @JvmField val zeroInstance = ConstantSupplier(16)
        @JvmField val singletonValue = ConstantSupplier(17)
        @JvmField val trueValue = ConstantSupplier(18)
        @JvmField val newState = ConstantSupplier(19)
        @JvmField val textStyle = ConstantSupplier(20)
        @JvmField val newHolder = ConstantSupplier(21)
        @JvmField val sharedConstant = ConstantSupplier(22)
        @JvmField val defaultConfig = ConstantSupplier(23)
        @JvmField val fallbackColor = ConstantSupplier(24)
        @JvmField val trueFallback = ConstantSupplier(25)
        @JvmField val emptyConfig = ConstantSupplier(26)
        @JvmField val zeroFallback = ConstantSupplier(27)
        @JvmField val fallbackTextStyle = ConstantSupplier(28)
        /**
         * Kind 29 has no branch of its own in invoke, so it returns the final d4_2(null, 32767)
         * value, as would any other unlisted kind.
         */
        @JvmField val defaultOptions = ConstantSupplier(29)
    }
}
