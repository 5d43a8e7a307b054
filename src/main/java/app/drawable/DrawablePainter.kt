/*
 * Adapts an Android Drawable into a Compose Painter. Alpha, color filter and layout direction are
 * passed to the drawable, which is drawn on the native canvas at the draw area's size. When
 * remembered it attaches the callback, shows the drawable and starts any animation, and it undoes
 * these steps when forgotten or abandoned. Drawing reads a private frame state, so a write to that
 * state schedules a redraw.
 */
package app.drawable

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter as ColorFilterHolder
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import app.dispatch.DispatchingFunction
import kotlin.math.roundToInt

class DrawablePainter(val drawable: android.graphics.drawable.Drawable) : Painter(), RememberObserver {
    private val frameState = mutableStateOf(0)

    // The initializer builds the Drawable.Callback on first use
    private val callback by lazy(DispatchingFunction(this, 6))

    init {
        // A drawable with no intrinsic size reports -1 for it, so bounds are only preset when both
        // dimensions exist; onDraw resets them on every draw anyway.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun onRemembered() {
        val mediaPickerTrigger = callback as android.graphics.drawable.Drawable.Callback
        drawable.setCallback(mediaPickerTrigger)
        drawable.setVisible(true, true)
        if (drawable is android.graphics.drawable.Animatable) {
            (drawable as android.graphics.drawable.Animatable).start()
        }
    }

    override fun onAbandoned() {
        onForgotten()
    }

    override fun onForgotten() {
        // Undoes onRemembered in reverse order: stop the animation, hide the drawable, then detach
        // the callback.
        if (drawable is android.graphics.drawable.Animatable) {
            (drawable as android.graphics.drawable.Animatable).stop()
        }
        drawable.setVisible(false, false)
        drawable.setCallback(null)
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps 0..1 to 0..255, e.g. 0.5 gives 127.5, rounded to 128, and out-of-range input is
        // clamped; returning true tells Painter the alpha is applied here.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilterHolder?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        val layoutDir = when (layoutDirection) {
            LayoutDirection.Ltr -> 0
            LayoutDirection.Rtl -> 1
        }
        drawable.setLayoutDirection(layoutDir)
        return true
    }

    override val intrinsicSize: Size
        get() {
            val intrinsicSize = if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
                Size((drawable.intrinsicWidth).toFloat(), drawable.intrinsicHeight.toFloat())
            } else {
                Size.Unspecified
            }
            return intrinsicSize
        }

    override fun DrawScope.onDraw() {
        // Read only to subscribe this draw to frameState.
        frameState.value
        val canvasDrawScope = drawContext.canvas
        val widthValue = size.width.roundToInt()
        val heightValue = size.height.roundToInt()
        // Bounds follow the rounded draw size, e.g. 100.4 by 50.6 becomes 100 by 51; the finally
        // block restores the canvas even if draw throws.
        drawable.setBounds(0, 0, widthValue, heightValue)
        try {
            canvasDrawScope.save()
            val canvasNative = canvasDrawScope.nativeCanvas
            drawable.draw(canvasNative)
        } finally {
            canvasDrawScope.restore()
        }
    }
}
