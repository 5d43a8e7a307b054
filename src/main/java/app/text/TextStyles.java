/*
 * Builds every shared Compose text style once, when the class loads. Four helpers each fix a font
 * family from AppFonts and a weight (900, 700, 600 or 400) and pass the size and an optional
 * decoration to TextStyleBuilderKt.textStyle. The static block calls them in sequence, stores the
 * results in named fields and then sets the aliases, and the paywall fields at the end reuse those
 * values.
 */
package app.text;

import app.font.AppFonts;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.text.TextStyle;

public final class TextStyles {
    public static final TextStyle blackSmall;
    public static final TextStyle boldSmall;
    public static final TextStyle semiBoldSmall;
    public static final TextStyle regularSmall;
    public static final TextStyle blackMedium;
    public static final TextStyle boldMedium;
    public static final TextStyle semiBoldMedium;
    public static final TextStyle regularMedium;
    public static final TextStyle semiBoldMediumAccent;
    public static final TextStyle blackLarge;
    public static final TextStyle boldLarge;
    public static final TextStyle regularLarge;
    public static final TextStyle blackXLarge;
    public static final TextStyle regularXSmall;
    public static final TextStyle boldXXLarge;
    public static final TextStyle blackTitle;
    // The same styles under the names the widgets use.
    public static final TextStyle small;
    public static final TextStyle medium;
    public static final TextStyle large;
    public static final TextStyle extraLarge;
    public static final TextStyle body;
    public static final TextStyle caption;
    public static final TextStyle title;

    static {
        // Created only to be passed to styleWeightHeavy.
        TextStyles instance = new TextStyles();
        // Some styles are built here without being stored
        styleWeightTight(10.0, null);
        styleWithSize(10.0, null);
        // The underline decoration variant is kept only as semiBoldMediumAccent. Every other stored
        // style has a null decoration.
        TextDecoration decoration = TextDecoration.Companion.getUnderline();
        styleWeightTight(10.0, decoration);
        styleWithSize(10.0, decoration);
        // Names map to sizes as Small 12, Medium 14, Large 16 and XSmall 10; the larger ones
        // differ, with boldXXLarge and blackTitle at 20 and blackXLarge at 24.
        blackSmall = styleWeightHeavy(instance, 12.0);
        boldSmall = styleWeight(12.0, null);
        semiBoldSmall = styleWeightTight(12.0, null);
        regularSmall = styleWithSize(12.0, null);
        blackMedium = styleWeightHeavy(instance, 14.0);
        boldMedium = styleWeight(14.0, null);
        semiBoldMedium = styleWeightTight(14.0, null);
        regularMedium = styleWithSize(14.0, null);
        styleWeight(14.0, decoration);
        semiBoldMediumAccent = styleWeightTight(14.0, decoration);
        styleWithSize(14.0, decoration);
        blackLarge = styleWeightHeavy(instance, 16.0);
        boldLarge = styleWeight(16.0, null);
        styleWeightTight(16.0, null);
        regularLarge = styleWithSize(16.0, null);
        blackXLarge = styleWeightHeavy(instance, 24.0);
        regularXSmall = styleWithSize(10.0, null);
        boldXXLarge = styleWeight(20.0, null);
        blackTitle = styleWeightHeavy(instance, 20.0);
        // For example small resolves to semi-bold weight 600 at size 12, and caption resolves to
        // the black weight 900 style at size 24.
        small = semiBoldSmall;
        medium = semiBoldMedium;
        large = boldLarge;
        extraLarge = boldXXLarge;
        body = regularMedium;
        caption = blackXLarge;
        title = blackTitle;
    }

    /**
     * Always passes a null decoration, and the textStyles argument does not change the result.
     */
    public static TextStyle styleWeightHeavy(TextStyles textStyles, double size) {
        FontFamily fontFamily = AppFonts.black;
        FontWeight fontWeight = new FontWeight(900);
        return TextStyleBuilderKt.textStyle(size, fontWeight, fontFamily, null);
    }

    /**
     * The decoration is passed through as given, null included.
     */
    public static TextStyle styleWeightTight(double size, TextDecoration decoration) {
        FontFamily fontFamily = AppFonts.semiBold;
        FontWeight fontWeight = new FontWeight(600);
        return TextStyleBuilderKt.textStyle(size, fontWeight, fontFamily, decoration);
    }

    public static TextStyle styleWithSize(double size, TextDecoration decoration) {
        FontFamily fontFamily = AppFonts.regular;
        FontWeight fontWeight = new FontWeight(400);
        return TextStyleBuilderKt.textStyle(size, fontWeight, fontFamily, decoration);
    }

    public static TextStyle styleWeight(double size, TextDecoration decoration) {
        FontFamily fontFamily = AppFonts.bold;
        FontWeight fontWeight = new FontWeight(700);
        return TextStyleBuilderKt.textStyle(size, fontWeight, fontFamily, decoration);
    }

    // The paywall's styles (app/review/ui), under the names it reads them by.
    public static final TextStyle productTitle = boldLarge;
    /**
     * These initializers run after the static block because Java runs static initializers in
     * textual order, so boldXXLarge and the others already hold their styles; placed above the
     * block, they could not read those blank finals.
     */
    public static final TextStyle price = boldXXLarge;
    public static final TextStyle discount = blackLarge;
    public static final TextStyle headline = blackTitle;
}
