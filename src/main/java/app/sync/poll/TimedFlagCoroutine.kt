package app.sync.poll

import kotlinx.coroutines.delay

/** Sets [StateHolder.enabled] for [durationMillis], then clears it again. */
class TimedFlagCoroutine(
    val flag: StateHolder,
    val durationMillis: Long,
) {
    suspend fun run() {
        // The reset also runs if the coroutine is cancelled during the delay.
        flag.enabled = true
        try {
            delay(durationMillis)
        } finally {
            flag.enabled = false
        }
    }
}
