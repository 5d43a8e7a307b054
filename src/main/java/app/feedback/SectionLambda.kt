/*
 * Restart callback for ProcessingStatusView composables: each instance is fixed to one section by
 * index and, when invoked with a Composer, re-runs that section's render function. Indices map in
 * pairs to close button (0, 1), hint (3, 4), action button (5, 6), step indicator (9, 10), step
 * indicators (11, 12) and canceled content (14, 15). Single indices are icon section (2), icon
 * (7), short description (8) and title (13), and 16 or any other value gives failed content.
 */
package app.feedback

import androidx.compose.runtime.Composer
import app.compose.updateChangedFlags
import kotlin.jvm.internal.Lambda

class SectionLambda(
    val owner: ProcessingStatusView,
    val changedFlags: Int,
    val index: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    fun render(composer: Composer, changed: Int) {
        when (index) {
            // The forwarded flags come from the stored changedFlags with bit 0 set, not from the
            // changed argument: 6 becomes 7 before updateChangedFlags.
            0 -> owner.renderCloseButton(composer, (changedFlags or 1).updateChangedFlags())
            1 -> owner.renderCloseButton(composer, (changedFlags or 1).updateChangedFlags())
            2 -> owner.renderIconSection(composer, (changedFlags or 1).updateChangedFlags())
            3 -> owner.renderHintContent(composer, (changedFlags or 1).updateChangedFlags())
            4 -> owner.renderHintContent(composer, (changedFlags or 1).updateChangedFlags())
            5 -> owner.renderActionButton(composer, (changedFlags or 1).updateChangedFlags())
            6 -> owner.renderActionButton(composer, (changedFlags or 1).updateChangedFlags())
            7 -> owner.renderIcon(composer, (changedFlags or 1).updateChangedFlags())
            8 -> owner.renderShortDescription(composer, (changedFlags or 1).updateChangedFlags())
            9 -> owner.renderStepIndicator(composer, (changedFlags or 1).updateChangedFlags())
            10 -> owner.renderStepIndicator(composer, (changedFlags or 1).updateChangedFlags())
            11 -> owner.renderStepIndicators(composer, (changedFlags or 1).updateChangedFlags())
            12 -> owner.renderStepIndicators(composer, (changedFlags or 1).updateChangedFlags())
            13 -> owner.renderTitle(composer, (changedFlags or 1).updateChangedFlags())
            14 -> owner.renderCanceledContent(composer, (changedFlags or 1).updateChangedFlags())
            15 -> owner.renderCanceledContent(composer, (changedFlags or 1).updateChangedFlags())
            16 -> owner.renderFailedContent(composer, (changedFlags or 1).updateChangedFlags())
            else -> owner.renderFailedContent(composer, (changedFlags or 1).updateChangedFlags())
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

}
