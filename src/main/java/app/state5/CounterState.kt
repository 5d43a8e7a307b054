/*
 * Holds a Compose state that starts as CounterInitial built from the given count.
 */
package app.state5

import androidx.compose.runtime.mutableStateOf

class CounterState(initial: Int) : CounterSource {
    override val value = mutableStateOf(CounterInitial(initial))
}
