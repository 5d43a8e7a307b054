package about

import auth.session.AuthSession
import balance.sync.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of the sign-in prompt (app.ui.feedback.AboutScreen): the session it signs in with, whether sign-in was
 * asked for (until its result arrives), its info dialogs, and the stored profile icon shown once signed in.
 */
class AboutViewModel {
    @JvmField val authSession = AuthSession()
    val repository = authSession
    // AccountManager.signOut reaches the session through it.
    @JvmField val iconRenderer = authSession
    val signInRequested = MutableStateFlow(false)
    val dialogState = MutableStateFlow(false)
    val infoVisible = MutableStateFlow(false)
    val profileIconUrl = MutableStateFlow("")
    var onDismissDialog: (Boolean) -> Unit = {}

    // Reads back the icon URL stored after sign-in.
    suspend fun loadProfileIcon() {
        profileIconUrl.value = AppPreferences.getString("googleUserProfileIconUrl", "") ?: ""
    }
}
