/*
 * Copies map a from prefs, which must be an a_2, into a new order-keeping LinkedHashMap. It wraps
 * the copy in a new a_2 with false, runs block on it and returns it, so the block's edits to the
 * map never reach the source.
 */
package app.preferences2

import java.util.Collections
import java.util.LinkedHashMap
import app.preferences2.a_2
import app.preferences2.f_2

internal class PreferencesCopier(
    private val block: suspend (a_2) -> Unit
) : suspend (f_2) -> a_2 {
    override suspend fun invoke(prefs: f_2): a_2 {
        val source = prefs as a_2
        val map = Collections.unmodifiableMap(source.a)
        val copy = LinkedHashMap(map)
        val mutablePrefs = a_2(copy, false)
        block(mutablePrefs)
        return mutablePrefs
    }
}
