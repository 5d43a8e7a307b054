/*
 * Waits three seconds and then clears the holder's flag; if the coroutine is cancelled during the
 * delay, the flag is left unchanged.
 */
package app.launch

import kotlinx.coroutines.delay

import kotlin.time.Duration.Companion.seconds

class DelayedFlagReset(private val languageManager: LanguageFlagHolder) {

    suspend operator fun invoke() {
        delay(3.seconds)
        languageManager.flag.value = false
    }
}
