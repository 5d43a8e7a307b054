/*
 * Tests the rating dialog both inside the full app, reached from settings through "Rate us", and
 * composed alone in a bare activity. The full-app test checks that five stars open the store page
 * and that three stars with a reason and text send a SENDTO mail, then show thanks. The standalone
 * test checks that the dialog follows the app's language and theme. reset puts English back after
 * each test.
 */
package app.rating.dialog

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.language2.LanguageManager
import app.menu.SettingsDestination
import app.models.settings
import app.pickertheme.PickerTheme
import app.ui.theme.RatingDialogs
import app.util2.AppInfo
import balance.sync.AppPreferences
import com.draranor.noise_reducer_v3.mainActivity.MainActivity
import com.jalleRia.common.data.enums.LanguagesName
import com.jalleRia.common.data.enums.Theme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.runners.MethodSorters
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import theme.ColorSchemes
import theme.ThemeStore
import ui.ContentTypes

// The start's test runs first: a dialog drawn outside the app would keep its Compose busy.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class RatingDialogTest {
    /**
     * The empty rule attaches to whichever activity is composed: MainActivity or the bare one made
     * in show.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private fun show() = Robolectric.buildActivity(ComponentActivity::class.java).setup().let {
        // The submit callback ignores its arguments, so nothing is sent from this dialog.
        val dialogs = RatingDialogs { _: Int, _: String, _: ArrayList<String> -> }
        it.get().setContent { dialogs.showRatingDialog(true, { _: Boolean -> }, currentComposer, 0, 0) }
    }

    /**
     * Undoes the Spanish set by the language test, so later tests see English.
     */
    @After fun reset() = LanguageManager.setLanguage(LanguagesName.ENGLISH)

    // From the program's start to settings; "Rate us" opens the dialog. Five stars open the store page, three ask
    // for reasons, and Submit mails the rating (where settings sends it), then thanks.
    @Test
    fun fiveStarsFromSettingsOpenTheStoreAndSubmitMailsTheRating() {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // Clears stored preferences and marks onboarding as shown.
        AppPreferences.prefsEditor.clear().putBoolean(ContentTypes.ONBOARDING_SHOWN, true).commit()
        compose.mainClock.advanceTimeBy(1000)
        // Pushed on the UI thread once composition is idle after the splash time.
        compose.runOnIdle { ContentTypes.navigator!!.push(SettingsDestination) }
        val started = shadowOf(RuntimeEnvironment.getApplication())
        // Star n is the n-th clickable node that lies inside a dialog.
        val star = { n: Int -> compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()))[n].performClick() }
        compose.onNodeWithText("Rate us").performScrollTo().performClick()
        star(5)
        // Five stars must start an activity on the store page URL.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app", started.nextStartedActivity.dataString)
        compose.onNodeWithText(LanguageManager.strings.defaultButtonText).performClick()

        compose.onNodeWithText("Rate us").performClick()
        star(3)
        // The reason option offered for three stars is labelled with the prompt message string.
        val reason = LanguageManager.strings.ratingPromptMessage
        compose.onNodeWithText(reason).performClick()
        compose.onNodeWithText("Tell us more (optional)").performTextInput("hiss")
        compose.onNodeWithText("Submit").performClick()
        val mail = started.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The subject starts with the app name and the rating as 3/5.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.startsWith("${AppInfo.appName} rating 3/5"))
        // The body is the ticked reason, then a newline, then the typed text.
        assertEquals("$reason\nhiss", mail.getStringExtra(Intent.EXTRA_TEXT))
        compose.onNodeWithText("Submit").assertDoesNotExist()
        // After Submit the form is gone and the thank-you title shows.
        compose.onNodeWithText(LanguageManager.strings.settings.thankYouTitle).assertExists()
        scenario.close()
    }

    @Test
    fun followsTheAppsLanguageAndTheme() {
        LanguageManager.setLanguage(LanguagesName.SPANISH)
        // Dark is forced for this test and set back to AUTO at the end.
        PickerTheme.theme = Theme.DARK
        show()
        // Clicks the third clickable node. The Spanish "Enviar" (Submit) must then show.
        compose.onAllNodes(hasClickAction())[2].performClick()
        compose.onNodeWithText("Enviar").assertExists()
        // The title appears exactly once, in the current (Spanish) strings.
        assertEquals(1, compose.onAllNodesWithText(LanguageManager.strings.ratingPromptTitle).fetchSemanticsNodes().size)
        // With the theme set to DARK, the store must hand out the dark colour scheme object
        // itself.
        assertSame(ColorSchemes.dark, ThemeStore.getColorScheme())
        PickerTheme.theme = Theme.AUTO
    }
}
