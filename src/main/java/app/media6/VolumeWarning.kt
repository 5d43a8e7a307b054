package app.media6

import android.media.AudioManager
import android.widget.Toast
import gh.AppFlags
import ji.AppGlobals

class VolumeWarning(
    private val owner: AudioPlayer,
) {
    fun run() {
        val position = owner.player?.currentPosition?.toFloat() ?: 0.0f
        owner.volume.value = position

        // Without a current activity the volume reads as 0, which counts as low below.
        val currentVolume =
            if (AppGlobals.currentActivity() == null) {
                0
            } else {
                val audioManager =
                    AppGlobals.currentActivity()?.getSystemService(android.content.Context.AUDIO_SERVICE)
                        as AudioManager
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            }
        // A music stream index of 8 or lower arms the hint.
        if (currentVolume <= 8) {
            owner.prepared = true
        }
        if (owner.prepared && AppFlags.showVolumeHint && AppGlobals.currentContext() != null) {
            Toast
                .makeText(
                    AppGlobals.currentContext(),
                    "Turn up the volume for better hearing.",
                    Toast.LENGTH_SHORT,
                ).show()
            // Clearing the flag keeps later ticks from repeating the toast.
            AppFlags.showVolumeHint = false

            owner.prepared = false
        }
    }
}
