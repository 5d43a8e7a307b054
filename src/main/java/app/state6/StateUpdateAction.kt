/*
 * On invoke, always overwrites the producer, value and args on the StateHolder. The validator or
 * the key counts as updated only when it differs. If either is updated and a pending task exists,
 * the task is cancelled and cleared, and notifyChanged is called.
 */
package app.state6

class StateUpdateAction(
        private val state: StateHolder,
        private val holder: ValueProducer,
        private val newValidator: Validator?,
        private val newKey: String,
        private val newValue: Any?,
        private val newArgs: Array<Any?>,
) : () -> Unit {

    override fun invoke() {
        var isUpdated = false
        // This compares by reference, so an equal but distinct validator still counts as a change.
        if (state.validator !== newValidator) {
            state.validator = newValidator
            isUpdated = true
        }
        if (state.key != newKey) {
            state.key = newKey
            isUpdated = true
        }
        state.producer = holder
        state.value = newValue
        state.args = newArgs

        if (state.pending != null && isUpdated) {
            state.pending?.cancel()
            state.pending = null
            state.notifyChanged()
        }
    }
}
