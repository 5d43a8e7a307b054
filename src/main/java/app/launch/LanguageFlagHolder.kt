package app.launch

import androidx.compose.runtime.mutableStateOf

/** The flag DelayedFlagReset clears three seconds after it is started. */
class LanguageFlagHolder {
    val flag = mutableStateOf(false)
}
