/*
 * Wraps one FeedbackScreen part as a two-argument composable function. The index picks the part: 0
 * showMain, 1 showFooter, 2 showRatings, 3 showForm, and any other value showContactRow.
 */
package app.processing

import androidx.compose.runtime.Composer
import app.compose.changedFlags
import kotlin.jvm.internal.Lambda

internal class FeedbackScreenLambda(
    val owner: FeedbackScreen,
    val flags: Int,
    val index: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // Re-runs the screen part selected by index with the stored change flags.
    fun renderSection(composer: Composer, changed: Int) = when (index) {
        // Each branch sets bit 0 of the stored flags before changedFlags. For example, flags 4
        // become 5.
        0 -> owner.showMain(composer, changedFlags(flags or 1))
        1 -> owner.showFooter(composer, changedFlags(flags or 1))
        2 -> owner.showRatings(composer, changedFlags(flags or 1))
        3 -> owner.showForm(composer, changedFlags(flags or 1))
        else -> owner.showContactRow(composer, changedFlags(flags or 1))
    }

    override fun invoke(p1: Composer, p2: Int) {
        renderSection(p1, p2)
    }
}
