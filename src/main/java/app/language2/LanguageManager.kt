/*
 * Holds the active language and its string set in Compose state, so UI that reads strings
 * recomposes when it changes. chooseLanguage turns a user choice into a concrete language through
 * setLanguage, resolving SYSTEM from the device locale. It then records the choice and saves its
 * lowercase name. applyStoredLanguage reads that name back and replays chooseLanguage.
 */
package app.language2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.intl.LocaleList

import balance.sync.AppPreferences

import com.jalleRia.common.data.enums.LanguagesName

import app.models.EnglishStrings
import app.models.PortugueseStrings
import app.models.SpanishStrings
import app.models.Strings

object LanguageManager {

    var selectedLanguage = LanguagesName.ENGLISH
        private set

    @JvmStatic
    var strings: Strings by mutableStateOf(EnglishStrings)
        private set

    /**
     * This holds the user's choice, which may be SYSTEM, while selectedLanguage holds the language
     * it resolved to.
     */
    val languageChoiceState = mutableStateOf(LanguagesName.SYSTEM)

    fun setLanguage(language: LanguagesName) {
        // Returning early leaves strings unassigned, so choosing the current language again
        // triggers no state change.
        if (selectedLanguage == language) return
        selectedLanguage = language
        strings = when (language) {
            LanguagesName.ENGLISH -> EnglishStrings
            LanguagesName.SPANISH -> SpanishStrings
            LanguagesName.PORTUGUESE -> PortugueseStrings
            else -> EnglishStrings
        }
    }

    fun chooseLanguage(chosenLanguagesName: LanguagesName) {
        when (chosenLanguagesName) {
            LanguagesName.SYSTEM -> {
                // Only the language part of the first device locale is compared with each enum's
                // code.
                val language = LocaleList.current[0].language

                // Unsupported system languages fall back to English
                when (language) {
                    LanguagesName.ENGLISH.code -> setLanguage(LanguagesName.ENGLISH)
                    LanguagesName.PORTUGUESE.code -> setLanguage(LanguagesName.PORTUGUESE)
                    LanguagesName.SPANISH.code -> setLanguage(LanguagesName.SPANISH)
                    else -> setLanguage(LanguagesName.ENGLISH)
                }

            }

            LanguagesName.ENGLISH -> setLanguage(LanguagesName.ENGLISH)

            LanguagesName.SPANISH -> setLanguage(LanguagesName.SPANISH)

            LanguagesName.PORTUGUESE -> setLanguage(LanguagesName.PORTUGUESE)

            else -> {}
        }

        // The choice is saved rather than the resolved language, so SYSTEM is resolved again from
        // the locale at the next start.
        languageChoiceState.value = chosenLanguagesName

        AppPreferences.putString(
            "app_language",
            languageChoiceState.value.name.lowercase()
        )
    }

    /** The language chosen in settings (stored as its lowercase name), applied again at every start. */
    fun applyStoredLanguage() {
        val stored = AppPreferences.getString("app_language", null)
        // A missing or unmatched stored name applies nothing, so the English defaults stay in
        // place.
        LanguagesName.entries.firstOrNull { it.name.lowercase() == stored }?.let { chooseLanguage(it) }
    }
}
