/*
 * Checks the Output tab of MainActivity against a folder of three result files served by
 * FolderMediaProvider. The @Before step writes the files with distinct modification times, sets up
 * the provider, skips onboarding and opens the tab, waiting until all three rows show. Tests then
 * use a row's menu and the multi-select bar to play, share and delete. Each deletion passes a
 * confirm dialog and then a system delete request, which the helpers answer by hand: they delete
 * through the content resolver and dispatch the activity result.
 */
package home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ActivityScenario
import app.home.f
import app.models.EnglishStrings
import balance.sync.AppPreferences
import com.draranor.noise_reducer_v3.mainActivity.MainActivity
import java.io.File
import mediastore.FolderMediaProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.ContentTypes

@RunWith(RobolectricTestRunner::class)
class OutputTabTest {
    @get:Rule val rule = createEmptyComposeRule()
    @get:Rule val dir = TemporaryFolder()
    private lateinit var activity: MainActivity
    private lateinit var out: File

    // Result files of our own in the export step's folder (under java.io.tmpdir), which the media store lists.
    @Before fun outputFolder() {
        // dir is a TemporaryFolder, so the export folder and its files are removed after each
        // test.
        System.setProperty("java.io.tmpdir", dir.root.path)
        out = File(dir.root, "export").apply { mkdirs() }
        // Times of 3,000,000, 2,000,000 and 1,000,000 ms since the epoch make talk.mp3 the newest
        // and song.wav the oldest; each file holds ten zero bytes.
        listOf("talk.mp3" to 3, "clip.mp4" to 2, "song.wav" to 1).forEach { (name, t) ->
            File(out, name).apply { writeBytes(ByteArray(10)); setLastModified(t * 1_000_000L) }
        }
        System.setProperty("media.folder", out.path)
        Robolectric.setupContentProvider(FolderMediaProvider::class.java, "media")
        rule.mainClock.autoAdvance = false
        // The launched activity is kept for the shadows that read started intents and the pending
        // delete request.
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        AppPreferences.putBoolean(ContentTypes.ONBOARDING_SHOWN, true)
        rule.mainClock.advanceTimeBy(1000)
        // After the first second the clock runs on its own, so waitUntil lets loading and
        // recomposition go on.
        rule.mainClock.autoAdvance = true
        rule.onNodeWithText(EnglishStrings.f).performClick()
        rule.waitUntil(10_000) { shown("talk.mp3") && shown("clip.mp4") && shown("song.wav") }
    }

    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    // The row's menu button sits at its end, level with the file name.
    private fun openMenu(name: String) {
        // The tap lands 28 dp in from the root's right edge at the height of the name's centre,
        // for example at x = 332 dp on a root 360 dp wide.
        val y = rule.onNodeWithText(name).fetchSemanticsNode().boundsInRoot.center.y
        rule.onRoot().performTouchInput { click(Offset(width - 28.dp.toPx(), y)) }
        rule.waitUntil(5_000) { shown("Play") }
    }

    // The intents started since the last call (the activity's and the application's), the latest last.
    private fun started(): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

    // The system's delete confirmation: Allow deletes the asked items and answers RESULT_OK; the uris asked.
    private fun answerDeleteRequest(allow: Boolean): List<Uri> {
        val request = started().last()
        assertEquals("mediastore.DELETE_REQUEST", request.action)
        // The request's clip data holds one item per uri to delete.
        val uris = (0 until request.clipData!!.itemCount).map { request.clipData!!.getItemAt(it).uri }
        // Deleting before the result is dispatched means the files are already gone from the
        // provider when the app handles RESULT_OK.
        if (allow) uris.forEach { activity.contentResolver.delete(it, null, null) }
        // The code of the last IntentSender request the activity made is reused, so the result
        // reaches the launcher that asked.
        val code = shadowOf(activity).lastIntentSenderRequest.requestCode
        activity.activityResultRegistry.dispatchResult(code, if (allow) Activity.RESULT_OK else Activity.RESULT_CANCELED, Intent())
        rule.waitForIdle()
        return uris
    }

    private fun confirmDelete() {
        rule.waitUntil(5_000) { shown("Delete Files?") }
        // The selection bar also shows a Delete label, so only the node inside a dialog is
        // clicked.
        rule.onNode(hasText("Delete") and hasAnyAncestor(isDialog())).performClick()
    }

    @Test fun outputTabPlaysSharesAndDeletesResultFiles() {
        openMenu("talk.mp3")
        rule.onNodeWithText("Play").performClick()
        // The play intent's uri is kept: the delete request later must ask for that same uri.
        val play = started().last()
        assertEquals(Intent.ACTION_VIEW, play.action)
        assertEquals("audio/*", play.type)
        // Playing closes the menu: Play is gone while the row stays.
        assertTrue(shown("talk.mp3") && !shown("Play"))

        openMenu("talk.mp3")
        rule.onNodeWithText("Delete").performClick()
        confirmDelete()
        assertEquals(listOf(play.data), answerDeleteRequest(true))
        rule.waitUntil(5_000) { !shown("talk.mp3") }
        // The provider's delete removed the file on disk as well as the row.
        assertFalse(File(out, "talk.mp3").exists())

        // Two selected: the bar shares both, then deletes both.
        rule.onNodeWithText("clip.mp4").performTouchInput { click() }
        rule.onNodeWithText("song.wav").performTouchInput { click() }
        rule.onNodeWithText("Share").performClick()
        // The started intent carries the one to check in EXTRA_INTENT: ACTION_SEND_MULTIPLE with
        // both uris as EXTRA_STREAM.
        val share = started().last().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.size)
        // Sharing clears the selection, so the bar is gone and the two rows are selected again
        // below.
        assertFalse(shown("Share"))

        rule.onNodeWithText("clip.mp4").performTouchInput { click() }
        rule.onNodeWithText("song.wav").performTouchInput { click() }
        rule.onNodeWithText("Delete").performClick()
        confirmDelete()
        assertEquals(2, answerDeleteRequest(true).size)
        rule.waitUntil(5_000) { !shown("clip.mp4") && !shown("song.wav") }
        // With all three deleted, the export folder is empty.
        assertEquals(emptyList<String>(), out.list()!!.toList())
    }

    // Declined: the launcher's answer is not OK, so the listener is told nothing was deleted.
    @Test fun aDeclinedDeleteKeepsTheFile() {
        openMenu("clip.mp4")
        rule.onNodeWithText("Delete").performClick()
        confirmDelete()
        answerDeleteRequest(false)
        // RESULT_CANCELED leaves the provider untouched, so both the row and the file stay.
        assertTrue(shown("clip.mp4") && File(out, "clip.mp4").exists())
    }
}
