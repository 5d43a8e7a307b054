/*
 * Shows AboutScreen's dialogs in a Robolectric ComponentActivity registered through
 * AppContext.activityRef. The test checks that nothing is started before the click and that the
 * Google sign-in button then starts SignInHubActivity for a result.
 */
package app.ui.feedback

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.activity.ActivityRef
import app.context.AppContext
import app.models.EnglishStrings
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun signInPromptShowsAndItsButtonStartsGoogleSignIn() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The activity is registered before the content is set, and it is cleared at the end so
        // the shared AppContext no longer points at it.
        AppContext.activityRef = ActivityRef(activity, null)
        activity.setContent { AboutScreen().showDialogs {} }
        compose.onNodeWithText(EnglishStrings.aboutTitle).assertExists()
        compose.waitForIdle()
        // Confirms that showing the prompt alone starts no activity.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        compose.onNodeWithText(EnglishStrings.signInWithGoogle).performClick()
        compose.waitForIdle()
        // The started component's class name identifies Google's sign-in hub activity.
        assertEquals(SignInHubActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        AppContext.activityRef = null
    }
}
