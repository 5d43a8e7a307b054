/*
 * Every 500 ms while owner.playing is true, runs VolumeWarning on the main thread to check the
 * stream volume.
 */
package app.media6

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class VolumeWatchLoop(
    private val owner: AudioPlayer,
) {
    suspend fun run() {
        while (owner.playing.value) {
            withContext(Dispatchers.Main) {
                VolumeWarning(owner).run()
            }
            delay(500L)
        }
    }
}
