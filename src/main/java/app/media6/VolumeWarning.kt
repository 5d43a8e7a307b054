/*
 * Checks the device's music-stream volume and shows a one-time toast asking the user to turn it
 * up. A volume of 8 or lower sets owner.playerPrepared. The toast appears only when that flag,
 * AppFlags.showVolumeHint and a live activity all hold, and afterwards both flags are cleared.
 */
package app.media6

import android.media.AudioManager
import android.widget.Toast
import app.context.AppContext


class VolumeWarning(
    private val owner: AudioPlayer,
) {
    fun run() {
        val position = owner.player?.currentPosition?.toFloat() ?: 0.0f
        owner.volume.value = position

        val currentVolume =
            if (AppContext.activityRef?.activity == null) {
                // With no activity the volume counts as 0, which sets playerPrepared, but the
                // toast still waits for an activity.
                0
            } else {
                val audioManager =
                    AppContext.activityRef?.activity?.getSystemService(android.content.Context.AUDIO_SERVICE)
                        as AudioManager
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            }
        if (currentVolume <= 8) {
            owner.playerPrepared = true
        }
        if (owner.playerPrepared && AppFlags.showVolumeHint && AppContext.activityRef?.activity != null) {
            Toast
                .makeText(
                    AppContext.activityRef?.activity,
                    "Turn up the volume for better hearing.",
                    Toast.LENGTH_SHORT,
                ).show()
            AppFlags.showVolumeHint = false

            owner.playerPrepared = false
        }
    }
}
