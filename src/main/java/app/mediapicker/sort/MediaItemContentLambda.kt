/*
 * Stored callback that redraws a SortMenu bottom sheet. invoke casts its first argument to the
 * composer and its second to a Number, then render calls drawBottomSheet again with the stored
 * item, the stored flags with bit 0 set and passed through ji.l_2.X, and the stored defaults mask.
 */
package app.mediapicker.sort

import kotlin.jvm.internal.Lambda
import l0.l_2
import ng.x_2
import v9.i_2
import zg.e_2

class MediaItemContentLambda(val menu: SortMenu, val item: i_2?, val flags: Int, val defaultsMask: Int, val kind: Int) : Lambda<Any>(2), e_2<Any?, Any?, Any> {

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
            0 -> menu.drawBottomSheet(item, composer, ji.l_2.X(flags or 1), defaultsMask)
            else -> menu.drawBottomSheet(item, composer, ji.l_2.X(flags or 1), defaultsMask)
        }
    }
}
