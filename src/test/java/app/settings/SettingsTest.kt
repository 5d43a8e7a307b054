/*
 * Runs end-to-end settings scenarios in MainActivity. Each test clears preferences, marks
 * onboarding as shown, writes the account entries it needs, optionally runs a hook, and opens
 * settings through home's second clickable node. The scenarios cover: the signed-out theme chip
 * and the language dialog, including a persisted choice that survives a relaunch; the signed-in
 * mail, with logout removing the backend key and the About links starting view intents; and a
 * backend-fed balance, the premium crown and a countdown delete that removes the account. The
 * @After hook resets the language that LanguageManager keeps between tests.
 */
package app.settings

import actions.STORE_PAGE
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.home.HomeTheme
import app.language2.LanguageManager
import app.menu.FeatureScreen
import app.menu.SettingsDestination
import app.models.crownButtonText
import app.models.ProfileModel
import app.models.SpanishStrings
import app.pickertheme.PickerTheme
import app.result.Success
import balance.sync.AppPreferences
import com.jalleRia.common.data.enums.LanguagesName
import com.jalleRia.common.data.enums.Theme
import com.jalleRia.common.data.enums.UserLogInType
import com.jalleRia.common.domain.api.ApiService
import com.draranor.noise_reducer_v3.mainActivity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import ui.ContentTypes

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    // From the program's start to home, then home's profile (the header's second icon) opens settings; prefs hold the account.
    private fun openSettings(prefs: Map<String, Any>, before: () -> Unit = {}): ActivityScenario<MainActivity> {
        // Preferences are written only after the launch, and the clear removes whatever an earlier
        // test left behind.
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        AppPreferences.prefsEditor.clear().putBoolean(ContentTypes.ONBOARDING_SHOWN, true).commit()
        // Only Boolean and String values are supported; any other type fails the String cast.
        prefs.forEach { (k, v) -> if (v is Boolean) AppPreferences.putBoolean(k, v) else AppPreferences.putString(k, v as String) }
        // The hook runs before the clock moves and settings open, so anything it stores is what
        // home and settings read when they first settle.
        before()
        rule.mainClock.advanceTimeBy(1000)
        // Relies on the order of clickables on home: index 1 is the header's profile icon.
        rule.onAllNodes(hasClickAction())[1].performClick()
        return scenario
    }

    // Rows of the list are scrolled to first; dialog buttons have no scrolling parent.
    private fun tap(text: String) = rule.onNodeWithText(text).also { runCatching { it.performScrollTo() } }.performClick()

    /**
     * LanguageManager's choice outlives the test, and later tests look up English text.
     */
    @After fun english() = LanguageManager.chooseLanguage(LanguagesName.ENGLISH)

    @Test
    fun signedOutShowsLoginAndTheChipsAndLanguageDialogApplyReachesHomeAndARestart() {
        val scenario = openSettings(emptyMap())
        rule.onNodeWithText("Log in").assertExists()
        rule.onNodeWithText("Log out").assertDoesNotExist()
        // The chip changes PickerTheme.theme at once, with no confirmation step.
        tap("Dark")
        assertEquals(Theme.DARK, PickerTheme.theme)
        tap("App language")
        tap("Español")
        // Cancel drops the pending Spanish choice, so the title below stays English.
        tap("Cancel")
        rule.onNodeWithText("App language").assertExists()
        tap("App language")
        tap("Español")
        // Apply swaps LanguageManager.strings to SpanishStrings and stores "spanish" under
        // app_language; both are checked below.
        tap("Apply")
        rule.onNodeWithText("Idioma de la app").assertExists()
        assertSame(SpanishStrings, LanguageManager.strings)
        assertEquals("spanish", AppPreferences.getString("app_language", null))
        // The navigator is touched on the idle UI thread to return to home.
        rule.runOnIdle { ContentTypes.navigator!!.pop() }
        // Home follows the chosen Dark: the sample card's text takes the dark colours, light on the dark page.
        val layouts = mutableListOf<TextLayoutResult>()
        // The semantics action fills the list with the text's layout, whose style colour shows
        // which theme home applied.
        rule.onNodeWithText("Escucha una muestra").performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        assertEquals(HomeTheme.dark.R0, layouts[0].layoutInput.style.color)
        // A restart: a new process starts in English, and the launch applies the stored choice.
        scenario.close()
        // This resets the in-memory language the way a new process would; the relaunch must then
        // bring Spanish back from the stored preference.
        LanguageManager.setLanguage(LanguagesName.ENGLISH)
        ActivityScenario.launch(MainActivity::class.java)
        rule.mainClock.advanceTimeBy(1000)
        rule.onNodeWithText("Escucha una muestra").assertExists()
    }

    @Test
    fun signedInShowsMailAndLogoutReturnsToLogin() {
        // These entries stand for a Google sign-in with backend key "k".
        openSettings(mapOf("isGoogleSignIn" to true, "googleMail" to "ana@example.com", "googleSignInBackendKey" to "k"))
        rule.onNodeWithText("ana@example.com").assertExists()
        // Going back home must leave the key in place, which the assertion below checks.
        rule.onNodeWithContentDescription("ic_back_arrow.png").performClick()
        rule.onNodeWithText("Hear a noisy sample").assertExists()
        assertEquals("k", AppPreferences.getString("googleSignInBackendKey", null))
        // Settings is reopened through the same header index.
        rule.onAllNodes(hasClickAction())[1].performClick()
        tap("Log out")
        rule.onNodeWithText("Log in").assertExists()
        assertNull(AppPreferences.getString("googleSignInBackendKey", null))
        tap("About")
        rule.onNodeWithText("Version : 1.0 | 1").assertExists()
        // The application's shadow queues started activities. Each tap must start exactly the next
        // one, with the listed URI as its data.
        val started = shadowOf(RuntimeEnvironment.getApplication())
        mapOf("support@examplelabs.example" to "mailto:support@examplelabs.example",
            "www.examplelabs.example" to "https://www.examplelabs.example", "Play Store" to STORE_PAGE)
            .forEach { (text, uri) -> tap(text); assertEquals(uri, started.nextStartedActivity.dataString) }
    }

    @Test
    fun theBalanceIsTheBackendsAndItsCrownOpensPremiumAndDeleteCountsDownThenDeletesTheAccountAndSignsOut() {
        val server = BackendServer.start(0)
        System.setProperty("api.baseUrl", server.baseUrl())
        try {
            // Logs in with the provider id "id-ana". The resulting key is read back from
            // googleSignInBackendKey below.
            val signIn = { runBlocking { ApiService().loginWithSocial("a", "id-ana", UserLogInType.GOOGLE) {} } }
            openSettings(emptyMap()) {
                signIn()
                // Test-only: 3725 s credited to the account in the stand-in's own state; signing in again reads the profile.
                val accounts = BackendServer::class.java.getDeclaredField("accountsByKey").apply { isAccessible = true }.get(server) as Map<*, *>
                accounts.values.forEach { it!!.javaClass.getDeclaredField("availableSeconds").apply { isAccessible = true }.setLong(it, 3725) }
                signIn()
            }
            val key = AppPreferences.getString("googleSignInBackendKey", "")
            rule.onNodeWithText("01:02:05").assertExists()
            // The premium screen's loading keeps Compose busy: the clock stands still while it shows.
            rule.mainClock.autoAdvance = false
            tap(LanguageManager.strings.crownButtonText)
            // Checks on the idle UI thread that the crown pushed a FeatureScreen, then pops back
            // to settings.
            rule.runOnIdle { assertTrue(ContentTypes.navigator!!.lastItem is FeatureScreen); ContentTypes.navigator!!.pop() }
            rule.mainClock.autoAdvance = true
            tap("Delete account")
            // The dialog's countdown runs on the real clock: Delete appears after about 3 s.
            rule.onNodeWithText("(3)").assertExists()
            // The countdown runs on real time, so this waits up to 8 s for the Delete label to
            // appear.
            rule.waitUntil(8000) { rule.onAllNodesWithText("Delete").fetchSemanticsNodes().isNotEmpty() }
            tap("Delete")
            // The deletion answers on an IO thread and signs out on the main looper.
            rule.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); AppPreferences.getString("googleSignInBackendKey", null) == null }
            rule.onNodeWithText("Log in").assertExists()
            // Restores the old key so the profile request below is made as the deleted account; a
            // non-Success answer shows the account is gone.
            AppPreferences.putString("googleSignInBackendKey", key)
            assertFalse(runBlocking { ApiService().getUserProfile(ProfileModel::class) } is Success<*>)
        } finally {
            server.stop()
        }
    }
}
