/*
 * Wraps another callback: a typeface given to m1 is first applied to the stored paint through the
 * stored TextAppearance, then forwarded together with its fromCache flag, while l1 only forwards
 * the reason.
 */
package text.appearance

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import kotlin.jvm.internal.k_2

/** Wrapping callback to process retrieved fonts. */
class AppearanceFontCallback(
    val textAppearance: TextAppearance,
    val context: Context,
    val paint: TextPaint,
    val callback: k_2,
) : k_2(0) {
    override fun m1(typeface: Typeface, fromCache: Boolean) {
        textAppearance.applyFont(context, paint, typeface)
        callback.m1(typeface, fromCache)
    }

    override fun l1(reason: Int) {
        callback.l1(reason)
    }
}
