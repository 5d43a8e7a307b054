package app.language3

import com.draranor.rating.common.data.enums.LanguagesName

/** The rating dialog's language, set from the app's language each time the dialog is drawn. */
object LanguageStore {
    @JvmField
    var currentLanguage: LanguagesName = LanguagesName.ENGLISH

    @JvmStatic
    fun applyLanguage(language: LanguagesName) {
        currentLanguage = language
    }
}
