/*
 * Runs the save-denoised export end to end under Robolectric, using real ffmpeg to make the inputs
 * and to probe what was saved. The export helper installs an activity, builds a ProcessingModel
 * from the input file, and starts a ProcessingController with a save process. It then drains the
 * main looper until the controller reports FINISHED or FAILED. Each test checks the saved file's
 * name and its container or codec as reported by ffmpeg.
 */
package app.export

import android.app.Activity
import android.os.Looper
import app.activity.ActivityRef
import app.context.AppContext
import app.models.ProcessingModel
import app.processing2.ProcessingController
import app.processing2.createProcess
import com.jalleRia.common.data.enums.AudioFormatMode
import com.jalleRia.common.data.enums.MediaType
import com.jalleRia.common.data.enums.ProcessType
import com.jalleRia.common.data.enums.Status
import com.jalleRia.common.data.enums.VideoFormatMode
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExportProcessTest {
    @get:Rule val dir = TemporaryFolder()

    /**
     * Audio or video is decided only by whether a video format is given. The loop makes at most
     * 400 passes of 50 ms plus idle time. If no terminal status is reached, the last status is
     * returned, so a hang shows up as a failed status assertion.
     */
    private fun export(input: File, video: VideoFormatMode? = null, clip: File? = null): Pair<ProcessingModel, Status> {
        // Each export installs a freshly set-up activity before the model and controller are made.
        AppContext.activityRef = ActivityRef(Robolectric.buildActivity(Activity::class.java).setup().get(), null)
        // For a video export the picture clip's path goes in as the third argument. The input file
        // supplies the name, path and byte length, and the duration is fixed at 1000.
        val model = ProcessingModel(if (video == null) MediaType.AUDIO else MediaType.VIDEO, input.name, clip?.path, input.path, input.name, null, 1000L, input.length(), null, 0)
        model.outputAudioFormat = AudioFormatMode.MP3
        model.outputVideoFormat = video
        val controller = ProcessingController()
        // The process type follows the same choice as the media type: SAVE_DENOISED_AUDIO when no
        // video format is given, SAVE_DENOISED_VIDEO otherwise.
        controller.startProcessing(createProcess(if (video == null) ProcessType.SAVE_DENOISED_AUDIO else ProcessType.SAVE_DENOISED_VIDEO, model))
        repeat(400) {
            // Drains work posted to the main thread, so status changes posted there are applied
            // before the check.
            shadowOf(Looper.getMainLooper()).idle()
            if (controller.statusState.value in listOf(Status.FINISHED, Status.FAILED)) return model to controller.statusState.value
            Thread.sleep(50)
        }
        return model to controller.statusState.value
    }

    @Test
    fun theDenoisedFileIsSavedInTheChosenFormat() {
        val wav = dir.newFile("denoise_talk.wav")
        // ffmpeg's lavfi sine source writes one second of tone into the WAV, and waitFor blocks
        // until the file is complete.
        ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=duration=1", wav.path).start().waitFor()
        val (model, status) = export(wav)
        assertEquals(Status.FINISHED, status)
        val saved = File(model.outputPath!!)
        // The output keeps the input's base name and takes the extension of the chosen audio
        // format, MP3.
        assertEquals("denoise_talk.mp3", saved.name)
        // ffmpeg given only an input prints that input's stream details on stderr, which is read
        // here as text.
        val streams = ProcessBuilder("ffmpeg", "-hide_banner", "-i", saved.path).start().errorStream.bufferedReader().readText()
        // The probe output is passed as the failure message, so a mismatch shows what ffmpeg
        // reported.
        assertTrue(streams, "Audio: mp3" in streams)
    }

    @Test
    fun theVideoWithTheDenoisedAudioIsSavedInTheChosenFormat() {
        val clip = File(dir.root, "clip.mp4") // a picture without sound: the sound comes from the denoised audio
        // A one-second 64x64 test pattern with no audio stream.
        ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=1:size=64x64", clip.path).start().waitFor()
        val mp3 = File(dir.root, "denoise_clip.mp3")
        ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=duration=1", mp3.path).start().waitFor()
        // The MP3 is the input whose audio is used, the clip supplies the picture, and MKV is the
        // requested container.
        val (model, status) = export(mp3, VideoFormatMode.MKV, clip)
        assertEquals(Status.FINISHED, status)
        val saved = File(model.outputPath!!)
        // The name comes from the audio input's base name with the video format's extension.
        assertEquals("denoise_clip.mkv", saved.name)
        val streams = ProcessBuilder("ffmpeg", "-hide_banner", "-i", saved.path).start().errorStream.bufferedReader().readText()
        // ffmpeg reports the MKV container as matroska, and both a video and an audio stream must
        // be present.
        assertTrue(streams, "matroska" in streams && "Video:" in streams && "Audio:" in streams)
    }

    @Test
    fun aFileThatIsNotAudioFailsTheExport() {
        // A .wav file holding plain text must end the export as FAILED rather than running until
        // the polling gives up.
        val (_, status) = export(dir.newFile("denoise_talk.wav").apply { writeText("not audio") })
        assertEquals(Status.FAILED, status)
    }
}
