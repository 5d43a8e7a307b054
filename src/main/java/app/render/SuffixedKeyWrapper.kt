package app.render

import androidx.compose.runtime.Composer

// Composable lambda that hands the suffix key to the inner content together with a fixed nested composable.
class SuffixedKeyWrapper(
    val inner: Function4<String, Function2<Composer, Int, Any?>, Composer, Int, Any?>,
    content: t0.c_2,
    val changed: Int,
) : Function4<String, Function2<Composer, Int, Any?>, Composer, Int, Unit> {
    val content: Function2<Composer, Int, Any?> = content

    override fun invoke(p1: String, p2: Function2<Composer, Int, Any?>, p3: Composer, p4: Int) {
        var dirty = p4
        // The key is compared only when the caller left its change bits unset. Otherwise the
        // caller's bits are kept as given.
        if ((dirty and 14) == 0) {
            dirty = dirty or (if (p3.changed(p1)) 4 else 2)
        }
        if ((dirty and 651) == 130 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            // The caller's content p2 is never used; the fixed content is always passed, with this
            // lambda's own flags shifted left by three.
            inner(p1, content, p3, (dirty and 14) or 48 or ((changed shl 3) and 896))
        }
    }
}
