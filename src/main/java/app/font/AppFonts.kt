package app.font

import androidx.compose.ui.text.font.FontFamily

/**
 * The app's font families, one per weight; no font files ship with the app, so each is the
 * platform's default family (TextStyles sets the weight).
 */
object AppFonts {
    @JvmField val black: FontFamily = FontFamily.Default
    @JvmField val bold: FontFamily = FontFamily.Default
    @JvmField val semiBold: FontFamily = FontFamily.Default
    @JvmField val regular: FontFamily = FontFamily.Default
}
