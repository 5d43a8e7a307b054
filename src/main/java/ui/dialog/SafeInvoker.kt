/*
 * Wraps block as a function object and shapes its result by mode: Unit for 0..27, and a List
 * otherwise.
 */
package ui.dialog

import javax.net.ssl.SSLPeerUnverifiedException

class SafeInvoker(
    private val block: () -> Any?,
    private val mode: Int
) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        // Modes 10 and 26 are matched before the range check.
        10, 26 -> block() as Unit
        in 0..27 -> {
            block()
            Unit
        }
        else -> try {
            block() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
            emptyList<Any>()
        }
    }
}
