/*
 * Reads the indication from the composer through m and an interaction source from the composer's
 * slot, then passes both with the four captured values to androidx.compose.foundation.a_2.i on
 * x0.j_2.b and returns what it builds.
 */
package app.ui.compose

/**
 * Body of a composed clickable modifier: remembers an interaction source and builds the
 * clickable modifier with the current indication.
 */
class ClickableModifierFactory(
    val enabled: Boolean,
    val description: String?,
    val roleInfo: w1.f_2?,
    val onClick: zg.a_2?
) : kotlin.jvm.internal.l_2(3), zg.f_2 {

    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as l0.p_2
        composer.V(-756081143)
        val modifier2 = x0.j_2.b
        val localIndication = composer.m(s.k1_2.a) as s.h1_2?
        composer.V(-492369756)
        var interactionSource = composer.L()
        // The slot value is compared by identity with ke.a_2.r. Only on that match is a new v.m_2
        // created and written back with i0, so later invocations reuse the stored instance.
        if (interactionSource === ke.a_2.r) {
            interactionSource = v.m_2()
            composer.i0(interactionSource)
        }
        composer.u(false)
        val result = androidx.compose.foundation.a_2.i(
            modifier2,
            interactionSource as v.m_2?,
            localIndication,
            enabled,
            description,
            roleInfo,
            onClick
        )
        // This closes the V opened at the start; the inner V and u pair already closed around the
        // slot read.
        composer.u(false)
        return result
    }
}
