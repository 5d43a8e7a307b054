package bf

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import app.balance.PlayCallback
import app.denoise.player.PlayerControls
import app.globals.AppGlobals
import app.player.controls.VideoControls
import app.result.PlayerRepository
import app.shared.FileInfoUtilsKt

/** The audio player for one file: made once per path, kept as the one in use, released when it leaves the screen. */
@Composable
fun androidAudioPlayer(filePath: String, listener: PlayerRepository?) {
    val controls = remember(filePath) { PlayerControls(filePath, listener) }
    DisposableEffect(controls) {
        AppGlobals.playerControls = controls
        onDispose {
            controls.playerState.releasePlayer()
            if (AppGlobals.playerControls === controls) AppGlobals.playerControls = null
        }
    }
    controls.Content()
}

/** The video player: the video, with its own sound or muted under the given sound file; released when it leaves the screen. */
@Composable
fun androidVideoPlayer(videoPath: String, soundPath: String?, listener: PlayerRepository?) {
    val controls = remember(videoPath, soundPath) { VideoControls(videoPath, soundPath, listener as? PlayCallback) }
    DisposableEffect(controls) {
        FileInfoUtilsKt.videoControls = controls
        onDispose {
            val player = controls.player
            player.pause()
            player.exoPlayer?.release()
            player.exoPlayer = null
            player.mediaPlayer?.release()
            player.mediaPlayer = null
            if (FileInfoUtilsKt.videoControls === controls) FileInfoUtilsKt.videoControls = null
        }
    }
    controls.drawContent()
}
