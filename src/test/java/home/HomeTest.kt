/*
 * Launches MainActivity under Robolectric with a hand-driven Compose clock and checks the home
 * screen: its title, the sample card and both tabs, page switching by tab taps, and Import opening
 * the picker. The onboarding-shown flag is set right after launch, before the clock moves. Each
 * later step idles the main looper and advances the clock by a second so posted work and
 * animations settle.
 */
package home

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.home.c
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.home.b
import app.home.e
import app.home.f
import app.models.EnglishStrings
import balance.sync.AppPreferences
import com.draranor.noise_reducer_v3.mainActivity.MainActivity
import home.screens.SampleScreenModel
import android.os.Looper
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.ContentTypes

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun homeShowsTitleSampleCardAndTabsAndATabTapSwitchesPage() {
        // With autoAdvance off the Compose clock moves only through advanceTimeBy, so time passes
        // only after the onboarding flag is set.
        rule.mainClock.autoAdvance = false
        ActivityScenario.launch(MainActivity::class.java)
        AppPreferences.putBoolean(ContentTypes.ONBOARDING_SHOWN, true)
        rule.mainClock.advanceTimeBy(1000)
        rule.onNodeWithText("Noise Reducer").assertExists()
        rule.onNodeWithText(EnglishStrings.b).assertExists()
        rule.onNodeWithText(EnglishStrings.e).assertExists()
        // The Output tab: its page shows, so the sample card's page is gone and the tab's stage is the current page
        rule.onNodeWithText(EnglishStrings.f).performClick()
        // Idling the main looper runs the click's posted work first; advancing the clock then lets
        // recomposition and the page change finish.
        shadowOf(Looper.getMainLooper()).idle()
        rule.mainClock.advanceTimeBy(1000)
        // The tap shows in the shared screen model: the Output tab is page 1 and the first tab
        // page 0.
        assertEquals(1, SampleScreenModel.themeFlow.value.currentPage)
        rule.onNodeWithText(EnglishStrings.b).assertDoesNotExist()
        rule.onNodeWithText(EnglishStrings.e).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        rule.mainClock.advanceTimeBy(1000)
        assertEquals(0, SampleScreenModel.themeFlow.value.currentPage)
        rule.onNodeWithText(EnglishStrings.b).assertExists()
    }

    @Test
    fun importOpensThePicker() {
        rule.mainClock.autoAdvance = false
        ActivityScenario.launch(MainActivity::class.java)
        AppPreferences.putBoolean(ContentTypes.ONBOARDING_SHOWN, true)
        rule.mainClock.advanceTimeBy(1000)
        rule.onNodeWithText(EnglishStrings.c).performClick()
        // One second of clock lets the move to the picker finish before its title is looked for.
        rule.mainClock.advanceTimeBy(1000)
        rule.onNodeWithText(app.strings.PickerTexts.title).assertExists() // its permission screen first
    }
}
