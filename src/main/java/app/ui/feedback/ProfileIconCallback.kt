package app.ui.feedback

import balance.sync.AppPreferences
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileIconCallback(val screen: AboutScreen) : Lambda<Unit>(1), (Boolean) -> Unit {

    // Called with the sign-in result; on success the profile icon URL is stored and reloaded in the background.
    fun onUserProfileLoaded(loaded: Boolean) {
        // Cleared before the result is checked, so a failed sign-in also ends the in-progress
        // state.
        screen.viewModel.signInRequested.value = false
        if (loaded) {
            val model = screen.viewModel.repository.userSignInInfo()
            val url = model.userProfileIconUrl
            AppPreferences.putString("googleUserProfileIconUrl", url)
            // Icon loading runs on the IO dispatcher, off the calling thread.
            CoroutineScope(Dispatchers.IO).launch {
                screen.viewModel.loadProfileIcon()
            }
        }
    }

    override fun invoke(value: Boolean) { onUserProfileLoaded(value) }
}
