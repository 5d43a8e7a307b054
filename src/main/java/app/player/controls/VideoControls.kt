/*
 * Builds a Compose video screen around one VideoPlayer: a PlayerView bound to its ExoPlayer, a
 * seek slider, a row with elapsed time, transport buttons and total time, and an error panel.
 * drawContent collects the player's hasError flow and passes it to each child. Each child returns
 * early on its own, so the video, slider and controls show only while there is no error, and the
 * message shows only when there is one. Position, duration and playing state come from the
 * player's state flows, so the UI recomposes as they change, while taps and drags call back into
 * the player.
 */
package app.player.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.balance.PlayCallback as Balance
import androidx.compose.material3.Text
import app.media6.VideoPlayer
import app.state4.ListStateHolder
import app.text.TextStyles
import app.ui.spacing.Spacing
import app.util2.ScreenScale
import app.language2.LanguageManager
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.foundation.layout.size
import androidx.media3.ui.PlayerView
import assets.painterFromAsset
import theme.PickerTheme
import com.jalleRia.common.core.values.icon.IconSize
import kotlin.math.min

internal class VideoControls(
    videoPath: String,
    title: String?,
    balance: Balance?,
) {
    /**
     * Exposed as a plain field so outside code can reach the same player that these composables
     * read from and drive.
     */
    @JvmField val player = VideoPlayer(videoPath, title, balance)
    private val styles = ListStateHolder()

    @Composable
    fun drawPlaceholder(visible: Boolean) {
        // Renders nothing when the flag is true; drawContent passes hasError here, so the video
        // surface exists only while playback has no error.
        if (visible) return
        Box(modifier = styles.videoModifier()) {
            // The factory runs when the view is first created and attaches the ExoPlayer to the
            // PlayerView; useController = false hides Media3's built-in controls, because the
            // slider and buttons below take their place.
            AndroidView(
                factory = { context -> PlayerView(context).apply { player = this@VideoControls.player.exoPlayer; useController = false } },
                modifier = styles.videoModifier(),
            )
        }
    }

    @Composable
    fun drawContent() {
        val hasError by player.hasError.collectAsState()
        Column(
            modifier = Modifier
                .background(PickerTheme.colors().background)
                .fillMaxWidth()
                .padding(Spacing.space8),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Order sets the layout from top to bottom: video, slider, button row, then the error
            // panel, which replaces the first three when hasError is true.
            drawPlaceholder(hasError)

            drawProgressSlider(hasError)

            drawControlsOverlay(hasError)

            drawErrorMessage(hasError)
        }
    }

    @Composable
    fun drawProgressSlider(visible: Boolean) {
        if (visible) return

        val position by player.position.collectAsState()
        val duration by player.duration.collectAsState()

        // Negative values from the flows are treated as zero, so the slider never starts below its
        // range.
        val currentPos = if (position < 0L) 0f else position.toFloat()
        val maxDuration = if (duration < 0L) 0f else duration.toFloat()
        // An empty range is not allowed, so an unknown duration falls back to 0..1
        val safeMax = if (maxDuration > 0f) maxDuration else 1f

        // When dragged, the float value is truncated and clamped to the ExoPlayer's current
        // duration, with a negative duration lifted to 0. For example, 12345.6 becomes 12345, or
        // 10000 if the duration is 10000. The clamped value updates the position flow at once, so
        // the thumb and elapsed time follow the drag, and then it is sent as a seek to both
        // exoPlayer and mediaPlayer.
        Slider(
            value = currentPos,
            onValueChange = { val target = it.toInt().toLong().coerceIn(0, (player.exoPlayer?.duration ?: 0L).coerceAtLeast(0L)); player.position.value = target; player.exoPlayer?.seekTo(target); player.mediaPlayer?.seekTo(target.toInt()) },
            modifier = Modifier
                .background(PickerTheme.colors().background)
                .fillMaxWidth()
                .padding(Spacing.space8),
            valueRange = 0f..safeMax,
            colors = SliderDefaults.colors(
                thumbColor = PickerTheme.colors().foreground,
                activeTrackColor = PickerTheme.colors().foreground,
                activeTickColor = Color.Transparent,
                inactiveTrackColor = PickerTheme.colors().muted,
                inactiveTickColor = Color.Transparent,
            ),
        )
    }

    @Composable
    fun drawControlsOverlay(visible: Boolean) {
        // Hidden on error, like the slider, so no buttons act on a failed player.
        if (visible) return
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.space16),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // SpaceBetween pins the elapsed time to the left edge and the total time to the right,
            // with the buttons between them.
            drawElapsedTime()
            drawTransportControls()
            drawTotalTime()
        }
    }

    @Composable
    fun drawTransportControls() {
        // Collected here so the middle button swaps between the pause and play icons whenever the
        // player's playing state changes.
        val playing by player.isPlaying.collectAsState()

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
        ) {
            Box(
                modifier = Modifier.clickable {
                    // Moves back 5_000 through the player's own seekBy; the forward button below
                    // uses +5_000.
                    player.seekBy(-5_000)
                }) {
                Image(
                    painterFromAsset("ic_backward.png"), "ic_backward.png",
                    Modifier.size(IconSize.XL.value),
                    colorFilter = ColorFilter.tint(PickerTheme.colors().foreground)
                )
            }
            Spacer(modifier = Modifier.width(Spacing.space24))

            Box(
                modifier = Modifier.clickable {
                    // The same button both starts and stops playback; the icon shows what the
                    // state is now, not what a tap will do.
                    player.togglePlayback()
                }) {
                Image(
                    painterFromAsset(if (playing) "ic_pause.png" else "ic_play.png"), if (playing) "ic_pause.png" else "ic_play.png",
                    Modifier.size(IconSize.XXL.value),
                    colorFilter = ColorFilter.tint(PickerTheme.colors().foreground)
                )
            }

            Spacer(modifier = Modifier.width(Spacing.space24))

            Box(
                modifier = Modifier.clickable {
                    player.seekBy(5_000)
                }
            ) {
                Image(
                    painterFromAsset("ic_forward.png"), "ic_forward.png",
                    Modifier.size(IconSize.XL.value),
                    colorFilter = ColorFilter.tint(PickerTheme.colors().foreground)
                )
            }
        }
    }

    @Composable
    fun drawElapsedTime() {
        val posSec by player.position.collectAsState()

        // Milliseconds shown as hh:mm:ss
        val posInSec = (posSec.toFloat() / 1000).toInt()
        val hours = posInSec / 3600
        val minutes = (posInSec % 3600) / 60
        val seconds = posInSec % 60

        val time = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        Text(
            text = time,
            style = TextStyles.blackSmall,
            color = PickerTheme.colors().foreground
        )
    }

    @Composable
    fun drawTotalTime() {
        val totalSec by player.duration.collectAsState()

        // Milliseconds shown as hh:mm:ss
        val totalSecInSec = (totalSec.toFloat() / 1000).toInt()
        val hours = totalSecInSec / 3600
        val minutes = (totalSecInSec % 3600) / 60
        val seconds = totalSecInSec % 60

        val time = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        Text(
            text = time,
            style = TextStyles.blackSmall,
            color = PickerTheme.colors().foreground
        )
    }

    @Composable
    fun drawErrorMessage(visible: Boolean) {
        if (!visible) return

        // Height and corner radius scale by the smaller of the two screen ratios. For example,
        // ratios of 0.8 and 1.2 give a height of 240 dp and a radius of 9.6 dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height((min(ScreenScale.widthRatio, ScreenScale.heightRatio).toFloat() * 300).dp)
                .background(
                    PickerTheme.colors().background,
                    RoundedCornerShape((min(ScreenScale.widthRatio, ScreenScale.heightRatio).toFloat() * 12).dp),
                ),
            contentAlignment = Alignment.Center,
        ) {
            // minLines 2 keeps the panel's text block a steady size for short messages, and
            // maxLines 3 cuts off longer ones.
            Text(
                text = LanguageManager.strings.errorMessage,
                style = TextStyles.semiBoldMedium,
                color = PickerTheme.colors().foreground,
                maxLines = 3,
                minLines = 2,
            )
        }
    }
}
