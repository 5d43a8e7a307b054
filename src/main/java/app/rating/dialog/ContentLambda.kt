/*
 * Function object that redraws one part of a RatingDialog on recomposition, choosing the header or
 * the feedback input by its kind.
 */
package app.rating.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/** Re-runs [RatingDialog.drawHeader] (kind 0) or [RatingDialog.drawFeedbackInput] (other kinds). */
class ContentLambda(
    @JvmField val owner: RatingDialog,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored; the saved flags, with their lowest bit set, go
     * through updateChangedFlags to the chosen method.
     */
    override fun invoke(composer: Composer, changed: Int) {
        with(owner) {
            when (kind) {
                0 -> drawHeader(composer, updateChangedFlags(flags or 1))
                else -> drawFeedbackInput(composer, updateChangedFlags(flags or 1))
            }
        }
    }
}
