/*
 * Wraps a four-argument composable. It works out dirty bits for the key and the content, and skips
 * when both are unchanged and the composer is skipping. Otherwise it calls inner with those bits
 * and its own changed flags shifted into the third slot.
 */
package app.render

import androidx.compose.runtime.Composer

// Composable lambda that passes both the suffix key and the content through to the inner content.
class ContentWrapper(
    val inner: Function4<String, Function2<Composer, Int, Any?>, Composer, Int, Any?>,
    val changed: Int,
) : Function4<String, Function2<Composer, Int, Any?>, Composer, Int, Unit> {
    override fun invoke(p1: String, p2: Function2<Composer, Int, Any?>, p3: Composer, p4: Int) {
        var dirty = p4
        if ((p4 and 14) == 0) {
            dirty = (if (p3.changed(p1)) 4 else 2) or p4
        }
        if ((p4 and 112) == 0) {
            dirty = dirty or if (p3.changed(p2)) 32 else 16
        }
        if ((dirty and 731) == 146 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            inner(p1, p2, p3, (dirty and 14) or (dirty and 112) or ((changed shl 3) and 896))
        }
    }
}
