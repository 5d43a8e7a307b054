/*
 * Drives the denoise compare screen under Robolectric with silent WAV files written by the test
 * and a shadow media player. The test's provider maps each data source back to its file to report
 * a duration. open() writes two 12-second files and installs an activity. It then composes
 * DenoiseScreen, wrapped in a Navigator when the test name starts with "before" and alone
 * otherwise. The tests cover the Before/After switch and saving the chosen model, skip limits, and
 * play/pause together with the volume hint toast.
 */
package app.jalleria.compare

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.robolectric.Robolectric
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.activity.ActivityRef
import app.context.AppContext
import app.globals.AppGlobals
import app.models.DenoiseInfoModel
import app.models.ProcessRequestModel
import balance.sync.AppPreferences
import cafe.adriel.voyager.navigator.Navigator
import com.jalleRia.common.data.enums.MediaType
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.RuntimeEnvironment
import android.net.Uri

@RunWith(RobolectricTestRunner::class)
class ComparisonScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    @get:Rule val dir = TemporaryFolder()
    @get:Rule val name = TestName()
    private lateinit var before: File
    private lateinit var after: File

    // A 16-bit mono WAV of the given length: the host's media player reads its duration from the header.
    private fun wav(name: String, seconds: Int) = dir.newFile(name).apply {
        // Data bytes are 8000 samples/s × 2 bytes × seconds, so 12 seconds gives 192000.
        val data = 8000 * 2 * seconds
        // The 44-byte canonical WAV header; RIFF fields are little-endian.
        val h = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        // The RIFF size is 36 + data, the file length minus 8. A 16-byte fmt chunk follows with
        // PCM (1) and mono (1), then 8000 Hz, 16000 bytes/s, block align 2 and 16 bits, then the
        // data chunk size.
        h.put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(data)
        // The header is followed by zeroed samples, so the file is silence of the exact stated
        // length.
        writeBytes(h.array() + ByteArray(data))
    }

    @Before fun open() {
        // Set before composing; playAndPause waits for the volume hint toast.
        app.media6.AppFlags.showVolumeHint = true
        before = wav("talk.wav", 12)
        after = wav("denoise_talk.wav", 12)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Keyed by the same DataSource the shadow player receives, so the provider below can find
        // the file. getValue throws for any source not in the map.
        val files = listOf(before, after).associateBy { source(it) }
        // Duration in ms is (length − 44) / 16, because 16000 bytes/s is 16 bytes per ms. For 12
        // seconds: 192000 / 16 = 12000 ms.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(((files.getValue(it).length() - 44) / 16).toInt(), 0) }
        AppContext.activityRef = ActivityRef(activity, null)
        // Both models point at the same denoised file, and only their ids (11, 12) and labels
        // differ.
        val models = arrayListOf(DenoiseInfoModel(11, after.path, "Voice", "Keeps speech"), DenoiseInfoModel(12, after.path, "Music", "Keeps instruments"))
        // The stated duration of 12_000 ms matches the length of the written files.
        val model = ProcessRequestModel(MediaType.AUDIO, before.path, "talk.wav", 12_000L, before.length(), after.path, "denoise_talk.wav", models)
        // The compare job runs on the app's navigator; the player tests compose the screen alone.
        activity.setContent { if (name.methodName.startsWith("before")) Navigator(DenoiseScreen(model)) else DenoiseScreen(model).Content() }
    }

    /**
     * Read inside runOnIdle so composition has settled before the global player state is taken.
     */
    private fun player() = compose.runOnIdle { AppGlobals.playerControls!!.playerState }
    /**
     * Built the same way the shadow records its source, so assertEquals compares like with like.
     */
    private fun source(file: File) = DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(file.path))

    @Test fun beforeAfterSwitchesThePlayedFile_andTheChosenModelIsSaved() {
        // The screen starts on the denoised ("After") file.
        assertEquals(source(after), shadowOf(player().player).dataSource)
        compose.onNodeWithText("Before").performClick()
        assertEquals(source(before), shadowOf(player().player).dataSource)
        compose.onNodeWithText("After").performClick()
        assertEquals(source(after), shadowOf(player().player).dataSource)

        // Clicking the current model's label opens the choice, and choosing by description selects
        // Music, id 12.
        compose.onNodeWithText("Voice").performClick()
        compose.onNodeWithText("Keeps instruments").performClick()
        assertEquals(12, AppPreferences.prefs.getInt("upload_id", 0))
        // After the choice exactly one node reads "Music".
        compose.onAllNodesWithText("Music").fetchSemanticsNodes().let { assertEquals(1, it.size) }
    }

    @Test fun skipsAndSeeksStayWithinTheFile() {
        // A backward skip at the very start must still leave 00:00:12, the file's length, on
        // screen.
        compose.onNodeWithContentDescription("ic_backward.png").performClick()
        compose.onNodeWithText("00:00:12").assertExists()
        compose.onNodeWithContentDescription("ic_forward.png").performClick()
        // One forward skip moves the shown position to 5 seconds.
        compose.onNodeWithText("00:00:05").assertExists()
        // Two more skips would pass the end (5 → 10 → 15 s). The value held in volume must stop at
        // 12_000, the file's length in ms.
        repeat(2) { compose.onNodeWithContentDescription("ic_forward.png").performClick() }
        assertEquals(12_000f, player().volume.value)
    }

    @Test fun playAndPause() {
        compose.onNodeWithContentDescription("ic_play.png").performClick()
        assertTrue(player().player!!.isPlaying)
        // Waits up to 5 s of real time, advancing the main looper 500 ms on each check until the
        // hint toast appears.
        compose.waitUntil(5_000) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) // the volume watch ticks every 500 ms
            ShadowToast.getTextOfLatestToast() == "Turn up the volume for better hearing."
        }
        // Pausing must stop both the platform player and the screen's playing state.
        compose.onNodeWithContentDescription("ic_pause.png").performClick()
        assertFalse(player().player!!.isPlaying)
        assertFalse(player().playing.value)
    }
}
