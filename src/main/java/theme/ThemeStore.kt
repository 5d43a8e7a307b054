/*
 * Holds the app-wide theme as Compose state. setTheme resolves the chosen theme to light or dark,
 * using the system flag for AUTO, and swaps the color scheme only when that resolved value
 * changes. currentTheme keeps the resolved value, while themeSelection keeps the raw choice, so
 * AUTO is preserved there.
 */
package theme

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.draranor.rating.common.data.enums.Theme
import app.rating.dialog.RatingColors as ColorTokens

object ThemeStore {
    // Current theme and color scheme state
    @JvmField var currentTheme: Theme = Theme.LIGHT
    /**
     * Starts as the light scheme to match the initial currentTheme of LIGHT, and composables
     * reading getColorScheme recompose when it is replaced.
     */
    private val colorSchemeState: MutableState<ColorTokens> = mutableStateOf(ColorSchemes.light)
    val themeSelection = mutableStateOf(Theme.AUTO) // Default theme

    // Getter for the current color scheme
    fun getColorScheme(): ColorTokens = colorSchemeState.value

    // Sets the theme globally
    @JvmStatic
    fun setTheme(chosenTheme: Theme, isSystemInDarkTheme: Boolean) {
        when (chosenTheme) {
            Theme.DARK -> {
                if (currentTheme != Theme.DARK) {
                    currentTheme = Theme.DARK
                    colorSchemeState.value = ColorSchemes.dark
                }
            }
            Theme.LIGHT -> {
                if (currentTheme != Theme.LIGHT) {
                    currentTheme = Theme.LIGHT
                    colorSchemeState.value = ColorSchemes.light
                }
            }
            // Follows the system setting
            Theme.AUTO -> {
                // For example, AUTO with a dark system and currentTheme LIGHT sets DARK and the
                // dark scheme, and a repeat call then changes neither.
                if (isSystemInDarkTheme) {
                    if (currentTheme != Theme.DARK) {
                        currentTheme = Theme.DARK
                        colorSchemeState.value = ColorSchemes.dark
                    }
                } else {
                    if (currentTheme != Theme.LIGHT) {
                        currentTheme = Theme.LIGHT
                        colorSchemeState.value = ColorSchemes.light
                    }
                }
            }
        }
        // Written on every call, even when the resolved theme did not change.
        themeSelection.value = chosenTheme
    }
}
