/*
 * Drives AccountScreen's confirm-button countdown from inside a LaunchedEffect, writing to both
 * states it is given.
 */
package app.account.ui

import app.models.*
import androidx.compose.runtime.MutableState
import app.language2.LanguageManager
import kotlinx.coroutines.delay

// Counts the seconds down once per second, then replaces the counter text with the confirm label.
class CountdownCoroutine(
    private val secondsState: MutableState<Int>,
    private val textState: MutableState<String>,
) {
    suspend operator fun invoke() {
        // With the starting 3, the loop runs three times and shows "(2)", "(1)", then "(0)". A
        // start of 0 skips the loop.
        if (AccountScreen.readSeconds(secondsState) > 0) {
            do {
                delay(1000L)
                secondsState.value = AccountScreen.readSeconds(secondsState) - 1
                textState.value = "(" + AccountScreen.readSeconds(secondsState) + ")"
            } while (AccountScreen.readSeconds(secondsState) > 0)
        }
        // Only an exact 0 gets the confirm label.
        if (AccountScreen.readSeconds(secondsState) == 0) {
            textState.value = LanguageManager.strings.deleteAccountConfirm
        }
    }
}
