package callbacks

/** Hands the Google sign-out outcome to the caller's callback. */
class SignOutCallback(val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(isSignOut: Boolean) = callback(isSignOut)
}
