/*
 * Runs MainActivity from launch to the processing screen against a local BackendServer, real
 * ffmpeg and Robolectric shadows. The companion starts the server once for the class and publishes
 * its URL as api.baseUrl. show launches the app, advances the Compose clock past the splash, signs
 * in and pushes ProcessingScreenDestination. waitFor polls until a text appears. The tests cover a
 * full run ending on the compare screen, cancel and restart on a named pipe that never ends, and
 * Retry for an unreadable file.
 */
package app.processing

import android.os.Looper
import android.app.Notification
import androidx.test.core.app.ActivityScenario
import app.models.EnglishStrings
import com.draranor.noise_reducer_v3.domain.foregroundService.ForegroundProcessingService
import com.draranor.noise_reducer_v3.mainActivity.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.isNotSelected
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.lifecycle.Lifecycle
import app.globals.AppGlobals
import balance.sync.AppPreferences
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import app.jalleria.compare.DenoiseScreen
import app.models.ProcessRequestModel
import com.jalleRia.common.data.enums.MediaType
import com.jalleRia.common.data.enums.UserLogInType
import com.jalleRia.common.domain.api.ApiService
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import ui.ContentTypes

@RunWith(RobolectricTestRunner::class)
class ProcessingScreenTest {
    companion object {
        /**
         * Shared by every test in the class, from startServer to stopServer.
         */
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // Port 0 lets the server pick a free port, and baseUrl() reports the one in use.
            server = BackendServer.start(0)
            System.setProperty("api.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @get:Rule val compose = createEmptyComposeRule()
    @get:Rule val dir = TemporaryFolder()

    /**
     * Set by show, so every test must call show before leave closes it.
     */
    private lateinit var app: ActivityScenario<MainActivity>

    @After
    fun leave() = app.close() // the compare screen leaves and stops its player

    // From the program's start: past the splash, the picker's proceed pushes the processing screen.
    private fun show(file: File) {
        app = ActivityScenario.launch(MainActivity::class.java)
        // Advances the Compose clock 1000 ms to get past the splash.
        compose.mainClock.advanceTimeBy(1000)
        // Signs in against the local server and ignores the callback's result.
        runBlocking { ApiService().loginWithSocial("access-token", "id-token-of-test-user", UserLogInType.GOOGLE) {} }
        // The duration is given as 1000 ms, and the byte size is the file's real length.
        val model = ProcessRequestModel(MediaType.AUDIO, file.path, file.name, 1000, file.length())
        // The push runs on the UI thread once composition is idle and the app's navigator exists.
        compose.runOnIdle { ContentTypes.navigator!!.push(ProcessingScreenDestination(model)) }
    }

    /**
     * Makes up to 400 attempts of 50 ms, each after draining the looper and Compose. The last
     * check runs assertExists again so a timeout fails with the node error.
     */
    private fun waitFor(text: String, substring: Boolean = false) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            // runCatching turns a missing node into another attempt instead of a failure.
            if (runCatching { compose.onNodeWithText(text, substring).assertExists() }.isSuccess) return
            Thread.sleep(50)
        }
        compose.onNodeWithText(text, substring).assertExists()
    }

    @Test
    fun aRunShowsItsStepsAndPercentageAndEndsOnTheCompareScreen() {
        // Every source the shadow player opens reports 1000 ms.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val tone = dir.newFile("tone.wav")
        ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=duration=1", tone.path).start().waitFor()
        show(tone)
        // Any text containing "%" shows the percentage has appeared.
        waitFor("%", true)
        // the foreground service runs with its notification
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        // Robolectric only records started services, so the recorded intent is used here to create
        // and start the service by hand.
        val service = Robolectric.buildService(ForegroundProcessingService::class.java, started).create().startCommand(0, 1).get()
        // The foreground notification's text must be the processing text.
        assertEquals(EnglishStrings.processingNotificationText, shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TEXT))
        waitFor("Reducing noise")
        compose.onAllNodes(isSelected()).assertCountEquals(3) // the last of the three steps: every dot is lit
        compose.onAllNodes(isNotSelected()).assertCountEquals(0)
        // Polls up to 400 times for the compare screen to be on top of the navigator.
        repeat(400) {
            if (ContentTypes.navigator?.lastItem is DenoiseScreen) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            Thread.sleep(50)
        }
        assertTrue(ContentTypes.navigator?.lastItem is DenoiseScreen)
        // the compare screen: Before/After switch what plays, the chosen model's id is saved, leaving the app pauses
        val player = { compose.runOnIdle { AppGlobals.playerControls!!.playerState } }
        // Remembers the After source so it can be compared after switching back.
        val after = shadowOf(player().player).dataSource
        compose.onNodeWithText("Before").performClick()
        // Before plays the original tone file.
        assertEquals(DataSource.toDataSource(tone.path), shadowOf(player().player).dataSource)
        compose.onNodeWithText("After").performClick()
        assertEquals(after, shadowOf(player().player).dataSource)
        // The saved id is noted, then cleared to 0. Choosing the afftdn model must write that id
        // back.
        val id = AppPreferences.getUploadId()
        AppPreferences.prefsEditor!!.putInt("upload_id", 0).apply()
        compose.onNodeWithText("afftdn").performClick()
        compose.onNodeWithText("ffmpeg's FFT denoiser").performClick()
        assertEquals(id, AppPreferences.getUploadId())
        compose.onNodeWithContentDescription("ic_play.png").performClick()
        assertTrue(player().playing.value)
        // Moving the activity back to STARTED pauses it, and playback must stop in both the screen
        // state and the player.
        app.moveToState(Lifecycle.State.STARTED)
        assertFalse(player().playing.value || player().player!!.isPlaying)
    }

    @Test
    fun closeCancelsTheRunAndOffersRestartOrExitAndRestartRunsAgain() {
        // mkfifo makes a named pipe with no writer, so reading it never reaches an end and the
        // step stays running.
        val fifo = File(dir.root, "never.wav")
        ProcessBuilder("mkfifo", fifo.path).start().waitFor()
        show(fifo)
        waitFor("Close")
        Thread.sleep(1500) // ffmpeg has opened the file that never ends
        // Close cancels the run, which must then offer Restart and Exit.
        compose.onNodeWithText("Close").performClick()
        waitFor("Restart")
        compose.onNodeWithText("Exit").assertExists()
        compose.onNodeWithText("Restart").performClick() // the same file runs again
        waitFor("Close")
        Thread.sleep(1500)
        compose.onNodeWithText("Close").performClick()
        // The restarted run must be cancellable in the same way.
        waitFor("Restart")
    }

    @Test
    fun aFileFfmpegCannotReadOffersRetry() {
        // A .wav containing text must end on Retry, with Exit also offered.
        show(dir.newFile("bad.wav").apply { writeText("not audio") })
        waitFor("Retry")
        compose.onNodeWithText("Exit").assertExists()
    }
}
