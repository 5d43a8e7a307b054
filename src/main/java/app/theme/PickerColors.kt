/*
 * Defines the picker's colour set and two fixed palettes, light and dark, plus one mutable current
 * choice. PickerTheme starts on light. colors, currentColors, palette and AppTheme() all read
 * current at call time, so assigning it affects every later read, while darkColors always returns
 * the dark set. Because current is a plain var and not Compose state, changing it does not by
 * itself recompose what is already drawn. The getters inside PickerColors reuse constructor
 * colours under other names.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The media picker's colours. Its files read them as AppColors.currentColors/palette, PickerTheme.colors,
 * AppTheme.colors, ThemeColors.current, headerColors, MediaColors and Palette; they all point at PickerTheme.
 */
class PickerColors(
    val background: Color,
    val divider: Color,
    val itemBackground: Color,
    val featureBackground: Color,
    val fieldBackground: Color,
    val textPrimary: Color,
    val iconPrimary: Color,
    val primary: Color,
    val secondary: Color,
    val selected: Color,
    val unselected: Color,
    val iconTint: Color,
    val secondaryTint: Color,
    val selectedTint: Color,
    val outlineTint: Color,
    val mediaIconTint: Color,
    val featureIconTint: Color,
    val mediaTileBackground: Color,
    val featureTileBackground: Color,
    val thumbnailBackground: Color,
    val selectionBackground: Color,
    val selectionCountText: Color,
    val badgeBackground: Color,
    val badgeText: Color,
    val gradientShade: Color,
    val overlayEnd: Color,
) {
    // The toolbar's icons are tinted with the icon colour.
    val style: Color get() = iconTint

    // The selection panel's colours.
    val cardBorder: Color get() = outlineTint
    /**
     * The panel's icon buttons sit on the list-item background.
     */
    val iconButtonBackground: Color get() = itemBackground
    val onSurface: Color get() = textPrimary
    /**
     * The panel's buttons use the selection accent, with the count-text colour on top, which is
     * white in both palettes.
     */
    val buttonBackground: Color get() = selected
    val onButton: Color get() = selectionCountText
}

/**
 * A single object, so every screen shares one palette choice.
 */
object PickerTheme {
    /**
     * Colours are ARGB with alpha in the top byte. gradientShade 0x66000000 is black at 102/255,
     * about 40% opacity, and overlayEnd is fully transparent.
     */
    val light = PickerColors(
        background = Color(0xFFFFFFFF), divider = Color(0xFFE2E2E8), itemBackground = Color(0xFFF4F4F7),
        featureBackground = Color(0xFFECEAF9), fieldBackground = Color(0xFFF0F0F4), textPrimary = Color(0xFF16161A),
        iconPrimary = Color(0xFF16161A), primary = Color(0xFF16161A), secondary = Color(0xFF55555F),
        selected = Color(0xFF5B3FD9), unselected = Color(0xFF8A8A94), iconTint = Color(0xFF16161A),
        secondaryTint = Color(0xFF8A8A94), selectedTint = Color(0xFF5B3FD9), outlineTint = Color(0xFFCFCFD6),
        mediaIconTint = Color(0xFFFFFFFF), featureIconTint = Color(0xFF5B3FD9), mediaTileBackground = Color(0xFF3A3A42),
        featureTileBackground = Color(0xFFECEAF9), thumbnailBackground = Color(0xFFDADAE0),
        selectionBackground = Color(0xFF5B3FD9), selectionCountText = Color(0xFFFFFFFF), badgeBackground = Color(0xFF5B3FD9),
        badgeText = Color(0xFFFFFFFF), gradientShade = Color(0x66000000), overlayEnd = Color(0x00000000),
    )
    /**
     * Unlike light, the dark set gives selected and selectionBackground different values. Its
     * gradientShade uses alpha 0x99, about 60%.
     */
    val dark = PickerColors(
        background = Color(0xFF111114), divider = Color(0xFF2C2C33), itemBackground = Color(0xFF1C1C21),
        featureBackground = Color(0xFF25213D), fieldBackground = Color(0xFF1C1C21), textPrimary = Color(0xFFF2F2F5),
        iconPrimary = Color(0xFFF2F2F5), primary = Color(0xFFF2F2F5), secondary = Color(0xFFB4B4BE),
        selected = Color(0xFF9C87FF), unselected = Color(0xFF7A7A84), iconTint = Color(0xFFF2F2F5),
        secondaryTint = Color(0xFF7A7A84), selectedTint = Color(0xFF9C87FF), outlineTint = Color(0xFF3A3A42),
        mediaIconTint = Color(0xFFFFFFFF), featureIconTint = Color(0xFF9C87FF), mediaTileBackground = Color(0xFF3A3A42),
        featureTileBackground = Color(0xFF25213D), thumbnailBackground = Color(0xFF2C2C33),
        selectionBackground = Color(0xFF6E55E8), selectionCountText = Color(0xFFFFFFFF), badgeBackground = Color(0xFF6E55E8),
        badgeText = Color(0xFFFFFFFF), gradientShade = Color(0x99000000), overlayEnd = Color(0x00000000),
    )

    // The light set is in use until something assigns current.
    var current: PickerColors = light

    /**
     * These three are aliases of current and are read anew on each access.
     */
    val colors: PickerColors get() = current
    val currentColors: PickerColors get() = current
    val palette: PickerColors get() = current
    // The selection panel is drawn in the dark colours.
    val darkColors: PickerColors get() = dark
}

/** The colours in use, as the search bar keeps them. */
fun AppTheme(): PickerColors = PickerTheme.current
