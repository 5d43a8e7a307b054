package prefs

import balance.sync.AppPreferences

// The backend key and other values are written through AppPreferences; they are read back here.
object AppPrefs {
    fun getString(key: String, defaultValue: String): String? = AppPreferences.getString(key, defaultValue)
}
