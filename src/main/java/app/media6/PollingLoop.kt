/*
 * Repeats every 500 ms while owner.isPlaying is true, running UpdatePlaybackPositionJob on the
 * main thread on each pass.
 */
package app.media6

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PollingLoop(
    private val owner: VideoPlayer,
) {
    suspend fun run() {
        while (owner.isPlaying.value) {
            withContext(Dispatchers.Main) {
                UpdatePlaybackPositionJob(owner, null).invoke(this, null)
            }
            delay(500L)
        }
    }
}
