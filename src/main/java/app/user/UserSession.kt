package app.user

import balance.sync.AppPreferences

/** The signed-in Google account as the sign-in stored it. */
object UserSession {
    fun userName(): String? = AppPreferences.getString("googleUserName", null)

    fun userEmail(): String? = AppPreferences.getString("googleMail", null)
}
