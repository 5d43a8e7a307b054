/*
 * Holds the rating dialog's four labels; current() returns one of three fixed sets chosen by
 * LanguageStore's current language.
 */
package app.ui.strings

import app.language3.LanguageStore
import com.draranor.rating.common.data.enums.LanguagesName

/** The rating dialog's labels in the language LanguageStore holds. */
class AppStrings(val title: String, val headerMessage: String, val feedbackHint: String, val submit: String) {
    companion object {
        private val english = AppStrings("What went wrong?", "How would you rate the app?", "Tell us more (optional)", "Submit")
        private val spanish = AppStrings("¿Qué salió mal?", "¿Cómo valorarías la app?", "Cuéntanos más (opcional)", "Enviar")
        private val portuguese = AppStrings("O que deu errado?", "Como você avalia o app?", "Conte-nos mais (opcional)", "Enviar")

        /**
         * With no else branch this when must cover every LanguagesName value, so a new language
         * won't compile until it gets a set here.
         */
        fun current(): AppStrings = when (LanguageStore.currentLanguage) {
            LanguagesName.SPANISH -> spanish
            LanguagesName.PORTUGUESE -> portuguese
            LanguagesName.ENGLISH -> english
        }
    }
}
