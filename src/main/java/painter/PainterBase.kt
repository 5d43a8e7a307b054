/*
 * Abstract base that is both a zero-argument function reference and a function.
 */
package painter

import kotlin.jvm.internal.FunctionReferenceImpl

abstract class PainterBase : FunctionReferenceImpl(0, null, null, null, 0), () -> Any? {
    companion object {
        val ZERO = 0
    }
}
