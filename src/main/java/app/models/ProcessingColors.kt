/*
 * Groups seven named colours for the processing screen into one class and builds a single
 * top-level instance, colorScheme, which callers read by field name.
 */
package app.models

import androidx.compose.ui.graphics.Color

/** The colours of the processing screen (readable on its light background). */
class ProcessingColors(
    val hintBackground: Color,
    val onTextBase: Color,
    val gradientPrimary: Color,
    val gradientSecondary: Color,
    val onGradientButton: Color,
    val accentGreenPrimary: Color,
    val brandGradientTop: Color,
)

/**
 * The one shared instance, built once; changing a value here changes it for every reader of
 * colorScheme.
 */
val colorScheme = ProcessingColors(
    hintBackground = Color(0xFFEDEBFA),
    onTextBase = Color(0xFF16161A),
    gradientPrimary = Color(0xFF5B3FD9),
    gradientSecondary = Color(0xFF2F9BE8),
    onGradientButton = Color(0xFFFFFFFF),
    accentGreenPrimary = Color(0xFF1FAA59),
    brandGradientTop = Color(0xFFCFCFD6),
)
