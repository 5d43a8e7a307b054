/*
 * Builds the playback screen for one audio file around an AudioPlayer made from the path and
 * listener. The time labels, control buttons and slider collect the player's volume, videoDuration
 * and playing flows, so they redraw when it updates them. Clicks feed back into the player through
 * seekBy, seekTo and togglePlayback. Starting playback also launches a VolumeWatchLoop on an IO
 * scope that the player keeps in playbackJob.
 */
package app.denoise.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.ColorFilter
import assets.painterFromAsset
import app.media.ui.MediaItemHelper
import androidx.compose.material3.Text
import theme.PickerTheme
import app.result.ComposeErrors
import app.state4.ListStateHolder
import app.text.TextStyles
import app.ui.spacing.Spacing
import app.util2.ScreenScale
import com.jalleRia.common.core.values.icon.IconSize
import app.media6.AudioPlayer
import app.result.PlayerRepository
import app.media6.VolumeWatchLoop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.math.min

class PlayerControls(
    filePath: String,
    playbackListener: PlayerRepository?
) {

    /**
     * Exposed as a plain field so outside code can reach the same player these controls draw. Its
     * volume flow is read here as the playback position, and videoDuration as the total length.
     */
    @JvmField val playerState = AudioPlayer(filePath, playbackListener)

    private val sliderDefaults = ListStateHolder()
    private val musicIcon = MediaItemHelper()

    // Toggles playback; when starting, restarts the progress coroutine scope before starting the player.
    private fun togglePlayback() {
        val player = playerState

        // The flag is flipped first, so the branch below acts on the new state: true means start,
        // false means pause.
        player.playing.value = !player.playing.value

        if (player.playing.value) {
            player.host?.onPlay()

            // This block runs only when the player holds an inner player. If that is null, playing
            // stays true but nothing is started or watched.
            player.player?.also { inner ->
                player.playbackJob?.cancel()
                player.playbackJob = null
                // A fresh IO scope is made for each play. Storing it in playbackJob is what lets
                // the next play cancel it.
                val scope = CoroutineScope(Dispatchers.IO)
                scope.launch {
                    VolumeWatchLoop(player).run()
                }
                player.playbackJob = scope

                inner.start()
            }
        } else {
            player.pausePlayback()
        }
    }

    @Composable
    fun drawPosition() {
        val timeMicro = playerState.volume.collectAsState().value

        // Dividing by 1_000 and truncating gives whole seconds. For example, 3_725_000 gives 3725
        // seconds, which splits into 1 hour, 2 minutes and 5 seconds and shows as 01:02:05.
        val totalSeconds = (timeMicro / 1_000).toInt()
        // Hours are not wrapped at 24, so 90_000 seconds shows as 25:00:00.
        val hours = totalSeconds / 3_600
        val mins = (totalSeconds % 3_600) / 60
        val secs = totalSeconds % 60
        val formatted = "%02d:%02d:%02d".format(hours, mins, secs)

        Text(
            text = formatted,
            style = TextStyles.regularSmall,
            color = PickerTheme.colors().primary
        )
    }

    @Composable
    fun drawControls() {
        // Collected as state so the middle icon swaps between pause and play whenever the player
        // flips its flag.
        val isPlaying = playerState.playing.collectAsState().value

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.clickable { playerState.seekBy(-playerState.step) },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painterFromAsset("ic_backward.png"), "ic_backward.png",
                    Modifier.size(IconSize.XL.value),
                    colorFilter = ColorFilter.tint(PickerTheme.colors().primary)
                )
            }

            Spacer(Modifier.width(Spacing.space24))

            Box(
                modifier = Modifier.clickable { togglePlayback() },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painterFromAsset(if (isPlaying) "ic_pause.png" else "ic_play.png"), if (isPlaying) "ic_pause.png" else "ic_play.png",
                    Modifier.size(IconSize.XXL.value),
                    colorFilter = ColorFilter.tint(PickerTheme.colors().primary)
                )
            }

            Spacer(Modifier.width(Spacing.space24))

            Box(
                modifier = Modifier.clickable { playerState.seekBy(playerState.step) },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painterFromAsset("ic_forward.png"), "ic_forward.png",
                    Modifier.size(IconSize.XL.value),
                    colorFilter = ColorFilter.tint(PickerTheme.colors().primary)
                )
            }
        }
    }

    @Composable
    fun drawDuration() {
        // Applies the same hh:mm:ss conversion as drawPosition, so both labels read in the same
        // units.
        val timeMicro = playerState.videoDuration.collectAsState().value

        val totalSeconds = (timeMicro / 1_000).toInt()
        val hours = totalSeconds / 3_600
        val mins = (totalSeconds % 3_600) / 60
        val secs = totalSeconds % 60
        val formatted = "%02d:%02d:%02d".format(hours, mins, secs)

        Text(
            text = formatted,
            style = TextStyles.regularSmall,
            color = PickerTheme.colors().primary
        )
    }

    @Composable
    fun drawBottomBar() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            drawPosition()

            drawControls()

            drawDuration()
        }
    }

    @Composable
    fun drawProgressSlider() {
        // The first value is the current position and the second the total length. Both are
        // clamped at zero so a negative reading sits at the slider's left end.
        val totalSeconds = playerState.volume.collectAsState().value.coerceAtLeast(0f)
        val totalMicros = playerState.videoDuration.collectAsState().value.coerceAtLeast(0f)

        Slider(
            value = totalSeconds,
            onValueChange = { playerState.seekTo(it) },
            modifier = Modifier.fillMaxWidth(),
            valueRange = if (totalMicros > 0f) 0f..totalMicros else 0f..1f,
            colors = SliderDefaults.colors(
                thumbColor = PickerTheme.colors().primary,
                activeTrackColor = PickerTheme.colors().primary,
                activeTickColor = Color.Transparent,
                inactiveTrackColor = PickerTheme.colors().inactive,
                inactiveTickColor = Color.Transparent
            )
        )

        Spacer(sliderDefaults.space())
    }

    @Composable
    fun drawMusicIcon() {
        // Taking the smaller of the width and height ratios keeps the icon in proportion. At a
        // scale of 0.8 the box is 120 dp tall.
        val scale = min(ScreenScale.widthRatio, ScreenScale.heightRatio).toFloat()
        val iconHeight = 150f

        Box(
            modifier = Modifier.height((scale * iconHeight).dp).fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The icon's height uses the same scaled 150 as the box, so it fills the box
            // vertically. Its width is ComposeErrors.iconDimensions().width scaled the same way.
            musicIcon.defaultInstance(
                name = "ic_music.png",
                modifier = Modifier.size(
                    (min(ScreenScale.widthRatio, ScreenScale.heightRatio).toFloat() * ComposeErrors.iconDimensions().width).dp,
                    (min(ScreenScale.widthRatio, ScreenScale.heightRatio).toFloat() * iconHeight).dp
                )
            )
        }
    }

    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .background(PickerTheme.colors().background)
                .fillMaxWidth()
                .padding(Spacing.contentPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The call order sets the layout from top to bottom: icon, slider, then the time and
            // controls row.
            Spacer(sliderDefaults.space())

            drawMusicIcon()

            Spacer(sliderDefaults.space())

            drawProgressSlider()

            Spacer(sliderDefaults.space())

            drawBottomBar()
        }
    }
}
