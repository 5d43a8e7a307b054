/*
 * Hosts SupportScreen's gated content in a bare ComponentActivity and drives its no-internet
 * dialog by setting feedbackRepo.visibleState directly. The dialog is absent at first, appears
 * once the state turns true, and disappears after Dismiss.
 */
package app.support

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.models.EnglishStrings
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SupportScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun noInternetDialogShowsWhileVisibleAndDismissClosesIt() {
        val screen = SupportScreen()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { screen.showGatedContent() }
        compose.onNodeWithText(EnglishStrings.noInternetTitle).assertDoesNotExist()
        // Setting the state from the test thread is enough, because the next node lookup waits for
        // Compose to recompose.
        screen.feedbackRepo.visibleState.value = true
        compose.onNodeWithText(EnglishStrings.noInternetTitle).assertExists()
        compose.onNodeWithText(EnglishStrings.dismiss).performClick()
        compose.onNodeWithText(EnglishStrings.noInternetTitle).assertDoesNotExist()
    }
}
