package app.rating.dialog

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.language2.LanguageManager
import app.pickertheme.PickerTheme
import app.ui.theme.RatingDialogs
import com.jalleRia.common.data.enums.LanguagesName
import com.jalleRia.common.data.enums.Theme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import theme.ColorSchemes
import theme.ThemeStore

@RunWith(RobolectricTestRunner::class)
class RatingDialogTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val sent = ArrayList<Triple<Int, String, List<String>>>()
    private val closes = ArrayList<Boolean>()

    private fun show() {
        val dialogs = RatingDialogs { rating: Int, text: String, reasons: ArrayList<String> -> sent.add(Triple(rating, text, reasons)) }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            dialogs.showRatingDialog(true, { closed: Boolean -> closes.add(closed) }, currentComposer, 0, 0)
        }
    }

    private fun stars() = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().drop(1)

    @After fun reset() = LanguageManager.setLanguage(LanguagesName.ENGLISH)

    @Test
    fun fiveStarsCloseAtOnceAndFewerAskForReasonsThenSubmit() {
        show()
        compose.onNodeWithText("How would you rate the app?").assertExists()
        assertEquals(5, stars().size)
        compose.onAllNodes(hasClickAction())[5].performClick()
        assertEquals(listOf(true), closes)
        assertEquals(0, sent.size)

        compose.onAllNodes(hasClickAction())[3].performClick()
        val reason = LanguageManager.strings.ratingPromptMessage
        compose.onNodeWithText(reason).performClick()
        compose.onNodeWithText("Tell us more (optional)").performTextInput("hiss")
        compose.onNodeWithText("Submit").performClick()
        assertEquals(listOf(Triple(3, "hiss", listOf(reason))), sent)
        assertEquals(listOf(true, true), closes)
    }

    @Test
    fun followsTheAppsLanguageAndTheme() {
        LanguageManager.setLanguage(LanguagesName.SPANISH)
        PickerTheme.theme = Theme.DARK
        show()
        compose.onAllNodes(hasClickAction())[2].performClick()
        compose.onNodeWithText("Enviar").assertExists()
        assertEquals(1, compose.onAllNodesWithText(LanguageManager.strings.ratingPromptTitle).fetchSemanticsNodes().size)
        assertSame(ColorSchemes.dark, ThemeStore.getColorScheme())
        PickerTheme.theme = Theme.AUTO
    }
}
