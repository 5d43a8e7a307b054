/*
 * Keeps the items in a SnapshotStateList and exposes derived values (first, top, current, size,
 * emptiness and whether an item can be popped), so Compose readers recompose when the list
 * changes. The constructor requires at least one item, and setEvent records the latest stack event
 * in observable state.
 */
package app.stack

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import cafe.adriel.voyager.core.stack.StackEvent

class BackStack<T>(items: List<T>) {

    private val stackItems = SnapshotStateList<T>()
    private val eventState = mutableStateOf<StackEvent>(StackEvent.Idle)
    private val firstItem = derivedStateOf { stackItems.first() }
    private val topItem = derivedStateOf { stackItems.last() }
    private val currentItem = derivedStateOf { topItem.value }
    private val size = derivedStateOf { stackItems.size }
    private val isEmpty = derivedStateOf { stackItems.isEmpty() }
    /**
     * True only with two or more items; for example, a stack built from one item reports false
     * from isCanPop.
     */
    private val canPop = derivedStateOf { stackItems.size > 1 }

    init {
        require(items.size >= 1) {
            "Stack size ${items.size} is less than the min size 1"
        }
        stackItems.addAll(items)
    }

    fun isCanPop(): Boolean {
        return canPop.value
    }

    fun setEvent(event: StackEvent) { eventState.value = event }
}
