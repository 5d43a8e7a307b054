/*
 * Reports whether the owner's validator accepts a value; with no validator set, every value
 * passes.
 */
package app.state6

class AcceptanceCheck(private val owner: StateValue) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return owner.validator?.accepts(value)
            ?: true
    }

}
