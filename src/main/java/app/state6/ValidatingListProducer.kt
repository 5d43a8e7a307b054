/*
 * Runs the wrapped producer and checks each non-null item against the holder's validator; an item
 * that fails throws IllegalArgumentException. Returns an ArrayList copy, or null when the list is
 * empty.
 */
package app.state6

class ValidatingListProducer(private val producer: (StateHolder, Any?) -> List<Any?>) :
    (StateHolder, Any?) -> List<Any?>? {

    override fun invoke(state: StateHolder, arg: Any?): List<Any?>? {
        val result = producer(state, arg)

        for (item in result) {
            // Null items skip validation entirely.
            if (item == null) continue

            val validator = state.validator
            require(validator == null || validator.accepts(item)) {
                "item can't be saved"
            }
        }
        return result.takeIf(List<*>::isNotEmpty)?.let { ArrayList(it) }
    }
}
