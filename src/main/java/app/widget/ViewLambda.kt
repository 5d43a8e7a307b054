/*
 * Packs up to five captured values into one single-argument function whose behaviour depends on
 * kind. Kinds 0 and 3 are effects: invoke hands the receiver to runEffect, which registers a
 * launcher on a holder or attaches a popup, and returns a DisposeResult wrapping that object. Kind
 * 1 draws a cursor line and kind 2 draws a slider track with ticks, and both return Unit. Each
 * constructor fixes which slot holds which value, and the branches cast the slots back in that
 * layout.
 */
package app.widget

import android.view.WindowManager
import androidx.compose.ui.unit.LayoutDirection
import e0.f1_2
import e0.y1_2
import e0.z0_2
import e0.z1_2
import j0.l2_2
import j0.m2_2
import kotlin.jvm.internal.Lambda
import l0.e1_2
import l0.g3_2
import l0.l0_2
import l0.m0_2
import m2.q_2
import m2.t_2
import r1.e0_2
import compose.ui.dispatch.c0_2

class ViewLambda : Lambda<Any?>, (Any?) -> Any? {

    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) : super(1) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * In the slider layout the state goes in first and the inactive track colour in fifth,
     * matching what the kind 2 branch reads.
     */
    constructor(
        inactiveTrackColor: e1_2,
        sliderState: m2_2,
        activeTrackColor: e1_2,
        inactiveTickColor: e1_2,
        activeTickColor: e1_2
    ) : super(1) {
        kind = 2
        fifth = inactiveTrackColor
        first = sliderState
        second = activeTrackColor
        third = inactiveTickColor
        fourth = activeTickColor
    }

    /**
     * In the popup layout the tag goes in third and config in fourth, the order the else branch of
     * runEffect reads them back.
     */
    constructor(popup: q_2, callback: () -> Unit, config: t_2, tag: String, direction: LayoutDirection) : super(1) {
        kind = 3
        first = popup
        second = callback
        fourth = config
        third = tag
        fifth = direction
    }

    fun runEffect(scope: m0_2): l0_2 {
        return when (kind) {
            0 -> {
                val holder = first as LauncherHolder
                val registry = second as d.g_2
                val key = third as String
                val contract = fourth as e.a_2
                val resultState = fifth as g3_2
                holder.launcher = registry.d(key, contract, StateCallback(resultState, 0))
                DisposeResult(holder, 0)
            }
            else -> {
                val popup = first as q_2
                val params: WindowManager.LayoutParams = popup.F
                // The popup is added through its E with its own F parameters before l is called
                // with the other four slots.
                popup.E.addView(popup, params)
                @Suppress("UNCHECKED_CAST")
                popup.l(second as () -> Unit, fourth as t_2, third as String, fifth as LayoutDirection)
                DisposeResult(popup, 8)
            }
        }
    }

    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> runEffect(receiver as m0_2)
        1 -> {
            val contentScope = receiver as f1.e_2
            val drawScope = contentScope as e0_2
            drawScope.a()
            val alpha = kotlin.jvm.internal.k_2.m0(((first as r.d_2).c() as Number).toFloat(), 0.0f, 1.0f)
            // When alpha is exactly 0, the branch draws nothing and still returns Unit.
            if (alpha != 0.0f) {
                val offsetMapping = second as d2.q_2
                val selection = (third as d2.x_2).b
                // The upper 32 bits of the packed selection value are taken as an int before being
                // passed on.
                val offset = offsetMapping.k((selection shr 32).toInt())
                val layoutProxy: z1_2? = (fourth as y1_2).c()
                val layoutResult: c0_2? = layoutProxy?.a
                // With no layout result, the rectangle is all zeros, so cursorX becomes half the
                // thickness.
                val cursorRect: c1.d_2 = if (layoutResult != null) {
                    layoutResult.c(offset)
                } else {
                    c1.d_2(0.0f, 0.0f, 0.0f, 0.0f)
                }
                val thickness = drawScope.y(f1_2.b)
                val half = thickness / 2
                // For example, with thickness 2 and a left edge of 99.5, cursorX is 100.5, and if
                // maxX is 99 the check below lowers it to 99.
                var cursorX = cursorRect.a + half
                val maxX = c1.f_2.d(drawScope.h()) - half
                // keep the cursor inside the drawing area
                if (cursorX > maxX) {
                    cursorX = maxX
                }
                val start = z0_2.e(cursorX, cursorRect.b)
                val end = z0_2.e(cursorX, cursorRect.d)
                f1.f_2.O(contentScope, fifth as d1.m_2, start, end, thickness, alpha, 432)
            }
            Unit
        }
        2 -> {
            val drawScope = receiver as f1.f_2
            val isRtl = drawScope.layoutDirection == LayoutDirection.Rtl
            val left = z0_2.e(0.0f, c1.c_2.e(drawScope.W()))
            val right = z0_2.e(c1.f_2.d(drawScope.h()), c1.c_2.e(drawScope.W()))
            val trackStart = if (isRtl) right else left
            val trackEnd = if (isRtl) left else right
            val tickSize = drawScope.y(l2_2.e)
            val trackWidth = drawScope.y(l2_2.f)
            f1.f_2.T(drawScope, ((fifth as g3_2).value as d1.q_2).a, trackStart, trackEnd, trackWidth)
            val startX = c1.c_2.d(trackStart)
            // In right-to-left layout the start and end points were swapped above, so span is
            // negative and multiplying a fraction by it moves leftward from startX.
            val span = c1.c_2.d(trackEnd) - c1.c_2.d(trackStart)
            val sliderState = first as m2_2
            // activeEnd uses sliderState.a().a() and activeStart uses sliderState.a().b(), and the
            // tick grouping below uses the same two values as its bounds.
            val activeEnd = z0_2.e(
                (sliderState.a().a() as Number).toFloat() * span + startX,
                c1.c_2.e(drawScope.W())
            )
            val activeStart = z0_2.e(
                (sliderState.a().b() as Number).toFloat() * span + startX,
                c1.c_2.e(drawScope.W())
            )
            f1.f_2.T(drawScope, ((second as g3_2).value as d1.q_2).a, activeStart, activeEnd, trackWidth)
            val tickFractions = sliderState.b.value as FloatArray
            // ticks outside the active range are drawn with the inactive colour
            val groups = tickFractions.groupBy {
                // With fractions 0, 0.5 and 1, an a().a() of 0.6 and an a().b() of 0.2, ticks 0
                // and 1 are outside and 0.5 is inside.
                it > (sliderState.a().a() as Number).toFloat() || it < (sliderState.a().b() as Number).toFloat()
            }
            val inactiveTickColor = third as g3_2
            val activeTickColor = fourth as g3_2
            // groupBy yields at most two groups, so u is called at most twice, each time with a
            // colour read from its state's current value. An empty tick array draws no ticks.
            for ((outside, fractions) in groups) {
                val points = fractions.map { fraction ->
                    c1.c_2(
                        z0_2.e(
                            c1.c_2.d(z0_2.z0(trackStart, trackEnd, fraction)),
                            c1.c_2.e(drawScope.W())
                        )
                    )
                }
                drawScope.u(
                    points,
                    ((if (outside) inactiveTickColor else activeTickColor).value as d1.q_2).a,
                    tickSize,
                    1,
                    1.0f,
                    null,
                    3
                )
            }
            Unit
        }
        else -> runEffect(receiver as m0_2)
    }
}
