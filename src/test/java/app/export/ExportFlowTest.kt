/*
 * Robolectric end-to-end tests of exporting from the compare screen. Each test signs in against a
 * local BackendServer, has the host's ffmpeg make a one-second tone, denoises it through
 * ProcessingController, and then pushes DenoiseScreen and drives the export through Compose. One
 * server runs per class, and its URL reaches the app through the api.baseUrl system property,
 * which one test changes to force a network error. Account balances are set by reflection, and
 * started intents are read from the shadows to check the share, rating and bug-report actions.
 */
package app.export

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ActivityScenario
import com.draranor.noise_reducer_v3.mainActivity.MainActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isNotSelected
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.models.EnglishStrings
import app.language2.LanguageManager
import app.jalleria.compare.DenoiseScreen
import app.home.f
import app.models.DenoiseInfoModel
import app.models.ProcessRequestModel
import app.processing2.ProcessingController
import app.processing2.createProcess
import balance.sync.AppPreferences
import com.jalleRia.common.data.enums.MediaType
import com.jalleRia.common.data.enums.ProcessType
import com.jalleRia.common.data.enums.Status
import com.jalleRia.common.data.enums.UserLogInType
import com.jalleRia.common.domain.api.ApiService
import java.io.File
import mediastore.FolderMediaProvider
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer
import ui.ContentTypes

@RunWith(RobolectricTestRunner::class)
class ExportFlowTest {
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // Port 0 lets the server pick a free port, which baseUrl reports.
            server = BackendServer.start(0)
            System.setProperty("api.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @get:Rule val compose = createEmptyComposeRule()
    @get:Rule val dir = TemporaryFolder()
    private lateinit var activity: ComponentActivity

    @Before fun signIn() {
        // onActivity runs synchronously on the main thread, so activity is set before the clock
        // advances 1000 ms.
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it } // from the program's start
        compose.mainClock.advanceTimeBy(1000)
        // Each call uses a distinct id token, built from nanoTime, so tests don't share one
        // sign-in.
        runBlocking { ApiService().loginWithSocial("access-token", "id-token-${System.nanoTime()}", UserLogInType.GOOGLE) {} }
    }

    /**
     * Polls up to 1200 times, 50 ms apart (about a minute). On timeout it returns without failing,
     * so the caller's next step or assertion reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    // Denoises a tone (a clip's sound) on the backend stand-in; the compare screen's model of the result (its denoised file may be replaced).
    private fun processed(denoisedFile: File? = null, type: MediaType = MediaType.AUDIO): ProcessRequestModel {
        // A video gets a 64x64 test picture as a first input alongside the sine tone; audio is the
        // sine alone, written as WAV.
        val tone = dir.newFile(if (type == MediaType.VIDEO) "clip.mp4" else "talk.wav")
        val picture = if (type == MediaType.VIDEO) arrayOf("-f", "lavfi", "-i", "testsrc=duration=1:size=64x64") else arrayOf()
        ProcessBuilder("ffmpeg", "-v", "error", "-y", *picture, "-f", "lavfi", "-i", "sine=duration=1", tone.path).start().waitFor()
        val process = createProcess(if (type == MediaType.VIDEO) ProcessType.VIDEO_DENOISE else ProcessType.AUDIO_DENOISE,
            ProcessRequestModel(type, tone.path, tone.name, 1000, tone.length()))
        val controller = ProcessingController().apply { startProcessing(process) }
        // Processing runs off the main thread, and only after FINISHED does the first
        // noise-reduction result hold its id and output path.
        idleUntil { controller.statusState.value == Status.FINISHED }
        val result = process.processInfo.noiseReductionInfoModel[0]
        // A given denoisedFile replaces the processed output, so tests can feed a named pipe or a
        // broken file into the export.
        val denoised = denoisedFile?.path ?: result.outputPath
        AppPreferences.prefsEditor?.putInt("upload_id", result.id!!)?.apply()
        return ProcessRequestModel(type, tone.path, tone.name, 1000L, tone.length(), denoised, "denoise_talk.mp3",
            arrayListOf(DenoiseInfoModel(result.id, denoised, "Voice", "Keeps speech")))
    }

    // Test-only: minutes for the signed-in account, written into the stand-in's own state.
    private fun credit(seconds: Long) {
        // Every account on the server gets the seconds, so whichever one signed in receives them;
        // 60 seconds is one minute.
        val accounts = BackendServer::class.java.getDeclaredField("accountsByKey").apply { isAccessible = true }.get(server) as Map<*, *>
        accounts.values.forEach { a -> a!!.javaClass.getDeclaredField("availableSeconds").apply { isAccessible = true }.setLong(a, seconds) }
    }

    private fun exportFromCompare(model: ProcessRequestModel, button: String = "Reduce noise") {
        // Pushed on the idle UI thread through the shared navigator, so the compare screen opens
        // on top of the current stack.
        compose.runOnIdle { ContentTypes.navigator!!.push(DenoiseScreen(model)) }
        compose.onNodeWithText(button).performClick()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test fun aNetworkErrorOffersRetry_andWithNoBalanceTheOutOfBalanceOfferOpens() {
        val model = processed()
        // The first export request fails to connect, which brings up the no-internet screen.
        System.setProperty("api.baseUrl", "http://127.0.0.1:1") // nothing listens there
        exportFromCompare(model)
        idleUntil { shows(EnglishStrings.noInternetTitle) }
        // The server's URL is restored before Retry, so the retried request reaches it. The new
        // account's zero balance then opens the offer showing Not now, and "0" is stored as
        // userBalance.
        System.setProperty("api.baseUrl", server.baseUrl())
        compose.onNodeWithText("Retry").performClick()
        idleUntil { shows("Not now") }
        compose.onNodeWithText(EnglishStrings.noInternetTitle).assertDoesNotExist()
        assertEquals("0", AppPreferences.prefs.getString("userBalance", null))
    }

    // The intents started since the last call (the activity's and the application's).
    private fun started(): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

    @Config(qualifiers = "w320dp-h891dp") // a tall phone screen: the result screen's stars sit below a smaller one; at 320dp the rating dialog keeps its width
    @Test fun creditedMinutesExportAVideoWithItsPicture_andTheResultScreensShareStarsAndHomeWork() {
        val model = processed(type = MediaType.VIDEO)
        credit(60)
        // setupContentProvider registers FolderMediaProvider under the authority media, so the
        // shared content URI resolves to a file path through _data.
        System.setProperty("media.folder", app.viewmodel.outputFolder) // the store lists the export folder, as for home's Output page
        Robolectric.setupContentProvider(FolderMediaProvider::class.java, "media")
        exportFromCompare(model, "Process video")
        idleUntil { shows("Share") }
        compose.onNodeWithText("Saved!").assertExists()
        compose.onNodeWithText("Share").performClick()
        // Share starts a wrapper intent whose EXTRA_INTENT holds the real one; that intent's
        // EXTRA_STREAM list must hold exactly one URI.
        val share = started().single().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.single()
        val file = activity.contentResolver.query(uri, arrayOf("_data"), null, null, null)!!.use { it.moveToNext(); it.getString(0) }
        // The exported name is denoise_ followed by the input's name, here clip.mp4.
        assertEquals("content" to "denoise_clip.mp4", uri.scheme to File(file).name)
        val streams = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", file).start()
        // ffprobe prints one stream type per line; "video" then "audio" shows that the picture was
        // kept beside the denoised sound.
        assertEquals("video\naudio", streams.inputStream.bufferedReader().readText().trim())
        val thanks = { compose.onNodeWithText(LanguageManager.strings.defaultButtonText).performClick() } // closes the thank-you dialog
        // Five stars must start exactly one intent, an ACTION_VIEW.
        compose.onAllNodes(hasClickAction()).onLast().performClick() // the fifth star
        assertEquals(Intent.ACTION_VIEW, started().single().action)
        thanks()
        // size - 2 picks the node before the last, the fourth star. Below five stars, the dialog
        // takes a reason and sends it as ACTION_SENDTO.
        compose.onAllNodes(hasClickAction()).run { get(fetchSemanticsNodes().size - 2) }.performClick() // four stars: the rating dialog asks for reasons
        compose.onNodeWithText(LanguageManager.strings.ratingPromptMessage).performClick()
        compose.onNodeWithText("Submit").performClick()
        assertEquals(Intent.ACTION_SENDTO, started().single().action)
        thanks()
        compose.onNodeWithText("Home").performClick()
        compose.onNodeWithText(EnglishStrings.f).assertExists() // home's Output tab
    }

    @Test fun whileTheFirstStepRunsOnlyItsDotIsLit() {
        // mkfifo makes a named pipe that no one writes to, so ffmpeg's read blocks and the first
        // step never ends.
        val fifo = File(dir.root, "never.mp3").also { ProcessBuilder("mkfifo", it.path).start().waitFor() }
        val model = processed(fifo)
        credit(60)
        exportFromCompare(model)
        idleUntil { shows("Close") }
        Thread.sleep(1500) // ffmpeg has opened the file that never ends
        // Every node with a Selected state counts as a progress dot. The expected list, true
        // followed by all false, means only the first dot is lit.
        val dots = compose.onAllNodes(isSelected() or isNotSelected()).fetchSemanticsNodes().map { it.config[SemanticsProperties.Selected] }
        // Close stops the blocked step, and the export ends on the Failed! screen.
        compose.onNodeWithText("Close").performClick()
        idleUntil { shows("Failed!") }
        assertEquals(listOf(true) + List(dots.size - 1) { false }, dots)
    }

    @Test fun anUnreadableFileFailsTheExportAndTheFailedScreenOffersBugReport() {
        // A file named as WAV but holding plain text, so decoding fails during the export.
        val model = processed(dir.newFile("denoise_broken.wav").apply { writeText("not audio") })
        credit(60)
        exportFromCompare(model)
        idleUntil { shows("Done") }
        compose.onNodeWithText("Done").performClick()
        idleUntil { shows("Failed!") }
        compose.onNodeWithText("Report a bug").performClick()
        // The bug report is started from the activity as a send-to intent.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)
    }
}
