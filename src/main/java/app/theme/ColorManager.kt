package app.theme

import androidx.compose.runtime.Composable
import theme.PickerTheme
import theme.ThemeColors

/** The out-of-balance offer's colours: the app's light or dark set (theme.PickerTheme). */
object ColorManager {
    val colors: ThemeColors
        @Composable get() = PickerTheme.colors()
}
