package auth.session

import android.app.Activity
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.activity.ActivityRef
import app.context.AppContext
import app.models.ProfileModel
import app.result.Success
import auth.signin.SignOutCompleteListener
import balance.sync.AppPreferences
import callbacks.SignOutCallback
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.jalleRia.common.domain.api.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class AuthSessionTest {
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // Port 0 takes any free port; each test sets api.baseUrl itself.
            server = BackendServer.start(0)
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    // Opens the sign-in, lets the stand-in sign-in screen answer (or cancels it) and waits for the outcome.
    private fun signIn(session: AuthSession, cancel: Boolean = false): Boolean {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        AppContext.activityRef = ActivityRef(activity, null)
        // Every attempt starts with an empty key, so a failed attempt is seen as the key staying
        // empty.
        AppPreferences.putString("googleSignInBackendKey", "")
        var outcome: Boolean? = null
        activity.setContent { session.launchSignIn { outcome = it } }
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        // The hub is built from the exact intent the session started; its result code and intent
        // are handed back as that request's result.
        val hub = shadowOf(Robolectric.buildActivity(SignInHubActivity::class.java, started.intent).setup().get())
        if (cancel) shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        else shadowOf(activity).receiveResult(started.intent, hub.resultCode, hub.resultIntent)
        // Polls for about 5 s at most. If the callback never fires, outcome!! throws.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (outcome != null) break
            Thread.sleep(50)
        }
        return outcome!!
    }

    @Test
    fun signingInLogsInToTheBackendAndItsKeyAuthorisesTheProfile() {
        System.setProperty("api.baseUrl", server.baseUrl())
        // The test expects this address back as both the stored googleMail and the profile's
        // email.
        System.setProperty("google.signin.email", "ana@example.com")
        val session = AuthSession()
        assertTrue(signIn(session))
        assertTrue(AppPreferences.getString("googleSignInBackendKey", "")!!.isNotEmpty())
        assertEquals("ana@example.com", AppPreferences.getString("googleMail", ""))
        val profile = runBlocking { ApiService().getUserProfile(ProfileModel::class) as Success }.data as ProfileModel
        assertEquals("ana@example.com", profile.email)

        // Google sign-out clears the account the manager holds.
        var out = false
        val listener = SignOutCompleteListener(session.googleSignIn, SignOutCallback { out = it })
        // The listener is not statically typed as OnCompleteListener<Void>, so the cast is needed
        // to attach it to the signOut task.
        @Suppress("UNCHECKED_CAST")
        session.googleSignIn.client.signOut().addOnCompleteListener(listener as OnCompleteListener<Void>)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(out)
        assertEquals("", session.googleSignIn.email)
    }

    @Test
    fun aCancelledSignInOrAFailedBackendLoginStoresNoKey() {
        // Nothing listens on port 1 of this machine, so the backend login fails while the Google
        // side still succeeds.
        System.setProperty("api.baseUrl", "http://127.0.0.1:1")
        assertFalse(signIn(AuthSession(), cancel = true))
        // Google returns an account here, but the unreachable backend makes the outcome false.
        assertFalse(signIn(AuthSession()))
        assertEquals("", AppPreferences.getString("googleSignInBackendKey", ""))
    }
}
