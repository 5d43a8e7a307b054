package app.settings

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.language2.LanguageManager
import app.menu.SettingsDestination
import app.models.ProfileModel
import app.models.SpanishStrings
import app.pickertheme.PickerTheme
import app.result.Success
import balance.sync.AppPreferences
import com.jalleRia.common.data.enums.Theme
import com.jalleRia.common.data.enums.UserLogInType
import com.jalleRia.common.domain.api.ApiService
import com.draranor.noise_reducer_v3.mainActivity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import ui.ContentTypes

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    // From the program's start to home, then settings pushed as home's profile tap does; prefs hold the account.
    private fun openSettings(prefs: Map<String, Any>): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        AppPreferences.prefsEditor.clear().putBoolean(ContentTypes.ONBOARDING_SHOWN, true).commit()
        prefs.forEach { (k, v) -> if (v is Boolean) AppPreferences.putBoolean(k, v) else AppPreferences.putString(k, v as String) }
        rule.mainClock.advanceTimeBy(1000)
        rule.runOnIdle { ContentTypes.navigator!!.push(SettingsDestination) }
        return scenario
    }

    // Rows of the list are scrolled to first; dialog buttons have no scrolling parent.
    private fun tap(text: String) = rule.onNodeWithText(text).also { runCatching { it.performScrollTo() } }.performClick()

    @Test
    fun signedOutShowsLoginAndTheChipsAndLanguageDialogApply() {
        openSettings(emptyMap())
        rule.onNodeWithText("Log in").assertExists()
        rule.onNodeWithText("Log out").assertDoesNotExist()
        tap("Dark")
        assertEquals(Theme.DARK, PickerTheme.theme)
        tap("App language")
        tap("Español")
        tap("Cancel")
        rule.onNodeWithText("App language").assertExists()
        tap("App language")
        tap("Español")
        tap("Apply")
        rule.onNodeWithText("Idioma de la app").assertExists()
        assertSame(SpanishStrings, LanguageManager.strings)
        assertEquals("spanish", AppPreferences.getString("app_language", null))
    }

    @Test
    fun signedInShowsMailAndBalanceAndLogoutReturnsToLogin() {
        openSettings(mapOf("isGoogleSignIn" to true, "googleMail" to "ana@example.com", "userBalance" to "3725.9",
            "googleSignInBackendKey" to "k"))
        rule.onNodeWithText("ana@example.com").assertExists()
        rule.onNodeWithText("01:02:05").assertExists()
        tap("Log out")
        rule.onNodeWithText("Log in").assertExists()
        assertNull(AppPreferences.getString("googleSignInBackendKey", null))
        tap("About")
        rule.onNodeWithText("Version : ", substring = true).assertExists()
    }

    @Test
    fun deleteCountsDownThenDeletesTheAccountOnTheBackendAndSignsOut() {
        val server = BackendServer.start(0)
        System.setProperty("api.baseUrl", server.baseUrl())
        try {
            openSettings(emptyMap())
            runBlocking { ApiService().loginWithSocial("a", "id-ana", UserLogInType.GOOGLE) {} }
            val key = AppPreferences.getString("googleSignInBackendKey", "")
            rule.runOnIdle { ContentTypes.navigator!!.push(SettingsDestination) }
            tap("Delete account")
            // The dialog's countdown runs on the real clock: Delete appears after about 3 s.
            rule.onNodeWithText("(3)").assertExists()
            rule.waitUntil(8000) { rule.onAllNodesWithText("Delete").fetchSemanticsNodes().isNotEmpty() }
            tap("Delete")
            // The deletion answers on an IO thread and signs out on the main looper.
            rule.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); AppPreferences.getString("googleSignInBackendKey", null) == null }
            rule.onNodeWithText("Log in").assertExists()
            AppPreferences.putString("googleSignInBackendKey", key)
            assertFalse(runBlocking { ApiService().getUserProfile(ProfileModel::class) } is Success<*>)
        } finally {
            server.stop()
        }
    }
}
