/*
 * Forwards a single value, possibly null, to an untyped flow collector.
 */
package flow

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitValue(value: Any?) {
    emit(value)
}
