/*
 * Takes one receiver that must cast to both w1.s_2 and w1.i_2 and writes entries to it by two
 * routes: a(receiver, value) on w1.o_2 members, and i(key, value) on the configuration view of the
 * same object.
 */
package app.ui.compose

/**
 * Semantics block: marks the node, sets the value-change handler, stores [state] under the key
 * chosen by [selectedFlag], adds the optional actions and sets [extraInfo].
 */
class SemanticsConfigurer(
    onValueChange: z.e0_2?,
    val selectedFlag: Boolean,
    state: w1.g_2?,
    onLongClickAction: s.m2_2?,
    onSecondaryAction: b.g_2?,
    extraInfo: w1.b_2?
) : kotlin.jvm.internal.l_2(1), zg.c_2 {

    /**
     * Constructor arguments are kept as Any? and cast back to their types inside invoke.
     */
    val onValueChange: Any? = onValueChange
    val state: Any? = state
    val onLongClickAction: Any? = onLongClickAction
    val onSecondaryAction: Any? = onSecondaryAction
    val extraInfo: Any? = extraInfo

    override fun invoke(target: Any?): Any? {
        val receiver = target as w1.s_2
        w1.o_2.m.a(receiver, java.lang.Boolean.TRUE)
        val valueChange = onValueChange as zg.c_2?
        val configuration = receiver as w1.i_2
        configuration.i(w1.o_2.E, valueChange)
        val stateValue = state as w1.g_2?
        if (selectedFlag) {
            w1.o_2.q.a(receiver, stateValue)
        } else {
            w1.o_2.p.a(receiver, stateValue)
        }
        val longClick = onLongClickAction as zg.e_2?
        if (longClick != null) {
            configuration.i(w1.h_2.d, w1.a_2(null, longClick))
        }
        val secondary = onSecondaryAction as zg.c_2?
        if (secondary != null) {
            configuration.i(w1.h_2.e, w1.a_2(null, secondary))
        }
        w1.o_2.g.a(receiver, extraInfo as w1.b_2?)
        return ng.x_2.a
    }
}
