/*
 * Stored callback that redraws part of a SortMenu row. Kind 0 calls drawSortRow and any other kind
 * calls drawRowLabel. Both calls use the stored mode and label, plus the stored bits with bit 0
 * set and passed through ji.l_2.X. The composer comes from invoke's first argument.
 */
package app.mediapicker.sort

import com.draranor.mediaPicker.common.data.enums.SortMode
import kotlin.jvm.internal.Lambda
import l0.l_2
import ng.x_2
import zg.e_2

class SortModeContentLambda(val menu: SortMenu, val mode: SortMode, val label: String, val changedBits: Int, val kind: Int) : Lambda<Any>(2), e_2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        p1 as l_2
        p2 as Number
        when (kind) {
            0 -> render(p1, p2.toInt())
            else -> render(p1, p2.toInt())
        }
        return x_2.a
    }

    fun render(composer: l_2, changed: Int) {
        when (kind) {
            0 -> menu.drawSortRow(mode, label, composer, ji.l_2.X(changedBits or 1))
            else -> menu.drawRowLabel(mode, label, composer, ji.l_2.X(changedBits or 1))
        }
    }
}
