/*
 * Wraps a ProcessingStatusScreen section as a two-argument function, so the section can be invoked
 * again with a Composer. Several index pairs draw the same section: 0 and 1, 3 and 4, 5 and 6, 9
 * and 10, 11 and 12, 14 and 15, and 16 and 17. Index 18 and every index not listed draw the retry
 * button.
 */
package app.processing

import androidx.compose.runtime.Composer
import app.compose.changedFlags
import kotlin.jvm.internal.Lambda

internal class FeedbackSectionLambda(
    val owner: ProcessingStatusScreen,
    val flags: Int,
    val index: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // Re-runs the section selected by index with the stored change flags.
    fun renderSection(composer: Composer, changed: Int) = when (index) {
        // Every branch passes the stored flags with bit 0 set. For example, flags 6 become 7
        // before changedFlags.
        0 -> owner.closeButton(composer, changedFlags(flags or 1))
        1 -> owner.closeButton(composer, changedFlags(flags or 1))
        2 -> owner.bulb(composer, changedFlags(flags or 1))
        3 -> owner.bulbHint(composer, changedFlags(flags or 1))
        4 -> owner.bulbHint(composer, changedFlags(flags or 1))
        5 -> owner.icon(composer, changedFlags(flags or 1))
        6 -> owner.icon(composer, changedFlags(flags or 1))
        7 -> owner.failedMessage(composer, changedFlags(flags or 1))
        8 -> owner.canceledMessage(composer, changedFlags(flags or 1))
        9 -> owner.image(composer, changedFlags(flags or 1))
        10 -> owner.image(composer, changedFlags(flags or 1))
        11 -> owner.button(composer, changedFlags(flags or 1))
        12 -> owner.button(composer, changedFlags(flags or 1))
        13 -> owner.notice(composer, changedFlags(flags or 1))
        14 -> owner.notPermittedMessage(composer, changedFlags(flags or 1))
        15 -> owner.notPermittedMessage(composer, changedFlags(flags or 1))
        16 -> owner.stepIndicators(composer, changedFlags(flags or 1))
        17 -> owner.stepIndicators(composer, changedFlags(flags or 1))
        18 -> owner.retryButton(composer, changedFlags(flags or 1))
        else -> owner.retryButton(composer, changedFlags(flags or 1))
    }

    /**
     * This is the entry point when the object is called as a Function2; it hands both arguments to
     * renderSection.
     */
    override fun invoke(p1: Composer, p2: Int) {
        renderSection(p1, p2)
    }
}
