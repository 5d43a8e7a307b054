/*
 * Builds state only if q3.j_2.c() returns true at construction. Otherwise state stays null.
 */
package app.textstyle

import kotlin.jvm.internal.k_2
import l0.g3_2

class BooleanStateHolder {
    var state: g3_2<Boolean>? = null

    init {
        if (q3.j_2.c()) {
            state = createState()
        }
    }

    fun createState(): g3_2<Boolean> {
        val loader = q3.j_2.a()
        // A b() of 1 gives a fixed true state. Any other value gives a false k_2.g1 state, which
        // is handed to the loader inside a StateInitCallback.
        return if (loader.b() == 1) {
            ImmutableBooleanState(true)
        } else {
            val s = k_2.g1(false)
            loader.i(StateInitCallback(s, this))
            s
        }
    }
}
