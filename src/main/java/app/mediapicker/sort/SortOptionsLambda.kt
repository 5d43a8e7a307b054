/*
 * Stored callback that redraws SortMenu's option rows for kind 0 or its title for any other kind.
 * The composer comes from invoke's first argument, and the stored bits are passed with bit 0 set
 * through ji.l_2.X.
 */
package app.mediapicker.sort

import kotlin.jvm.internal.Lambda
import l0.l_2
import ng.x_2
import zg.e_2

class SortOptionsLambda(val menu: SortMenu, val changedBits: Int, val kind: Int) : Lambda<Any>(2), e_2<Any?, Any?, Any> {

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
            0 -> SortMenu.drawSortOptions(menu, composer, ji.l_2.X(changedBits or 1))
            else -> SortMenu.drawSortTitle(menu, composer, ji.l_2.X(changedBits or 1))
        }
    }
}
