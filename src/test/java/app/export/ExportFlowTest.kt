package app.export

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ActivityScenario
import com.draranor.noise_reducer_v3.mainActivity.MainActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import app.models.EnglishStrings
import app.jalleria.compare.DenoiseScreen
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
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import ui.ContentTypes

@RunWith(RobolectricTestRunner::class)
class ExportFlowTest {
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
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
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it } // from the program's start
        compose.mainClock.advanceTimeBy(1000)
        runBlocking { ApiService().loginWithSocial("access-token", "id-token-${System.nanoTime()}", UserLogInType.GOOGLE) {} }
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    // Denoises a tone on the backend stand-in; the compare screen's model of the result (its denoised file may be replaced).
    private fun processed(denoisedFile: File? = null): ProcessRequestModel {
        val tone = dir.newFile("talk.wav")
        ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=duration=1", tone.path).start().waitFor()
        val process = createProcess(ProcessType.AUDIO_DENOISE, ProcessRequestModel(MediaType.AUDIO, tone.path, tone.name, 1000, tone.length()))
        val controller = ProcessingController().apply { startProcessing(process) }
        idleUntil { controller.statusState.value == Status.FINISHED }
        val result = process.processInfo.noiseReductionInfoModel[0]
        val denoised = denoisedFile?.path ?: result.outputPath
        AppPreferences.prefsEditor?.putInt("upload_id", result.id!!)?.apply()
        return ProcessRequestModel(MediaType.AUDIO, tone.path, tone.name, 1000L, tone.length(), denoised, "denoise_talk.mp3",
            arrayListOf(DenoiseInfoModel(result.id, denoised, "Voice", "Keeps speech")))
    }

    // Test-only: minutes for the signed-in account, written into the stand-in's own state.
    private fun credit(seconds: Long) {
        val accounts = BackendServer::class.java.getDeclaredField("accountsByKey").apply { isAccessible = true }.get(server) as Map<*, *>
        accounts.values.forEach { a -> a!!.javaClass.getDeclaredField("availableSeconds").apply { isAccessible = true }.setLong(a, seconds) }
    }

    private fun exportFromCompare(model: ProcessRequestModel) {
        compose.runOnIdle { ContentTypes.navigator!!.push(DenoiseScreen(model)) }
        compose.onNodeWithText("Reduce noise").performClick()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test fun aNetworkErrorOffersRetry_andWithNoBalanceTheOutOfBalanceOfferOpens() {
        val model = processed()
        System.setProperty("api.baseUrl", "http://127.0.0.1:1") // nothing listens there
        exportFromCompare(model)
        idleUntil { shows(EnglishStrings.noInternetTitle) }
        System.setProperty("api.baseUrl", server.baseUrl())
        compose.onNodeWithText("Retry").performClick()
        idleUntil { shows("Not now") }
        compose.onNodeWithText(EnglishStrings.noInternetTitle).assertDoesNotExist()
        assertEquals("0", AppPreferences.prefs.getString("userBalance", null))
    }

    @Test fun creditedMinutesExportToTheSuccessScreenAndShareOffersTheFile() {
        val model = processed()
        credit(60)
        exportFromCompare(model)
        idleUntil { shows("Share") }
        compose.onNodeWithText("Saved!").assertExists()
        compose.onNodeWithText("Share").performSemanticsAction(SemanticsActions.OnClick) // the result sits below the small test screen
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(activity).nextStartedActivity ?: shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val file = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.single().path!!
        assertEquals("denoise_talk.mp3", File(file).name)
        assertTrue(File(file).length() > 1000)
    }

    @Test fun anUnreadableFileFailsTheExportAndTheFailedScreenOffersBugReport() {
        val model = processed(dir.newFile("denoise_broken.wav").apply { writeText("not audio") })
        credit(60)
        exportFromCompare(model)
        idleUntil { shows("Done") }
        compose.onNodeWithText("Done").performClick()
        idleUntil { shows("Failed!") }
        compose.onNodeWithText("Report a bug").performSemanticsAction(SemanticsActions.OnClick)
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)
    }
}
