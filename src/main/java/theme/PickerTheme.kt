package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalleRia.common.data.enums.Theme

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
    val surface: Color = Color(0xFFF3F1FA),
    val accent: Color = Color(0xFF5B3FD9),
    val onAccent: Color = Color(0xFFFFFFFF),
    val textPrimary: Color = Color(0xFF16161A),
    val textSecondary: Color = Color(0xFF55555F),
    val foreground: Color = Color(0xFF16161A),
    val border: Color = Color(0xFFCFCFD6),
    val divider: Color = Color(0xFFE4E4EA),
    val inactive: Color = Color(0xFFCFCFD6),
    val muted: Color = Color(0xFFCFCFD6),
    val progressTrack: Color = Color(0xFFE4E4EA),
    // The paywall's colours (app/review/ui): product cards, discount badges, ticks and the Continue gradient.
    val outline: Color = Color(0xFFCFCFD6),
    val track: Color = Color(0xFFE4E4EA),
    val textTertiary: Color = Color(0xFF8A8A94),
    val accentContainer: Color = Color(0xFFECEAF9),
    val badgeBackground: Color = Color(0xFFF3F1FA),
    val iconBackground: Color = Color(0xFFF0F0F4),
    val gradientStart: Color = Color(0xFF5B3FD9),
    val gradientEnd: Color = Color(0xFF9C5BE0),
) {
    /** textSecondary as the info dialog (ButtonComponents) names it. */
    val secondaryText: Color get() = textSecondary

    /** textPrimary as the out-of-balance offer (app/mediascreen) names it. */
    val primaryText: Color get() = textPrimary
}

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
        surface = Color(0xFF1D1D22), accent = Color(0xFF6E55E8), textPrimary = Color(0xFFF2F2F5),
        textSecondary = Color(0xFFB4B4BE), foreground = Color(0xFFF2F2F5), border = Color(0xFF3A3A42),
        divider = Color(0xFF2A2A30), inactive = Color(0xFF3A3A42), muted = Color(0xFF3A3A42), progressTrack = Color(0xFF2A2A30),
    )

    @Composable
    fun colors(): ThemeColors = if (isDark()) dark else light

    /** Dark by the theme chosen in settings; Auto follows the system. */
    @Composable
    fun isDark(): Boolean = when (app.pickertheme.PickerTheme.theme) {
        Theme.LIGHT -> false
        Theme.DARK -> true
        else -> isSystemInDarkTheme()
    }

    /** The same colours, as the dialogs call them. */
    @Composable
    fun current(): ThemeColors = colors()

    /** The same colours, read as a property. */
    val colors: ThemeColors
        @Composable get() = colors()
}

/** The app's root theme: Material colours that follow the system's dark setting. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (PickerTheme.isDark()) darkColorScheme() else lightColorScheme(), content = content)
}
