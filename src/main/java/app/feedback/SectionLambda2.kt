/*
 * Restart callback for FeedbackScreen composables: index picks renderHeader (0), renderBody (1),
 * renderTop (2), renderFooter (3), or renderSummary for any other value.
 */
package app.feedback

import androidx.compose.runtime.Composer
import app.compose.updateChangedFlags
import kotlin.jvm.internal.Lambda

class SectionLambda2(
    val owner: FeedbackScreen,
    val changedFlags: Int,
    val index: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    fun render(composer: Composer, changed: Int) {
        when (index) {
            // Each branch passes changedFlags or 1 through updateChangedFlags, and the changed
            // argument plays no part, so 4 is forwarded as updateChangedFlags(5).
            0 -> owner.renderHeader(composer, (changedFlags or 1).updateChangedFlags())
            1 -> owner.renderBody(composer, (changedFlags or 1).updateChangedFlags())
            2 -> owner.renderTop(composer, (changedFlags or 1).updateChangedFlags())
            3 -> owner.renderFooter(composer, (changedFlags or 1).updateChangedFlags())
            else -> owner.renderSummary(composer, (changedFlags or 1).updateChangedFlags())
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

}
