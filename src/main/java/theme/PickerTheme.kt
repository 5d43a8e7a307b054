package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's named colours; PickerTheme.colors() gives the light or the dark set. */
class ThemeColors(
    val background: Color,
    val primary: Color,
    val text: Color,
    val textColor: Color,
    val bodyTextColor: Color,
    val buttonColor: Color,
    val buttonBackground: Color,
    val buttonContent: Color,
    val buttonBorder: Color,
    val disabled: Color,
    val disabledContent: Color,
    val indicatorActiveColor: Color,
    val indicatorInactiveColor: Color,
)

object PickerTheme {
    val light = ThemeColors(
        background = Color(0xFFFFFFFF), primary = Color(0xFF5B3FD9), text = Color(0xFF16161A),
        textColor = Color(0xFF16161A), bodyTextColor = Color(0xFF55555F), buttonColor = Color(0xFF5B3FD9),
        buttonBackground = Color(0xFF5B3FD9), buttonContent = Color(0xFFFFFFFF), buttonBorder = Color(0xFF5B3FD9),
        disabled = Color(0xFFCFCFD6), disabledContent = Color(0xFF8A8A94),
        indicatorActiveColor = Color(0xFF5B3FD9), indicatorInactiveColor = Color(0xFFCFCFD6),
    )
    val dark = ThemeColors(
        background = Color(0xFF111114), primary = Color(0xFF9C87FF), text = Color(0xFFF2F2F5),
        textColor = Color(0xFFF2F2F5), bodyTextColor = Color(0xFFB4B4BE), buttonColor = Color(0xFF6E55E8),
        buttonBackground = Color(0xFF6E55E8), buttonContent = Color(0xFFFFFFFF), buttonBorder = Color(0xFF9C87FF),
        disabled = Color(0xFF3A3A42), disabledContent = Color(0xFF7A7A84),
        indicatorActiveColor = Color(0xFF9C87FF), indicatorInactiveColor = Color(0xFF3A3A42),
    )

    @Composable
    fun colors(): ThemeColors = if (isSystemInDarkTheme()) dark else light
}

/** The app's root theme: Material colours that follow the system's dark setting. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme(), content = content)
}
