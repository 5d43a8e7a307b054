package app.sync.poll

import kotlinx.coroutines.delay

/** Sets [StateHolder.enabled] for [durationMillis], then clears it again. */
class TimedFlagCoroutine(
    val flag: StateHolder,
    val durationMillis: Long,
) {
    suspend fun run() {
        // Cancellation during the delay skips the reset, leaving enabled true.
        flag.enabled = true
        delay(durationMillis)
        flag.enabled = false
    }
}
