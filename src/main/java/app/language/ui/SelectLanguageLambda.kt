/*
 * Runs one of three dialog actions picked by the kind number that LanguageSettingsScreen passes
 * in, working on the screen's languageState and settings.
 */
package app.language.ui

import app.language2.LanguageManager
import com.jalleRia.common.data.enums.LanguagesName

/**
 * Click callbacks of the language dialog.
 * [kind] 0 discards the pending choice, 1 applies it, anything else only closes the dialog.
 */
internal class SelectLanguageLambda(
    private val owner: LanguageSettingsScreen,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        with(owner) {
            when (kind) {
                0 -> {
                    languageState.settings.dialogState.isVisible.value = false
                    // Example: with savedIndex 2 and row 4 tapped, cancel resets selectedIndex to
                    // 2.
                    languageState.selectedIndex.value = languageState.savedIndex
                }
                1 -> {
                    // selectedIndex must be a valid position in languages; after the choice,
                    // savedIndex becomes it, so applying row 4 leaves savedIndex at 4.
                    val name: LanguagesName = languageState.languages[languageState.selectedIndex.value]
                    LanguageManager.chooseLanguage(name)
                    languageState.settings.dialogState.isVisible.value = false
                    languageState.savedIndex = languageState.selectedIndex.value
                }
                else -> settings.dialogState.isVisible.value = false
            }
        }
    }
}
