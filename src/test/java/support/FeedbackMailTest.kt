/*
 * Checks that sendFeedbackEmail, given a subject built from the app name and version, starts a
 * SENDTO mailto intent with that subject from the activity held in AppContext.
 */
package support

import android.app.Activity
import android.content.Intent
import app.activity.ActivityRef
import app.context.AppContext
import app.util2.AppInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedbackMailTest {
    @Test
    fun feedbackMailOpensTheMailAppAddressedToSupportWithTheAppsNameInTheSubject() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppContext.activityRef = ActivityRef(activity, null)
        sendFeedbackEmail("${AppInfo.appName} feedback | Version Name ${versionName()} | Android", "")
        // Cleared right after the call, so no later code finds this activity; the started intent
        // stays queued on its shadow.
        AppContext.activityRef = null

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto:support@mail.example", intent.dataString)
        // The expected subject pins the app name to Noise Reducer and versionName() to 1.0.
        assertEquals("Noise Reducer feedback | Version Name 1.0 | Android", intent.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
