/*
 * Runs block, then sets b to true on the result, which must be an a_2.
 */
package app.preferences2

import app.preferences2.a_2
import app.preferences2.f_2

internal class LoadedFlagSetter(
    private val block: suspend (f_2) -> f_2
) : suspend (f_2) -> f_2 {
    override suspend fun invoke(prefs: f_2): f_2 {
        val result = block(prefs) as a_2
        result.b.set(true)
        return result
    }
}
