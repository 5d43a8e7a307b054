/*
 * Plays a video through ExoPlayer and, when a sound path is given, a separate MediaPlayer track,
 * with the video muted so only that track is heard. The UI reads state from MutableStateFlows:
 * isPlaying, hasError, position and duration. togglePlayback starts both players and launches a
 * PollingLoop on an IO scope, and that loop lasts while isPlaying stays true. pause stops both
 * players and cancels that scope. The Player.Listener callbacks fill in duration once the player
 * is ready, rewind and stop at the end, and flag errors.
 */
package app.media6

import android.app.Activity
import android.content.ContextWrapper
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.context.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.result.PlayerRepository as PlayerListener
import app.balance.PlayCallback
import app.balance.ProcessingViewModel

class VideoPlayer(
    videoPath: String, // Path to the video file
    soundPath: String?, // Path to the sound URI
    listener: PlayCallback?
) : Player.Listener {
    val listener: PlayerListener?
    val isPlaying: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val hasError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val position: MutableStateFlow<Long> = MutableStateFlow(0L)
    @JvmField val duration: MutableStateFlow<Long> = MutableStateFlow(0L)

    @JvmField var exoPlayer: ExoPlayer? = null // ExoPlayer instance for video playback
    @JvmField var mediaPlayer: MediaPlayer? = null // MediaPlayer instance for audio playback
    /**
     * Holds the scope of the current PollingLoop; it is replaced on each start and cancelled by
     * pause, so this field tracks at most one loop at a time.
     */
    var playbackJob: CoroutineScope? = null

    init{
        // Initialize ExoPlayer and MediaPlayer
        val context = AppContext.activityRef?.activity as android.content.Context?
        val activity = context?.let {
            var ctx = it
            // Unwraps ContextWrapper layers until it reaches an Activity. A finishing or destroyed
            // Activity gives null, so no players are built, exoPlayer stays null and
            // togglePlayback starts nothing.
            while (ctx is ContextWrapper && ctx !is Activity) {
                ctx = ctx.baseContext
            }
            if (ctx is Activity && !ctx.isFinishing && !ctx.isDestroyed) {
                ctx as Activity
            } else {
                null
            }
        }
        if (activity != null) {
            val newExoPlayer = ExoPlayer.Builder(activity)
                .setTrackSelector(DefaultTrackSelector(activity))
                .build()
                .apply {
                    addListener(this@VideoPlayer)
                }

            val videoMediaItem = MediaItem.Builder().setUri(Uri.parse(videoPath)).build()
            newExoPlayer.setMediaItems(listOf(videoMediaItem))
            newExoPlayer.prepare()
            exoPlayer = newExoPlayer

            // Prepare the sound in MediaPlayer
            if (soundPath != null) {
                // Mute video if audio is used
                exoPlayer?.volume = 0f

                try {
                    val newMediaPlayer = MediaPlayer.create(activity, Uri.parse(soundPath)).apply {
                        // Starting and then pausing leaves the MediaPlayer in its paused state,
                        // from which the start call in togglePlayback can resume it.
                        start() // Start playback briefly
                        pause() // Pause immediately
                    }
                    mediaPlayer = newMediaPlayer
                } catch (e: Exception) {
                    Log.e("VideoPlayer", "Error initializing MediaPlayer", e)
                    mediaPlayer = null
                }
            } else{
                // With no sound path, ReleaseMediaPlayerJob is launched on the main thread from a
                // new scope that nothing keeps or cancels.
                CoroutineScope(Dispatchers.Main).launch {
                    ReleaseMediaPlayerJob(this@VideoPlayer, null).invoke(this, null)
                }
            }
        }
        // Assigned after all setup, so it holds the passed value even when no Activity was found.
        this.listener = listener
    }


    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                // Update the video duration when ready
                duration.value = exoPlayer?.duration ?: 0L
            }
            Player.STATE_ENDED -> {
                // Reset player state upon completion
                exoPlayer?.seekTo(0)
                mediaPlayer?.seekTo(0)
                // If isPlaying is still true when playback ends, this toggle takes the pause
                // branch, which stops both players and the polling scope.
                togglePlayback()
                position.value = 0L
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        hasError.value = true
        Log.d("VideoPlayer", "onPlayerError: $error")
    }

    // Toggles play/pause for ExoPlayer and MediaPlayer
    fun togglePlayback() {
        isPlaying.value = !isPlaying.value
        if (isPlaying.value) {
            // With no ExoPlayer, the flag just flipped to true is set back to false and nothing
            // starts.
            val player = exoPlayer ?: run {
                isPlaying.value = false
                return
            }
            // Cancelling the old scope before launching keeps two PollingLoops from running at
            // once.
            playbackJob?.cancel() // Cancel the previous job if exists
            playbackJob = null
            playbackJob = CoroutineScope(Dispatchers.IO).apply {
                launch {
                    PollingLoop(this@VideoPlayer).run()
                }
            }
            player.playWhenReady = true
            mediaPlayer?.start()
            val listener = this.listener
            if (listener != null) {
                val callback = listener as PlayCallback
                when (callback.kind) {
                    0 -> callback.viewModel.onPlaybackStarted()
                    else -> callback.viewModel.onPlaybackStarted()
                }
            }
        } else {
           pause()
        }
    }

    // Pauses both ExoPlayer and MediaPlayer
    fun pause() {
        isPlaying.value = false
        exoPlayer?.playWhenReady = false
        mediaPlayer?.pause()
        playbackJob?.cancel()
        playbackJob = null
    }

    // Seeks playback position for both ExoPlayer and MediaPlayer
    fun seekBy(millis: Long) {
        val player = exoPlayer ?: return
        // The target is clamped to the range from 0 to duration, and a negative duration such as
        // ExoPlayer's unknown-time value counts as 0. Example: at position 3000 with duration
        // 10000, millis -5000 gives 0 and millis 9000 gives 10000.
        val newPosition = (player.currentPosition + millis).coerceIn(0, player.duration.coerceAtLeast(0))
        position.value = newPosition
        player.seekTo(newPosition)
        // Both players are moved to the same millisecond so the separate sound track stays in line
        // with the video.
        mediaPlayer?.seekTo(newPosition.toInt())
    }
}
