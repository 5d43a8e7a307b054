package auth.session

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.models.UserSignInInfoModel
import auth.signin.GoogleSignInManager
import com.jalleRia.common.data.enums.UserLogInType
import com.jalleRia.common.domain.api.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The Google account and the backend login made with it: once Google has answered, its access and ID tokens
 * log in to the backend, which stores the backend key, the profile and isGoogleSignIn before [launchSignIn]'s
 * callback hears the outcome.
 */
class AuthSession {
    @JvmField val googleSignIn = GoogleSignInManager()
    val api = ApiService()

    @Composable
    fun launchSignIn(isSignIn: (Boolean) -> Unit) {
        googleSignIn.launchSignIn({ signedIn: Boolean ->
            // On the main thread, after handleSignInResult has stored the ID token.
            if (signedIn) CoroutineScope(Dispatchers.Main).launch {
                api.loginWithSocial(googleSignIn.accessToken, googleSignIn.idToken, UserLogInType.GOOGLE, isSignIn)
            } else isSignIn(false)
        }, currentComposer, 0)
    }

    fun userSignInInfo() = UserSignInInfoModel(
        googleSignIn.displayName, googleSignIn.accessToken, googleSignIn.idToken, googleSignIn.email, googleSignIn.photoUrl
    )
}
