package app.text;

import app.font.AppFonts;

import c2.d0_2;
import c2.v_2;

import app.state4.i_2;

import ji.d_2;

import compose.ui.dispatch.e0_2;

/**
 * Shared text styles. Each builder ties a weight to one font family: 900 black, 700 bold, 600
 * semiBold, 400 regular.
 */
public final class TextStyles {
    public static final e0_2 boldSmall;
    public static final e0_2 semiBoldSmall;
    public static final e0_2 regularSmall;
    public static final e0_2 blackMedium;
    public static final e0_2 boldMedium;
    public static final e0_2 semiBoldMedium;
    public static final e0_2 regularMedium;
    public static final e0_2 semiBoldMediumAccent;
    public static final e0_2 blackLarge;
    public static final e0_2 boldLarge;
    public static final e0_2 regularLarge;
    public static final e0_2 blackXLarge;
    public static final e0_2 regularXSmall;
    public static final e0_2 boldXXLarge;
    public static final e0_2 blackTitle;

    static {
        // The instance is only handed to styleWeightHeavy.
        TextStyles instance = new TextStyles();
        // Some styles are built here without being stored
        styleWeightTight(10.0, null);
        styleWithSize(10.0, null);
        // The i_2.c decoration variant is kept only as semiBoldMediumAccent. Every other stored
        // style has a null decoration.
        i_2 decoration = i_2.c;
        styleWeightTight(10.0, decoration);
        styleWithSize(10.0, decoration);
        styleWeightHeavy(instance, 12.0);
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
        // This matches the unstored size-10 regular style built above, but it is a separate
        // object.
        regularXSmall = styleWithSize(10.0, null);
        boldXXLarge = styleWeight(20.0, null);
        blackTitle = styleWeightHeavy(instance, 20.0);
    }

    public static e0_2 styleWeightHeavy(TextStyles textStyles, double size) {
        long fontSize = d_2.n(size);
        v_2 fontFamily = AppFonts.black;
        d0_2 fontWeight = new d0_2(900);
        return new e0_2(fontSize, fontWeight, fontFamily, null, 16773081);
    }

    /**
     * This is the 600-weight semiBold style. A null decoration gives plain text.
     */
    public static e0_2 styleWeightTight(double size, i_2 decoration) {
        long fontSize = d_2.n(size);
        v_2 fontFamily = AppFonts.semiBold;
        d0_2 fontWeight = new d0_2(600);
        return new e0_2(fontSize, fontWeight, fontFamily, decoration, 16773081);
    }

    public static e0_2 styleWithSize(double size, i_2 decoration) {
        long fontSize = d_2.n(size);
        v_2 fontFamily = AppFonts.regular;
        d0_2 fontWeight = new d0_2(400);
        return new e0_2(fontSize, fontWeight, fontFamily, decoration, 16773081);
    }

    public static e0_2 styleWeight(double size, i_2 decoration) {
        long fontSize = d_2.n(size);
        v_2 fontFamily = AppFonts.bold;
        d0_2 fontWeight = new d0_2(700);
        return new e0_2(fontSize, fontWeight, fontFamily, decoration, 16773081);
    }
}
