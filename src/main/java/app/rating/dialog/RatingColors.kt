package app.rating.dialog

import androidx.compose.ui.graphics.Color
import theme.ThemeStore

/** The rating dialog's colours; ThemeStore holds the light or the dark set. */
class RatingColors(
    val neutralPrimary: Color,
    val neutralSecondary: Color,
    val neutralTertiary: Color,
    val headerText: Color,
    val starBackground: Color,
    val accentRedPrimary: Color,
    val buttonColor: Color,
    val inputIndicator: Color,
) {
    companion object {
        fun current(): RatingColors = ThemeStore.getColorScheme()
    }
}
