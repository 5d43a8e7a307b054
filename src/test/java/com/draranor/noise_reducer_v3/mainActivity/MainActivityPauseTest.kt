/*
 * Checks that leaving the app pauses the compare screen's video. The test renders a one-second
 * 64x64 clip with an ffmpeg run from the PATH, launches MainActivity, pushes a DenoiseScreen for
 * the clip and presses play. It then moves the activity back to STARTED and requires that both the
 * player's isPlaying state and ExoPlayer's playWhenReady turn false.
 */
package com.draranor.noise_reducer_v3.mainActivity

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import app.jalleria.compare.DenoiseScreen
import app.models.DenoiseInfoModel
import app.models.ProcessRequestModel
import app.shared.FileInfoUtilsKt
import com.jalleRia.common.data.enums.MediaType
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.ContentTypes

@RunWith(RobolectricTestRunner::class)
class MainActivityPauseTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * The folder and the clip in it are deleted when the test ends.
     */
    @get:Rule val dir = TemporaryFolder()

    // Leaving the app pauses the compare screen's video player through the player's own pause.
    @Test fun leavingTheAppPausesTheVideoPlayer() {
        val clip = File(dir.root, "clip.mp4")
        // lavfi's testsrc draws a synthetic pattern; waitFor blocks until ffmpeg exits, so the
        // file exists before its length is read.
        ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=1:size=64x64", clip.path).start().waitFor()
        val app = ActivityScenario.launch(MainActivity::class.java)
        compose.mainClock.advanceTimeBy(1000)
        // The model names the clip as both input and output, with a single denoise option.
        val model = ProcessRequestModel(MediaType.VIDEO, clip.path, clip.name, 1000L, clip.length(), clip.path, clip.name,
            arrayListOf(DenoiseInfoModel(1, clip.path, "Voice", "Keeps speech")))
        compose.runOnIdle { ContentTypes.navigator!!.push(DenoiseScreen(model)) }
        compose.onNodeWithContentDescription("ic_play.png").performClick()
        // The player is reached through the shared videoControls that the screen set up when play
        // was pressed.
        val player = FileInfoUtilsKt.videoControls!!.player
        assertTrue(player.isPlaying.value && player.exoPlayer!!.playWhenReady)
        // Going from RESUMED to STARTED runs the activity's pause, which must reach the player.
        app.moveToState(Lifecycle.State.STARTED)
        assertFalse(player.isPlaying.value || player.exoPlayer!!.playWhenReady)
    }
}
