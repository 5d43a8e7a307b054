package media.picker

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import app.mediapicker2.AppStateHolder
import app.home.c
import app.models.EnglishStrings
import app.strings.PermissionTexts
import app.strings.PickerTexts
import balance.sync.AppPreferences
import com.draranor.noise_reducer_v3.mainActivity.MainActivity
import java.io.File
import java.time.Duration
import mediastore.FolderMediaProvider
import org.junit.AfterClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import ui.ContentTypes

@RunWith(RobolectricTestRunner::class)
class MediaPickerTest {
    companion object {
        val server: BackendServer = BackendServer.start(0).also { System.setProperty("api.baseUrl", it.baseUrl()) }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val dir = TemporaryFolder()

    private val media = arrayOf("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")

    private fun file(name: String, bytes: Int, seconds: Long) =
        File(dir.root, name).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)); setLastModified(seconds * 1000) }

    private fun shown(text: String) = rule.onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun idleUntil(condition: () -> Boolean) =
        rule.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    private fun awaitList(vararg visible: String, hidden: String) =
        rule.waitUntil(10_000) { visible.all { shown(it) } && !shown(hidden) }

    // The store lists two audio files and a video; from the start, home's Import opens the picker, which first
    // asks for the media permission.
    private fun openPicker(): ActivityScenario<MainActivity> {
        file("Music/talk.mp3", 10, 1_000); file("Music/song.wav", 30, 3_000); file("Movies/clip.mp4", 20, 2_000)
        System.setProperty("media.folder", dir.root.path)
        Robolectric.setupContentProvider(FolderMediaProvider::class.java, "media")
        AppStateHolder.emptyText = "" // the search text is static: a search of another test stays
        rule.mainClock.autoAdvance = false
        return ActivityScenario.launch(MainActivity::class.java).also {
            AppPreferences.putBoolean(ContentTypes.ONBOARDING_SHOWN, true)
            rule.mainClock.advanceTimeBy(1000)
            rule.mainClock.autoAdvance = true
            rule.onNodeWithText(EnglishStrings.c).performClick()
            rule.waitUntil(5_000) { shown(PermissionTexts.mediaAndAudioMessage) }
            assert(!shown("talk.mp3"))
        }
    }

    // Allow asks the system; the app is told the answer as Android would.
    private fun answer(scenario: ActivityScenario<MainActivity>, grant: Boolean, label: String = PickerTexts.buttonLabel) {
        rule.onNodeWithText(label).performClick()
        scenario.onActivity { activity ->
            assert(shadowOf(activity).lastRequestedPermission.requestedPermissions.toList() == media.toList())
            shadowOf(RuntimeEnvironment.getApplication()).apply { if (grant) grantPermissions(*media) else denyPermissions(*media) }
            activity.onRequestPermissionsResult(0, media, IntArray(2) { if (grant) 0 else -1 })
        }
    }

    private fun granted(scenario: ActivityScenario<MainActivity>) {
        answer(scenario, true)
        rule.waitUntil(10_000) { shown("talk.mp3") && shown("clip.mp4") }
    }

    // Google's sign-in screen answers the request the prompt started: the stand-in's account, or cancelled.
    private fun signIn(scenario: ActivityScenario<MainActivity>, ok: Boolean) {
        rule.waitForIdle()
        scenario.onActivity { a ->
            val started = shadowOf(a).nextStartedActivityForResult
            val hub = shadowOf(Robolectric.buildActivity(SignInHubActivity::class.java, started.intent).setup().get())
            shadowOf(a).receiveResult(started.intent, if (ok) hub.resultCode else Activity.RESULT_CANCELED, hub.resultIntent.takeIf { ok })
        }
    }

    private fun closePromptAndProceed() {
        rule.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()))[0].performClick() // the prompt's close area
        idleUntil { !shown(EnglishStrings.aboutTitle) }
        rule.onNodeWithText("clip.mp4").performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // Next is taken once a second
        rule.onNodeWithText("Next").performClick()
    }

    @Test
    fun asksForThePermissionThenListsFiltersSearchesSortsAndSelectsTheStoresMedia() {
        openPicker().use {
            // Refused for good: the denied dialog sends to the settings, and back from there Allow shows again.
            answer(it, false)
            rule.waitUntil(5_000) { shown(PermissionTexts.deniedMessage) }
            rule.onNodeWithText(PermissionTexts.settingsLabel).performClick()
            it.onActivity { a -> assert(shadowOf(a).nextStartedActivity.action == android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS) }
            granted(it)
            // The type tabs: Audio lists the two audio files, Video the video.
            rule.onNodeWithText("Audio").performClick()
            awaitList("talk.mp3", "song.wav", hidden = "clip.mp4")
            rule.onNodeWithText("Video").performClick()
            awaitList("clip.mp4", hidden = "talk.mp3")
            rule.onNodeWithText("All").performClick()
            // The header's menu opens the search bar and the menu; the menu's sort entry opens the sort sheet.
            rule.onNodeWithText("All media").performClick()
            rule.onNodeWithText("Largest first").performClick()
            rule.onNodeWithText("Smallest first").performClick()
            // Newest first until now (song, clip, talk); smallest first is the reverse.
            val names = listOf("talk.mp3", "clip.mp4", "song.wav")
            rule.waitUntil(5_000) { names.map { rule.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top }.let { it == it.sorted() } }
            // Search finds one.
            rule.onNodeWithText("All media").performClick()
            rule.onNode(hasSetTextAction()).performTextInput("clip")
            awaitList("clip.mp4", hidden = "talk.mp3")
            // Selecting an item shows the counter (the header toggled back closes the menu; the search stays applied).
            rule.onNodeWithText("All media").performClick()
            rule.onNodeWithText("clip.mp4").performClick()
            rule.waitUntil(5_000) { shown("1  items") }
            // Next goes on through proceed's checks: online but signed out, it asks to sign in.
            rule.onNodeWithText("Next").performClick()
            rule.waitUntil(5_000) { shown(EnglishStrings.aboutTitle) }
            // Its Google button asks Google; the user cancels. Closed, the prompt leaves the picker (proceed cleared its
            // selection); opened again, it starts nothing until its button is tapped, which signs in (Google's stand-in
            // answers, the backend logs in). Next now opens the processing screen: ffmpeg can't read the clip.
            System.setProperty("google.signin.email", "ana@example.com")
            rule.onNodeWithText(EnglishStrings.signInWithGoogle).performClick()
            signIn(it, ok = false)
            closePromptAndProceed()
            rule.waitUntil(5_000) { shown(EnglishStrings.aboutTitle) }
            it.onActivity { a -> assert(shadowOf(a).peekNextStartedActivityForResult().intent.component?.className != SignInHubActivity::class.java.name) }
            rule.onNodeWithText(EnglishStrings.signInWithGoogle).performClick()
            signIn(it, ok = true)
            idleUntil { AppPreferences.getBoolean("isGoogleSignIn", false) == true }
            assert(AppPreferences.getString("googleSignInBackendKey", "")!!.isNotEmpty())
            closePromptAndProceed()
            idleUntil { shown("Retry") }
        }
    }

    @Test
    fun aRefusalTheSystemWouldAskAgainShowsTheRationaleAndOfflineNextShowsTheNoInternetDialog() {
        openPicker().use {
            media.forEach { shadowOf(RuntimeEnvironment.getApplication().packageManager).setShouldShowRequestPermissionRationale(it, true) }
            answer(it, false)
            rule.waitUntil(5_000) { shown(PermissionTexts.rationaleMessage) && !shown(PermissionTexts.deniedMessage) }
            answer(it, true, PermissionTexts.allowLabel)
            rule.waitUntil(10_000) { shown("talk.mp3") }
            val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
            shadowOf(connectivity).setActiveNetworkInfo(null)
            rule.onNodeWithText("talk.mp3").performClick()
            rule.onNodeWithText("Next").performClick()
            rule.waitUntil(5_000) { shown(EnglishStrings.noInternetTitle) }
            assert(!shown(EnglishStrings.aboutTitle))
        }
    }
}
