package text.appearance

import android.graphics.Typeface
import holders.FontHolder
import kotlin.jvm.internal.k_2
import textlayout.TextHelper

/**
 * Applies the retrieved font, or [typeface] when retrieval fails, to the
 * holder's text helper unless [cancelled] is set.
 */
class FontApplyCallback(
    val holder: FontHolder,
    val typeface: Typeface,
) : k_2(0) {
    var cancelled = false
    /**
     * Applies the loaded typeface, then recalculates only when applyTypeface reports a change.
     * Does nothing once cancelled is set.
     */
    override fun m1(typeface: Typeface, fromCache: Boolean) {
        if (!cancelled) {
            val cached = holder.helper as TextHelper
            if (cached.applyTypeface(typeface)) cached.recalculate(false)
        }
    }

    /**
     * On failure, applies the fallback typeface from the constructor instead. The reason code is
     * ignored.
     */
    override fun l1(reason: Int) {
        if (!cancelled) {
            val cached = holder.helper as TextHelper
            if (cached.applyTypeface(typeface)) cached.recalculate(false)
        }
    }
}
