/*
 * Fades from one painter to another over durationMillis, driven by draw calls rather than by a
 * separate animator. On each draw it works out progress from the uptime clock since the first
 * draw, draws the from layer and then the to layer with derived alphas, and reads and bumps a
 * state counter while the fade is unfinished so drawing repeats. Once progress reaches 1,
 * fromPainter is dropped. The alpha and color filter set on this painter are kept in state and
 * applied to both layers.
 */
package app.ui.crossfade

import android.os.SystemClock
import androidx.compose.runtime.mutableStateOf
import kotlin.math.max

class CrossfadePainter(
    var fromPainter: g1.c_2?,
    val toPainter: g1.c_2?,
    private val easing: p1.i_2,
    private val durationMillis: Int,
    private val reverse: Boolean,
    private val allowPartial: Boolean,
) : g1.c_2() {
    private val recomposeCount = mutableStateOf(0)
    /**
     * -1 means no frame has been drawn yet; the first draw sets the start time.
     */
    private var startTimeMillis: Long = -1L

    private var done: Boolean = false
    private val alpha = mutableStateOf(1.0f)
    private val colorFilter = mutableStateOf<d1.j_2?>(null)

    override fun d(alpha: Float) {
        this.alpha.value = alpha
    }

    override fun e(colorFilter: d1.j_2?) {
        this.colorFilter.value = colorFilter
    }

    /**
     * When both sizes are specified, the result takes the larger width and the larger height, so
     * 100x50 and 80x120 give 100x120. Otherwise, with allowPartial, it takes whichever size is
     * known, and failing that it returns c1.f_2.c.
     */
    override fun h(): Long {
        // A null painter counts as c1.f_2.b.
        val from = fromPainter?.h()?.let { c1.f_2(it) }?.a ?: c1.f_2.b
        val to = toPainter?.h()?.let { c1.f_2(it) }?.a ?: c1.f_2.b
        val fromSpecified = from != c1.f_2.c
        val toSpecified = to != c1.f_2.c
        return if (fromSpecified && toSpecified) {
            val width = max(c1.f_2.d(from), c1.f_2.d(to))
            val height = max(c1.f_2.b(from), c1.f_2.b(to))
            gh.t_2.n(width, height)
        } else if (allowPartial && fromSpecified) {
            from
        } else if (allowPartial && toSpecified) {
            to
        } else {
            c1.f_2.c
        }
    }

    override fun i(drawScope: f1.f_2) {
        // After the fade, fromPainter has already been cleared, so a from alpha of 1 draws
        // nothing.
        val (fromAlpha, toAlpha) = if (done) {
            // If the animation ended, just draw "to".
            1f to alpha.value
        } else {
            val now = SystemClock.uptimeMillis()
            if (startTimeMillis == -1L) {
                startTimeMillis = now
            }
            val timePassed = (now - startTimeMillis).toFloat()
            // With a duration of 300 ms, 150 ms elapsed and an alpha of 1, p is 0.5 and the to
            // layer gets 0.5. The from layer gets 0.5 with reverse and stays at 1 without it.
            val p = (timePassed / durationMillis).coerceIn(0f, 1f)

            val toAlpha = p * alpha.value
            val fromAlpha = if (reverse) alpha.value - toAlpha else alpha.value

            // If t < 1, animation is playing
            done = p >= 1f

            fromAlpha to toAlpha
        }

        drawLayer(drawScope, fromPainter, fromAlpha)
        drawLayer(drawScope, toPainter, toAlpha)

        if (done) {
            fromPainter = null
        } else {
            recomposeCount.value += 1
        }
    }

    fun drawLayer(drawScope: f1.f_2, painter: g1.c_2?, alpha: Float) {
        // Null painters and alphas of 0 or less are skipped.
        if (painter == null || alpha <= 0f) return

        val canvasSize = drawScope.h()
        val painterSize = painter.h()

        // Only when both the painter and canvas sizes pass these checks is the painter size
        // combined, through m, with the scale that easing returns. Otherwise the layer fills the
        // canvas size.
        val size = if (painterSize != c1.f_2.c &&
            !c1.f_2.e(painterSize) &&
            canvasSize != c1.f_2.c &&
            !c1.f_2.e(canvasSize)
        ) {
            androidx.compose.ui.layout.a_2.m(painterSize, (easing as q8.e_2).e(painterSize, canvasSize))
        } else {
            canvasSize
        }

        val untransformed = canvasSize == c1.f_2.c || c1.f_2.e(canvasSize)
        if (untransformed) {
            // No known canvas size to center in, so draw as is.
            painter.g(drawScope, size, alpha, colorFilter.value)
        } else {
            // Center the painter inside the canvas.
            val deltaWidth = c1.f_2.d(canvasSize) - c1.f_2.d(size)
            val deltaHeight = c1.f_2.b(canvasSize) - c1.f_2.b(size)
            // The offsets are half the leftover space, so a 200-wide canvas and a 100-wide layer
            // give 50.
            val startX = deltaWidth / 2
            val endY = deltaHeight / 2

            // The offsets are applied before drawing and their negatives after, so the next layer
            // and later drawing start from the same origin.
            drawScope.J().a.b(startX, endY, startX, endY)
            painter.g(drawScope, size, alpha, colorFilter.value)
            val transform = drawScope.J().a
            transform.b(-startX, -endY, -startX, -endY)
        }
    }

    /**
     * Returns the alpha set through d, not the progress of the fade.
     */
    fun currentAlpha(): Float {
        return alpha.value
    }
}
