/*
 * Builds two ColorToken schemes once, at class load, from ColorPalette swatches and a few literal
 * values passed through a_2. It also exposes a reassignable reference to the scheme in use. Both
 * constructor calls pass 85 values in the same positional order, so each value's role is fixed by
 * its position and not by any name here.
 */
package app.theme;

import androidx.compose.ui.graphics.a_2;

import palette.ColorPalette;

import app.picker.model.ColorToken;

// Light and dark color schemes; the light one is active by default.
public abstract class AppColors {

    public static final ColorToken lightColors;
    public static final ColorToken darkColors;
    /**
     * Non-final so it can be reassigned. Because it starts as the very same object as lightColors,
     * comparing it with == against lightColors or darkColors tells which scheme is active.
     */
    public static ColorToken currentColors;

    static {
        // Arguments are positional, so reordering lines silently moves colors between roles.
        ColorToken colorToken = new ColorToken(
                ColorPalette.swatch28,
                ColorPalette.swatch26,
                ColorPalette.swatch24,
                ColorPalette.swatch23,
                ColorPalette.swatch22,
                ColorPalette.swatch21,
                ColorPalette.swatch20,
                ColorPalette.swatch19,
                ColorPalette.swatch27,
                ColorPalette.swatch25,
                ColorPalette.swatch52,
                ColorPalette.swatch54,
                ColorPalette.swatch52,
                ColorPalette.swatch17,
                ColorPalette.swatch52,
                ColorPalette.swatch52,
                ColorPalette.swatch19,
                ColorPalette.swatch20,
                ColorPalette.swatch21,
                ColorPalette.swatch18,
                ColorPalette.swatch09,
                a_2.c(4294926169L),
                a_2.c(4294913126L),
                ColorPalette.swatch06,
                ColorPalette.swatch05,
                ColorPalette.swatch04,
                ColorPalette.swatch03,
                ColorPalette.swatch02,
                ColorPalette.swatch01,
                ColorPalette.swatch35,
                ColorPalette.swatch34,
                ColorPalette.swatch33,
                ColorPalette.swatch32,
                ColorPalette.swatch31,
                ColorPalette.swatch30,
                ColorPalette.swatch67,
                ColorPalette.swatch66,
                ColorPalette.swatch29,
                ColorPalette.swatch65,
                ColorPalette.swatch64,
                ColorPalette.swatch63,
                ColorPalette.swatch62,
                ColorPalette.swatch61,
                ColorPalette.swatch51,
                ColorPalette.swatch50,
                ColorPalette.swatch49,
                ColorPalette.swatch48,
                ColorPalette.swatch47,
                ColorPalette.swatch46,
                ColorPalette.swatch45,
                ColorPalette.swatch64,
                ColorPalette.swatch22,
                ColorPalette.swatch44,
                ColorPalette.swatch41,
                ColorPalette.swatch40,
                ColorPalette.swatch39,
                ColorPalette.swatch38,
                ColorPalette.swatch37,
                ColorPalette.swatch36,
                a_2.c(3438241824L),
                a_2.c(2163173408L),
                a_2.b(871327776),
                a_2.b(451897376),
                ColorPalette.swatch09,
                ColorPalette.swatch06,
                ColorPalette.swatch05,
                ColorPalette.swatch04,
                ColorPalette.swatch03,
                ColorPalette.swatch02,
                ColorPalette.swatch01,
                ColorPalette.swatch11,
                a_2.c(2150535418L),
                ColorPalette.swatch10,
                a_2.b(439259386),
                ColorPalette.swatch44,
                ColorPalette.swatch41,
                ColorPalette.swatch40,
                ColorPalette.swatch39,
                ColorPalette.swatch38,
                ColorPalette.swatch37,
                ColorPalette.swatch36,
                a_2.c(3438241824L),
                a_2.c(2163173408L),
                a_2.b(871327776),
                a_2.b(451897376));
        // In the light list, the seven swatches 44, 41, 40, 39, 38, 37, 36 followed by four
        // literal values appear twice, at positions 53 to 63 and 75 to 85. Changing one copy
        // without the other makes those groups differ.
        lightColors = colorToken;
        // Every difference from the light list lies in positions 1 to 8, 13 to 20, 52 to 59, 64 to
        // 70 and 75 to 81. The rest, including every literal value, is the same. As in the light
        // list, the group at 53 to 63 repeats at 75 to 85.
        ColorToken colorToken2 = new ColorToken(ColorPalette.swatch52, ColorPalette.swatch53, ColorPalette.swatch55, ColorPalette.swatch56, ColorPalette.swatch57, ColorPalette.swatch58, ColorPalette.swatch59, ColorPalette.swatch60, ColorPalette.swatch27, ColorPalette.swatch25, ColorPalette.swatch52, ColorPalette.swatch54, ColorPalette.swatch28, ColorPalette.swatch52, ColorPalette.swatch17, ColorPalette.swatch16, ColorPalette.swatch15, ColorPalette.swatch14, ColorPalette.swatch13, ColorPalette.swatch15, ColorPalette.swatch09, a_2.c(4294926169L), a_2.c(4294913126L), ColorPalette.swatch06, ColorPalette.swatch05, ColorPalette.swatch04, ColorPalette.swatch03, ColorPalette.swatch02, ColorPalette.swatch01, ColorPalette.swatch35, ColorPalette.swatch34, ColorPalette.swatch33, ColorPalette.swatch32, ColorPalette.swatch31, ColorPalette.swatch30, ColorPalette.swatch67, ColorPalette.swatch66, ColorPalette.swatch29, ColorPalette.swatch65, ColorPalette.swatch64, ColorPalette.swatch63, ColorPalette.swatch62, ColorPalette.swatch61, ColorPalette.swatch51, ColorPalette.swatch50, ColorPalette.swatch49, ColorPalette.swatch48, ColorPalette.swatch47, ColorPalette.swatch46, ColorPalette.swatch45, ColorPalette.swatch64, ColorPalette.swatch12, ColorPalette.swatch38, ColorPalette.swatch41, ColorPalette.swatch40, ColorPalette.swatch39, ColorPalette.swatch42, ColorPalette.swatch43, ColorPalette.swatch44, a_2.c(3438241824L), a_2.c(2163173408L), a_2.b(871327776), a_2.b(451897376), ColorPalette.swatch03, ColorPalette.swatch06, ColorPalette.swatch05, ColorPalette.swatch04, ColorPalette.swatch07, ColorPalette.swatch08, ColorPalette.swatch09, ColorPalette.swatch11, a_2.c(2150535418L), ColorPalette.swatch10, a_2.b(439259386), ColorPalette.swatch38, ColorPalette.swatch41, ColorPalette.swatch40, ColorPalette.swatch39, ColorPalette.swatch42, ColorPalette.swatch43, ColorPalette.swatch44, a_2.c(3438241824L), a_2.c(2163173408L), a_2.b(871327776), a_2.b(451897376));
        darkColors = colorToken2;
        // Set only after both schemes are built, so it never refers to a half-initialised field.
        currentColors = colorToken;
    }
}
