/*
 * Wraps one of UploadScreen's draw methods as a two-argument callable. The integer mode, fixed at
 * construction, picks which method runs. invoke casts its arguments to a Composer and a number and
 * hands them to render. Every draw call receives selectionPersistence with its lowest bit set,
 * passed through ChangedFlags.updateChangedFlags.
 */
package app.upload2

import ji.ChangedFlags
import kotlin.jvm.internal.Lambda
import l0.Composer
import zg.TwoArgAction

class ContentLambda(val state: UploadScreen, val selectionPersistence: Int, val mode: Int) : Lambda<Any>(2), TwoArgAction {
    fun render(composer: Composer, validation: Int) {
        // Mode 0 draws the back button, and modes 3 to 7 draw the dropdown row, body, crown icon,
        // footer and header. Any other value, including negatives, falls to drawTitle.
        when (mode) {
            0 -> state.drawBackButton(composer, ChangedFlags.updateChangedFlags(selectionPersistence or 1))
            1 -> state.drawDivider(composer, ChangedFlags.updateChangedFlags(selectionPersistence or 1))
            2 -> state.drawDivider(composer, ChangedFlags.updateChangedFlags(selectionPersistence or 1))
            3 -> state.drawDropdownRow(composer, ChangedFlags.updateChangedFlags(selectionPersistence or 1))
            4 -> state.drawBody(composer, ChangedFlags.updateChangedFlags(selectionPersistence or 1))
            5 -> state.drawCrownIcon(composer, ChangedFlags.updateChangedFlags(selectionPersistence or 1))
            6 -> state.drawFooter(composer, ChangedFlags.updateChangedFlags(selectionPersistence or 1))
            7 -> state.drawHeader(composer, ChangedFlags.updateChangedFlags(selectionPersistence or 1))
            else -> state.drawTitle(composer, ChangedFlags.updateChangedFlags(selectionPersistence or 1))
        }
    }

    /**
     * Every branch makes the same call. A p1 that is not a Composer, or a p2 that is not a Number,
     * throws ClassCastException. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (mode) {
            0 -> render(p1 as Composer, (p2 as Number).toInt())
            1 -> render(p1 as Composer, (p2 as Number).toInt())
            2 -> render(p1 as Composer, (p2 as Number).toInt())
            3 -> render(p1 as Composer, (p2 as Number).toInt())
            4 -> render(p1 as Composer, (p2 as Number).toInt())
            5 -> render(p1 as Composer, (p2 as Number).toInt())
            6 -> render(p1 as Composer, (p2 as Number).toInt())
            7 -> render(p1 as Composer, (p2 as Number).toInt())
            else -> render(p1 as Composer, (p2 as Number).toInt())
        }
        return Unit
    }
}
