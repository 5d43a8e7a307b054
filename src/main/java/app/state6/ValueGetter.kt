/*
 * Passes the holder and its value to the holder's producer; a null value throws
 * IllegalArgumentException before compute runs.
 */
package app.state6

class ValueGetter(private val state: StateHolder) : () -> Any? {
    override fun invoke(): Any? {
        return state.producer.compute(
                state, requireNotNull(state.value) { "Value should be initialized" }
        )
    }
}
