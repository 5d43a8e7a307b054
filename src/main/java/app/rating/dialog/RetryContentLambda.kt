/*
 * Function object that re-invokes a RatingDialog drawing method with the same action callback,
 * picking the rating card or the content by kind.
 */
package app.rating.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/** Re-runs [RatingDialog.showRatingCard] (kind 0) or [RatingDialog.drawContent] (other kinds). */
class RetryContentLambda(
    @JvmField val owner: RatingDialog,
    @JvmField val onRetry: (FeedbackAction) -> Unit,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Ignores changed and passes the stored flags with their lowest bit set, plus the stored
     * onRetry callback, so the redraw gets the inputs it was built with.
     */
    override fun invoke(composer: Composer, changed: Int) {
        with(owner) {
            when (kind) {
                0 -> showRatingCard(onRetry, composer, updateChangedFlags(flags or 1))
                else -> drawContent(onRetry, composer, updateChangedFlags(flags or 1))
            }
        }
    }
}
