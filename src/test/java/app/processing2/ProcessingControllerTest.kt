package app.processing2

import android.app.Activity
import android.os.Looper
import app.activity.ActivityRef
import app.context.AppContext
import app.models.Process
import app.models.ProcessRequestModel
import com.jalleRia.common.data.enums.MediaType
import com.jalleRia.common.data.enums.ProcessType
import com.jalleRia.common.data.enums.ProcessorType
import com.jalleRia.common.data.enums.Status
import com.jalleRia.common.data.enums.UserLogInType
import com.jalleRia.common.domain.api.ApiService
import com.jalleRia.jni.JniWrapper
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class ProcessingControllerTest {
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

    @Before
    fun signIn() {
        AppContext.activityRef = ActivityRef(Robolectric.buildActivity(Activity::class.java).setup().get(), null)
        runBlocking { ApiService().loginWithSocial("access-token", "id-token-of-test-user", UserLogInType.GOOGLE) {} }
    }

    @get:Rule
    val dir = TemporaryFolder()

    private fun tone(): File = dir.newFile("tone 1.wav").also {
        ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=duration=1", it.path).start().waitFor()
    }

    private fun audio(file: File) = createProcess(ProcessType.AUDIO_DENOISE, ProcessRequestModel(MediaType.AUDIO, file.path, file.name, 1000, file.length()))

    private fun run(process: Process, whileRunning: (ProcessingController) -> Unit = {}): ProcessingController {
        val controller = ProcessingController()
        controller.startProcessing(process)
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            whileRunning(controller)
            if (controller.statusState.value in listOf(Status.FINISHED, Status.FAILED, Status.CANCELED)) return controller
            Thread.sleep(50)
        }
        return controller
    }

    @Test
    fun audioIsConvertedDenoisedAndSaved() {
        val process = audio(tone())
        val controller = run(process)
        assertEquals(Status.FINISHED, controller.statusState.value)
        assertEquals(3, controller.progressState.value)
        val denoised = File(process.processInfo.noiseReductionInfoModel[0].outputPath!!)
        assertEquals("denoise_tone_1.mp3", denoised.name)
        assertTrue(denoised.length() > 1000)
        // the foreground service ran while processing
        val app = shadowOf(AppContext.activityRef.activity.application)
        val service = "com.draranor.noise_reducer_v3.domain.foregroundService.ForegroundProcessingService"
        assertEquals(service, app.nextStartedService.component!!.className)
        assertEquals(service, app.nextStoppedService.component!!.className)
    }

    @Test
    fun videoGetsItsDenoisedAudioMergedBack() {
        val clip = dir.newFile("clip.mp4")
        ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=d=1:s=64x48", "-f", "lavfi", "-i",
            "sine=duration=1", "-c:v", "libx264", "-c:a", "aac", clip.path).start().waitFor()
        val process = createProcess(ProcessType.VIDEO_DENOISE, ProcessRequestModel(MediaType.VIDEO, clip.path, clip.name, 1000, clip.length()))
        val controller = run(process)
        assertEquals(Status.FINISHED, controller.statusState.value)
        assertEquals(4, controller.progressState.value)
        val streams = ProcessBuilder("ffmpeg", "-hide_banner", "-i", process.processInfo.outputPath).start().errorStream.bufferedReader().readText()
        assertTrue(streams, "Video: h264" in streams && "Audio: aac" in streams)
    }

    @Test
    fun aFileFfmpegCannotReadFailsWithTheReason() {
        val bad = dir.newFile("bad.wav").apply { writeText("not audio") }
        val process = audio(bad)
        val controller = run(process)
        assertEquals(Status.FAILED, controller.statusState.value)
        assertEquals(1, controller.progressState.value)
        assertTrue(process.processlist[0].errorMessage, process.processlist[0].errorMessage.contains("Invalid data"))
    }

    @Test
    fun cancelEndsTheRunningStepCanceled() {
        val fifo = File(dir.root, "never.wav")
        ProcessBuilder("mkfifo", fifo.path).start().waitFor()
        val controller = run(audio(fifo)) { if (it.statusState.value == Status.IN_PROGRESS) it.processor.cancel() }
        assertEquals(Status.CANCELED, controller.statusState.value)
    }

    @Test
    fun audioAndVideoGetTheirOwnSteps() {
        val model = ProcessRequestModel(MediaType.VIDEO, "/m/clip.mp4", "clip.mp4", 1000, 10)
        assertEquals(listOf(ProcessorType.INITIALIZATION, ProcessorType.AUDIO_CONVERTER, ProcessorType.DENOISE),
            createProcess(ProcessType.AUDIO_DENOISE, model).processlist.map { it.processorType })
        val video = createProcess(ProcessType.VIDEO_DENOISE, model).processlist
        assertEquals(listOf(ProcessorType.INITIALIZATION, ProcessorType.AUDIO_EXTRACTOR, ProcessorType.DENOISE, ProcessorType.AV_MERGER),
            video.map { it.processorType })
        // the merge takes the denoised audio that DENOISE saves
        assertEquals(video[2].processInfo.outputPath, video[3].processInfo.inputAudioPath)
    }

    @Test
    fun nativeCommandsPutEachFileInItsPlace() {
        val jni = JniWrapper()
        val merge = jni.getAudioVideoMergeCommand("a.mp3", "v.mp4", "o.mp4")
        assertEquals(listOf("v.mp4", "a.mp3"), merge.filterIndexed { i, _ -> i > 0 && merge[i - 1] == "-i" })
        assertEquals("o.mp4", merge.last())
        val extract = jni.getAudioExtractionCommand("v.mp4", "a.wav", 7)
        assertEquals(listOf("-y", "-i", "v.mp4", "-vn", "-c:a", "pcm_s16le", "a.wav"), extract)
    }
}
