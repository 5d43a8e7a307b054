/*
 * Turns a two-argument call carrying a composer and an integer into a call of one of two
 * composable helpers, chosen by kind, passing along the stored content, flag and flag integers.
 */
package app.widget

import e0.z0_2
import k6.d0_2
import kotlin.jvm.internal.Lambda
import l0.l_2

class ContentLambda(
    val flag: Boolean,
    val content: Function<*>,
    val changedFlags: Int,
    val defaultFlags: Int,
    val kind: Int
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    fun render(composer: l_2, changed: Int) {
        // This sets the lowest bit, so changedFlags 6 becomes 7 and 7 stays 7.
        val params = changedFlags or 1
        val changedParams = defaultFlags

        // Kind 0 needs content to be a no-argument function, and any other kind needs a
        // two-argument one, or the cast fails.
        if (kind == 0) {
            d0_2.a(params, changedParams, composer, content as () -> Unit, flag)
        }
        else {
            z0_2.d(flag, content as (Any?, Any?) -> Any?, composer, ji.l_2.X(params), changedParams)
        }
    }

    override fun invoke(p0: Any?, p1: Any?) {
        val composer = p0 as l_2
        val intVal = (p1 as Number).toInt()
        render(composer, intVal)
    }
}
