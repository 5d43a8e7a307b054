/*
 * An anti-aliased TextPaint that takes text styling values and applies them to Android paint
 * settings. Each setter ignores null and ignores a value equal to the current one. fill sets
 * paintHelper's mode and fields, shadow sets or clears the shadow layer, and decoration toggles
 * underline and strike-through. applyBrush hands a qualifying brush to paintHelper, or passes null
 * to paintHelper.h when there is no brush.
 */
package app.textstyle

import android.graphics.Paint
import android.text.TextPaint
import d1.f0_2
import d1.g0_2
import d1.j0_2
import d1.m_2
import d1.q_2
import kotlin.jvm.internal.k_2
import ng.n_2

class ComposeTextPaint(density: Float) : TextPaint(Paint.ANTI_ALIAS_FLAG) {

    init {
        this.density = density
    }

    /**
     * A value equal to f1.i_2.a selects mode 0. An f1.j_2 selects mode 1, copies a, d and c
     * through k, j and i, sets b as strokeMiter and clears pathEffect. Any other type only updates
     * the field.
     */
    var fill: f1.g_2? = null
        set(value) {
            value ?: return
            if (!n_2.l(field, value)) {
                field = value
                if (n_2.l(value, f1.i_2.a)) {
                    paintHelper.l(0) // fill
                } else {
                    if (value is f1.j_2) {
                        paintHelper.l(1)
                        paintHelper.k(value.a)
                        paintHelper.a.strokeMiter = value.b
                        paintHelper.j(value.d)
                        paintHelper.i(value.c)
                        paintHelper.a.pathEffect = null
                    }
                }
            }
        }

    /**
     * Starts at g0_2.d. Setting it back to g0_2.d clears the shadow layer.
     */
    var shadow: g0_2? = g0_2.d
        set(value) {
            value ?: return
            if (!n_2.l(field, value)) {
                field = value
                if (n_2.l(value, g0_2.d)) {
                    clearShadowLayer()
                } else {
                    // A radius of 0 would make setShadowLayer remove the shadow, so
                    // Float.MIN_VALUE keeps a zero-blur shadow. The offsets come from value.b and
                    // the color from value.a.
                    setShadowLayer(
                        if (value.c == 0f) Float.MIN_VALUE else value.c,
                        c1.c_2.d(value.b),
                        c1.c_2.e(value.b),
                        androidx.compose.ui.graphics.a_2.t(value.a)
                    )
                }
            }
        }

    var decoration: i2.i_2? = i2.i_2.b
        set(value) {
            value ?: return
            if (!n_2.l(field, value)) {
                field = value
                // flag 1 is underline, flag 2 is strike-through
                isUnderlineText = (1 or value.a) == value.a
                // (f or x) == x holds only when every bit of f is already in x. For example,
                // value.a 3 turns on both lines, and 2 turns on only strike-through.
                isStrikeThruText = (2 or value.a) == value.a
            }
        }

    val paintHelper: d1.e_2 = d1.e_2(this)

    /**
     * A j0_2 whose a is not q_2.h, or an f0_2 when size is not c1.f_2.c, is applied. A NaN alpha
     * keeps the paint's current alpha (128 gives about 0.502), and any other alpha goes through
     * k_2.m0 with 0f and 1f. Any other non-null brush changes nothing.
     */
    fun applyBrush(brush: m_2?, size: Long, alpha: Float) {
        if (brush is j0_2 && brush.a != q_2.h ||
            brush is f0_2 && size != c1.f_2.c
        ) {
            brush!!.a(
                if (alpha.isNaN()) paintHelper.a.getAlpha() / 255f
                else k_2.m0(alpha, 0f, 1f), size, paintHelper
            )
        } else if (brush == null) {
            paintHelper.h(null)
        }
    }
}
