/*
 * Checks that MediaFetcher lists files from a folder-backed content provider, split by selection
 * type and newest first. @Before points the provider at the temporary folder through a system
 * property, registers it under the "media" authority, and installs an activity. fetch turns the
 * callback-based fetch into a blocking call that returns its single result.
 */
package app.mediapicker.query

import android.app.Activity
import app.activity.ActivityRef
import app.context.AppContext
import app.media.AudioSelection
import app.media2.VideoSelection
import app.mediamodel.MediaModel
import app.selection.FetchSelection
import com.draranor.mediaPicker.common.data.enums.MediaType
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import mediastore.FolderMediaProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaFetcherTest {
    @get:Rule
    val dir = TemporaryFolder()

    @Before
    fun mediaStore() {
        // Set before the provider is set up, so the provider is created with this test's folder
        // already named.
        System.setProperty("media.folder", dir.root.path)
        Robolectric.setupContentProvider(FolderMediaProvider::class.java, "media")
        AppContext.activityRef = ActivityRef(Robolectric.buildActivity(Activity::class.java).setup().get(), null)
    }

    private fun file(name: String, seconds: Long) =
        java.io.File(dir.root, name).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(10)); setLastModified(seconds * 1000) }

    private fun fetch(selection: FetchSelection): List<MediaModel> {
        // A one-slot queue hands the callback's list to the test thread. poll waits up to 10 s,
        // and !! fails the test if nothing came.
        val result = ArrayBlockingQueue<List<MediaModel>>(1)
        MediaFetcher().apply { this.selection = selection }.fetchFiles { result.put(it) }
        return result.poll(10, TimeUnit.SECONDS)!!
    }

    @Test
    fun audioAndVideoSelectionsListTheirFilesNewestFirst() {
        // Two audio files and a video in two folders; a text file the picker must not list.
        file("Music/older.mp3", 1_000); file("Music/newer.wav", 3_000); file("Movies/clip.mp4", 2_000); file("Music/notes.txt", 4_000)
        // notes.txt is the newest file but must be left out. The two audio files come ordered by
        // time: 3000 before 1000.
        val audio = fetch(AudioSelection())
        assertEquals(listOf("newer.wav", "older.mp3"), audio.map { it.title })
        assertEquals(MediaType.AUDIO, audio[0].mediaType)
        // The date is reported in seconds: 3000, not the 3_000_000 ms stored on the file.
        assertEquals(3_000L, audio[0].modifiedDate)
        assertEquals(java.io.File(dir.root, "Music/newer.wav").path, audio[0].path)
        // The video selection lists only the MP4 from the other folder.
        assertEquals(listOf("clip.mp4"), fetch(VideoSelection()).map { it.title })
    }
}
