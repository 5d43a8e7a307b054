/*
 * Holds eighty-five color tokens as raw long values and gives the holder value semantics. The
 * constructor copies each argument into a final field, equals compares the fields pairwise through
 * ColorValue.isEqual, hashCode folds them through ComposerHelper.hashStep, and toString prints
 * every field by name. No method changes a field, so the tokens stay as constructed for the life
 * of the object. The constructor, equals, hashCode and toString all walk the fields in one fixed
 * order, the declaration order. Any token added or removed must be handled in all four places in
 * that same order, or the members stop covering the same set of fields.
 */
package app.picker.model;

import graphics.ColorValue;

import util.ComposerHelper;

/**
 * An immutable set of design color tokens, each held as a packed color value.
 */
public final class ColorToken {

    /**
     * The eight neutral tokens take constructor positions 1 to 8 and open the order that every
     * member follows. neutralPrimary is the only token hashed directly with Long.hashCode to seed
     * the hash; the next seven go through hashStep.
     */
    public final long neutralPrimary;
    public final long neutralSecondary;
    public final long neutralTertiary;
    public final long neutralQuaternary;
    public final long neutralQuinary;
    public final long neutralSenary;
    public final long neutralSeptenary;
    public final long neutralOctonary;
    /**
     * The static and inverted tokens fill positions 9 to 14. Nothing in this class ties a dark
     * variant to its white counterpart, so each is compared, hashed and printed on its own.
     */
    public final long staticDarkPrimary;
    public final long staticDarkSecondary;
    public final long staticWhitePrimary;
    public final long staticWhiteSecondary;
    public final long invertedWhitePrimary;
    public final long invertedDarkPrimary;
    /**
     * The background group interleaves bgAppPrimary (position 15), four elevation tokens (16 to
     * 19) and then bgAppSecondary (20). A caller passing arguments by position must follow this
     * order, not one that groups the two app tokens together.
     */
    public final long bgAppPrimary;
    public final long bgElevationPrimary;
    public final long bgElevationSecondary;
    public final long bgElevationTertiary;
    public final long bgElevationQuaternary;
    public final long bgAppSecondary;
    public final long accentBluePrimary;
    /**
     * proGradientTop and proGradientBottom sit between accentBluePrimary and accentBlueSecondary
     * in every member. So arguments 21, 22 and 23 are the blue primary, the gradient top and the
     * gradient bottom, and the remaining blues start at 24.
     */
    public final long proGradientTop;
    public final long proGradientBottom;
    public final long accentBlueSecondary;
    public final long accentBlueTertiary;
    public final long accentBlueQuaternary;
    public final long accentBlueQuinary;
    public final long accentBlueSenary;
    public final long accentBlueSeptenary;
    /**
     * The green primary to senary tokens take positions 30 to 35. The seventh green is declared
     * further down, after the second yellow.
     */
    public final long accentGreenPrimary;
    public final long accentGreenSecondary;
    public final long accentGreenTertiary;
    public final long accentGreenQuaternary;
    public final long accentGreenQuinary;
    public final long accentGreenSenary;
    public final long accentYellowPrimary;
    public final long accentYellowSecondary;
    /**
     * accentGreenSeptenary is argument 38, between accentYellowSecondary (37) and
     * accentYellowTertiary (39), and it keeps that slot in equals, hashCode and toString. A
     * positional caller that lists all greens together would shift every value from here to
     * accentYellowSeptenary by one slot.
     */
    public final long accentGreenSeptenary;
    public final long accentYellowTertiary;
    public final long accentYellowQuaternary;
    public final long accentYellowQuinary;
    public final long accentYellowSenary;
    public final long accentYellowSeptenary;
    /**
     * The seven red tokens take positions 44 to 50, and the two rating tokens that follow take 51
     * and 52.
     */
    public final long accentRedPrimary;
    public final long accentRedSecondary;
    public final long accentRedTertiary;
    public final long accentRedQuaternary;
    public final long accentRedQuinary;
    public final long accentRedSenary;
    public final long accentRedSeptenary;
    public final long accentRatingFilled;
    public final long accentRatingEmpty;
    /**
     * The brandAcme block spans positions 53 to 63: seven ordinal tokens, then four alpha tokens.
     */
    public final long brandAcmePrimary;
    public final long brandAcmeSecondary;
    public final long brandAcmeTertiary;
    public final long brandAcmeQuaternary;
    public final long brandAcmeQuinary;
    public final long brandAcmeSenary;
    public final long brandAcmeSeptenary;
    /**
     * Each brand block's alpha tokens are named primary, secondary, tertiary and quinary, with no
     * Alphaquaternary field. That is why each brand block holds eleven tokens, not twelve, and why
     * the positions above and below count in elevens.
     */
    public final long brandAcmeAlphaprimary;
    public final long brandAcmeAlphasecondary;
    public final long brandAcmeAlphatertiary;
    public final long brandAcmeAlphaquinary;
    /**
     * The brandPhotoeditor block spans positions 64 to 74, laid out exactly like the Acme block.
     */
    public final long brandPhotoeditorPrimary;
    public final long brandPhotoeditorSecondary;
    public final long brandPhotoeditorTertiary;
    public final long brandPhotoeditorQuaternary;
    public final long brandPhotoeditorQuinary;
    public final long brandPhotoeditorSenary;
    public final long brandPhotoeditorSeptenary;
    public final long brandPhotoeditorAlphaprimary;
    public final long brandPhotoeditorAlphasecondary;
    public final long brandPhotoeditorAlphatertiary;
    public final long brandPhotoeditorAlphaquinary;
    /**
     * The brandVideoeditor block spans positions 75 to 85, and its last alpha token is the final
     * field in every member.
     */
    public final long brandVideoeditorPrimary;
    public final long brandVideoeditorSecondary;
    public final long brandVideoeditorTertiary;
    public final long brandVideoeditorQuaternary;
    public final long brandVideoeditorQuinary;
    public final long brandVideoeditorSenary;
    public final long brandVideoeditorSeptenary;
    public final long brandVideoeditorAlphaprimary;
    public final long brandVideoeditorAlphasecondary;
    public final long brandVideoeditorAlphatertiary;
    public final long brandVideoeditorAlphaquinary;

    /**
     * Takes all eighty-five tokens positionally in declaration order and stores each one as given,
     * with no validation or conversion. Every parameter has type long, so the compiler cannot
     * catch two swapped arguments. Only the argument order keeps each value in its intended field,
     * and the field-group comments above give the positions.
     */
    public ColorToken(long neutralPrimary, long neutralSecondary, long neutralTertiary, long neutralQuaternary, long neutralQuinary, long neutralSenary, long neutralSeptenary, long neutralOctonary, long staticDarkPrimary, long staticDarkSecondary, long staticWhitePrimary, long staticWhiteSecondary, long invertedWhitePrimary, long invertedDarkPrimary, long bgAppPrimary, long bgElevationPrimary, long bgElevationSecondary, long bgElevationTertiary, long bgElevationQuaternary, long bgAppSecondary, long accentBluePrimary, long proGradientTop, long proGradientBottom, long accentBlueSecondary, long accentBlueTertiary, long accentBlueQuaternary, long accentBlueQuinary, long accentBlueSenary, long accentBlueSeptenary, long accentGreenPrimary, long accentGreenSecondary, long accentGreenTertiary, long accentGreenQuaternary, long accentGreenQuinary, long accentGreenSenary, long accentYellowPrimary, long accentYellowSecondary, long accentGreenSeptenary, long accentYellowTertiary, long accentYellowQuaternary, long accentYellowQuinary, long accentYellowSenary, long accentYellowSeptenary, long accentRedPrimary, long accentRedSecondary, long accentRedTertiary, long accentRedQuaternary, long accentRedQuinary, long accentRedSenary, long accentRedSeptenary, long accentRatingFilled, long accentRatingEmpty, long brandAcmePrimary, long brandAcmeSecondary, long brandAcmeTertiary, long brandAcmeQuaternary, long brandAcmeQuinary, long brandAcmeSenary, long brandAcmeSeptenary, long brandAcmeAlphaprimary, long brandAcmeAlphasecondary, long brandAcmeAlphatertiary, long brandAcmeAlphaquinary, long brandPhotoeditorPrimary, long brandPhotoeditorSecondary, long brandPhotoeditorTertiary, long brandPhotoeditorQuaternary, long brandPhotoeditorQuinary, long brandPhotoeditorSenary, long brandPhotoeditorSeptenary, long brandPhotoeditorAlphaprimary, long brandPhotoeditorAlphasecondary, long brandPhotoeditorAlphatertiary, long brandPhotoeditorAlphaquinary, long brandVideoeditorPrimary, long brandVideoeditorSecondary, long brandVideoeditorTertiary, long brandVideoeditorQuaternary, long brandVideoeditorQuinary, long brandVideoeditorSenary, long brandVideoeditorSeptenary, long brandVideoeditorAlphaprimary, long brandVideoeditorAlphasecondary, long brandVideoeditorAlphatertiary, long brandVideoeditorAlphaquinary) {

        // Each assignment copies a primitive long, so later changes to the caller's local
        // variables cannot reach this object.
        this.neutralPrimary = neutralPrimary;
        this.neutralSecondary = neutralSecondary;
        this.neutralTertiary = neutralTertiary;
        this.neutralQuaternary = neutralQuaternary;
        this.neutralQuinary = neutralQuinary;
        this.neutralSenary = neutralSenary;
        this.neutralSeptenary = neutralSeptenary;
        this.neutralOctonary = neutralOctonary;
        this.staticDarkPrimary = staticDarkPrimary;
        this.staticDarkSecondary = staticDarkSecondary;
        this.staticWhitePrimary = staticWhitePrimary;
        this.staticWhiteSecondary = staticWhiteSecondary;
        this.invertedWhitePrimary = invertedWhitePrimary;
        this.invertedDarkPrimary = invertedDarkPrimary;
        this.bgAppPrimary = bgAppPrimary;
        this.bgElevationPrimary = bgElevationPrimary;
        this.bgElevationSecondary = bgElevationSecondary;
        this.bgElevationTertiary = bgElevationTertiary;
        this.bgElevationQuaternary = bgElevationQuaternary;
        this.bgAppSecondary = bgAppSecondary;
        this.accentBluePrimary = accentBluePrimary;
        this.proGradientTop = proGradientTop;
        this.proGradientBottom = proGradientBottom;
        this.accentBlueSecondary = accentBlueSecondary;
        this.accentBlueTertiary = accentBlueTertiary;
        this.accentBlueQuaternary = accentBlueQuaternary;
        this.accentBlueQuinary = accentBlueQuinary;
        this.accentBlueSenary = accentBlueSenary;
        this.accentBlueSeptenary = accentBlueSeptenary;
        this.accentGreenPrimary = accentGreenPrimary;
        this.accentGreenSecondary = accentGreenSecondary;
        this.accentGreenTertiary = accentGreenTertiary;
        this.accentGreenQuaternary = accentGreenQuaternary;
        this.accentGreenQuinary = accentGreenQuinary;
        this.accentGreenSenary = accentGreenSenary;
        this.accentYellowPrimary = accentYellowPrimary;
        this.accentYellowSecondary = accentYellowSecondary;
        // This assignment follows the declared slot of accentGreenSeptenary, after the yellow
        // secondary, like the parameter list.
        this.accentGreenSeptenary = accentGreenSeptenary;
        this.accentYellowTertiary = accentYellowTertiary;
        this.accentYellowQuaternary = accentYellowQuaternary;
        this.accentYellowQuinary = accentYellowQuinary;
        this.accentYellowSenary = accentYellowSenary;
        this.accentYellowSeptenary = accentYellowSeptenary;
        this.accentRedPrimary = accentRedPrimary;
        this.accentRedSecondary = accentRedSecondary;
        this.accentRedTertiary = accentRedTertiary;
        this.accentRedQuaternary = accentRedQuaternary;
        this.accentRedQuinary = accentRedQuinary;
        this.accentRedSenary = accentRedSenary;
        this.accentRedSeptenary = accentRedSeptenary;
        this.accentRatingFilled = accentRatingFilled;
        this.accentRatingEmpty = accentRatingEmpty;
        this.brandAcmePrimary = brandAcmePrimary;
        this.brandAcmeSecondary = brandAcmeSecondary;
        this.brandAcmeTertiary = brandAcmeTertiary;
        this.brandAcmeQuaternary = brandAcmeQuaternary;
        this.brandAcmeQuinary = brandAcmeQuinary;
        this.brandAcmeSenary = brandAcmeSenary;
        this.brandAcmeSeptenary = brandAcmeSeptenary;
        this.brandAcmeAlphaprimary = brandAcmeAlphaprimary;
        this.brandAcmeAlphasecondary = brandAcmeAlphasecondary;
        this.brandAcmeAlphatertiary = brandAcmeAlphatertiary;
        this.brandAcmeAlphaquinary = brandAcmeAlphaquinary;
        this.brandPhotoeditorPrimary = brandPhotoeditorPrimary;
        this.brandPhotoeditorSecondary = brandPhotoeditorSecondary;
        this.brandPhotoeditorTertiary = brandPhotoeditorTertiary;
        this.brandPhotoeditorQuaternary = brandPhotoeditorQuaternary;
        this.brandPhotoeditorQuinary = brandPhotoeditorQuinary;
        this.brandPhotoeditorSenary = brandPhotoeditorSenary;
        this.brandPhotoeditorSeptenary = brandPhotoeditorSeptenary;
        this.brandPhotoeditorAlphaprimary = brandPhotoeditorAlphaprimary;
        this.brandPhotoeditorAlphasecondary = brandPhotoeditorAlphasecondary;
        this.brandPhotoeditorAlphatertiary = brandPhotoeditorAlphatertiary;
        this.brandPhotoeditorAlphaquinary = brandPhotoeditorAlphaquinary;
        this.brandVideoeditorPrimary = brandVideoeditorPrimary;
        this.brandVideoeditorSecondary = brandVideoeditorSecondary;
        this.brandVideoeditorTertiary = brandVideoeditorTertiary;
        this.brandVideoeditorQuaternary = brandVideoeditorQuaternary;
        this.brandVideoeditorQuinary = brandVideoeditorQuinary;
        this.brandVideoeditorSenary = brandVideoeditorSenary;
        this.brandVideoeditorSeptenary = brandVideoeditorSeptenary;
        this.brandVideoeditorAlphaprimary = brandVideoeditorAlphaprimary;
        this.brandVideoeditorAlphasecondary = brandVideoeditorAlphasecondary;
        this.brandVideoeditorAlphatertiary = brandVideoeditorAlphatertiary;
        // This is the last of the eighty-five assignments. Java requires every final field to be
        // assigned exactly once before the constructor returns, so a field added without an
        // assignment here fails to compile.
        this.brandVideoeditorAlphaquinary = brandVideoeditorAlphaquinary;
    }

    /**
     * Compares two token sets field by field in declaration order and returns false at the first
     * pair that ColorValue.isEqual rejects. The cost therefore ranges from one comparison, when
     * neutralPrimary differs, to all eighty-five, when the sets match or only the last token
     * differs.
     */
    @Override
    public final boolean equals(Object other) {
        // The identity shortcut lets an instance equal itself without running any comparisons.
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false here. Because the class is
        // final, only another ColorToken gets past this check.
        if (!(other instanceof ColorToken)) return false;
        // The cast cannot fail, because the instanceof check just above already admitted only
        // ColorToken.
        ColorToken colorToken = (ColorToken) other;
        // Tokens are compared through ColorValue.isEqual rather than with ==, so the exact
        // equality rule is ColorValue's. hashCode has to give equal hashes to any two instances
        // this method calls equal.
        if (!ColorValue.isEqual(this.neutralPrimary, colorToken.neutralPrimary)) return false;
        if (!ColorValue.isEqual(this.neutralSecondary, colorToken.neutralSecondary)) return false;
        if (!ColorValue.isEqual(this.neutralTertiary, colorToken.neutralTertiary)) return false;
        if (!ColorValue.isEqual(this.neutralQuaternary, colorToken.neutralQuaternary)) return false;
        if (!ColorValue.isEqual(this.neutralQuinary, colorToken.neutralQuinary)) return false;
        if (!ColorValue.isEqual(this.neutralSenary, colorToken.neutralSenary)) return false;
        if (!ColorValue.isEqual(this.neutralSeptenary, colorToken.neutralSeptenary)) return false;
        if (!ColorValue.isEqual(this.neutralOctonary, colorToken.neutralOctonary)) return false;
        if (!ColorValue.isEqual(this.staticDarkPrimary, colorToken.staticDarkPrimary)) return false;
        if (!ColorValue.isEqual(this.staticDarkSecondary, colorToken.staticDarkSecondary)) return false;
        if (!ColorValue.isEqual(this.staticWhitePrimary, colorToken.staticWhitePrimary)) return false;
        if (!ColorValue.isEqual(this.staticWhiteSecondary, colorToken.staticWhiteSecondary)) return false;
        if (!ColorValue.isEqual(this.invertedWhitePrimary, colorToken.invertedWhitePrimary)) return false;
        if (!ColorValue.isEqual(this.invertedDarkPrimary, colorToken.invertedDarkPrimary)) return false;
        if (!ColorValue.isEqual(this.bgAppPrimary, colorToken.bgAppPrimary)) return false;
        if (!ColorValue.isEqual(this.bgElevationPrimary, colorToken.bgElevationPrimary)) return false;
        if (!ColorValue.isEqual(this.bgElevationSecondary, colorToken.bgElevationSecondary)) return false;
        if (!ColorValue.isEqual(this.bgElevationTertiary, colorToken.bgElevationTertiary)) return false;
        if (!ColorValue.isEqual(this.bgElevationQuaternary, colorToken.bgElevationQuaternary)) return false;
        if (!ColorValue.isEqual(this.bgAppSecondary, colorToken.bgAppSecondary)) return false;
        if (!ColorValue.isEqual(this.accentBluePrimary, colorToken.accentBluePrimary)) return false;
        // The gradient tokens are checked in their declared slots after accentBluePrimary.
        if (!ColorValue.isEqual(this.proGradientTop, colorToken.proGradientTop)) return false;
        if (!ColorValue.isEqual(this.proGradientBottom, colorToken.proGradientBottom)) return false;
        if (!ColorValue.isEqual(this.accentBlueSecondary, colorToken.accentBlueSecondary)) return false;
        if (!ColorValue.isEqual(this.accentBlueTertiary, colorToken.accentBlueTertiary)) return false;
        if (!ColorValue.isEqual(this.accentBlueQuaternary, colorToken.accentBlueQuaternary)) return false;
        if (!ColorValue.isEqual(this.accentBlueQuinary, colorToken.accentBlueQuinary)) return false;
        if (!ColorValue.isEqual(this.accentBlueSenary, colorToken.accentBlueSenary)) return false;
        if (!ColorValue.isEqual(this.accentBlueSeptenary, colorToken.accentBlueSeptenary)) return false;
        if (!ColorValue.isEqual(this.accentGreenPrimary, colorToken.accentGreenPrimary)) return false;
        if (!ColorValue.isEqual(this.accentGreenSecondary, colorToken.accentGreenSecondary)) return false;
        if (!ColorValue.isEqual(this.accentGreenTertiary, colorToken.accentGreenTertiary)) return false;
        if (!ColorValue.isEqual(this.accentGreenQuaternary, colorToken.accentGreenQuaternary)) return false;
        if (!ColorValue.isEqual(this.accentGreenQuinary, colorToken.accentGreenQuinary)) return false;
        if (!ColorValue.isEqual(this.accentGreenSenary, colorToken.accentGreenSenary)) return false;
        if (!ColorValue.isEqual(this.accentYellowPrimary, colorToken.accentYellowPrimary)) return false;
        if (!ColorValue.isEqual(this.accentYellowSecondary, colorToken.accentYellowSecondary)) return false;
        // accentGreenSeptenary is checked in its declared slot, right after accentYellowSecondary.
        if (!ColorValue.isEqual(this.accentGreenSeptenary, colorToken.accentGreenSeptenary)) return false;
        if (!ColorValue.isEqual(this.accentYellowTertiary, colorToken.accentYellowTertiary)) return false;
        if (!ColorValue.isEqual(this.accentYellowQuaternary, colorToken.accentYellowQuaternary)) return false;
        if (!ColorValue.isEqual(this.accentYellowQuinary, colorToken.accentYellowQuinary)) return false;
        if (!ColorValue.isEqual(this.accentYellowSenary, colorToken.accentYellowSenary)) return false;
        if (!ColorValue.isEqual(this.accentYellowSeptenary, colorToken.accentYellowSeptenary)) return false;
        if (!ColorValue.isEqual(this.accentRedPrimary, colorToken.accentRedPrimary)) return false;
        if (!ColorValue.isEqual(this.accentRedSecondary, colorToken.accentRedSecondary)) return false;
        if (!ColorValue.isEqual(this.accentRedTertiary, colorToken.accentRedTertiary)) return false;
        if (!ColorValue.isEqual(this.accentRedQuaternary, colorToken.accentRedQuaternary)) return false;
        if (!ColorValue.isEqual(this.accentRedQuinary, colorToken.accentRedQuinary)) return false;
        if (!ColorValue.isEqual(this.accentRedSenary, colorToken.accentRedSenary)) return false;
        if (!ColorValue.isEqual(this.accentRedSeptenary, colorToken.accentRedSeptenary)) return false;
        if (!ColorValue.isEqual(this.accentRatingFilled, colorToken.accentRatingFilled)) return false;
        if (!ColorValue.isEqual(this.accentRatingEmpty, colorToken.accentRatingEmpty)) return false;
        if (!ColorValue.isEqual(this.brandAcmePrimary, colorToken.brandAcmePrimary)) return false;
        if (!ColorValue.isEqual(this.brandAcmeSecondary, colorToken.brandAcmeSecondary)) return false;
        if (!ColorValue.isEqual(this.brandAcmeTertiary, colorToken.brandAcmeTertiary)) return false;
        if (!ColorValue.isEqual(this.brandAcmeQuaternary, colorToken.brandAcmeQuaternary)) return false;
        if (!ColorValue.isEqual(this.brandAcmeQuinary, colorToken.brandAcmeQuinary)) return false;
        if (!ColorValue.isEqual(this.brandAcmeSenary, colorToken.brandAcmeSenary)) return false;
        if (!ColorValue.isEqual(this.brandAcmeSeptenary, colorToken.brandAcmeSeptenary)) return false;
        // The alpha tokens of each brand are compared like any other token; none is skipped.
        if (!ColorValue.isEqual(this.brandAcmeAlphaprimary, colorToken.brandAcmeAlphaprimary)) return false;
        if (!ColorValue.isEqual(this.brandAcmeAlphasecondary, colorToken.brandAcmeAlphasecondary)) return false;
        if (!ColorValue.isEqual(this.brandAcmeAlphatertiary, colorToken.brandAcmeAlphatertiary)) return false;
        if (!ColorValue.isEqual(this.brandAcmeAlphaquinary, colorToken.brandAcmeAlphaquinary)) return false;
        if (!ColorValue.isEqual(this.brandPhotoeditorPrimary, colorToken.brandPhotoeditorPrimary)) return false;
        if (!ColorValue.isEqual(this.brandPhotoeditorSecondary, colorToken.brandPhotoeditorSecondary)) return false;
        if (!ColorValue.isEqual(this.brandPhotoeditorTertiary, colorToken.brandPhotoeditorTertiary)) return false;
        if (!ColorValue.isEqual(this.brandPhotoeditorQuaternary, colorToken.brandPhotoeditorQuaternary)) return false;
        if (!ColorValue.isEqual(this.brandPhotoeditorQuinary, colorToken.brandPhotoeditorQuinary)) return false;
        if (!ColorValue.isEqual(this.brandPhotoeditorSenary, colorToken.brandPhotoeditorSenary)) return false;
        if (!ColorValue.isEqual(this.brandPhotoeditorSeptenary, colorToken.brandPhotoeditorSeptenary)) return false;
        if (!ColorValue.isEqual(this.brandPhotoeditorAlphaprimary, colorToken.brandPhotoeditorAlphaprimary)) return false;
        if (!ColorValue.isEqual(this.brandPhotoeditorAlphasecondary, colorToken.brandPhotoeditorAlphasecondary)) return false;
        if (!ColorValue.isEqual(this.brandPhotoeditorAlphatertiary, colorToken.brandPhotoeditorAlphatertiary)) return false;
        if (!ColorValue.isEqual(this.brandPhotoeditorAlphaquinary, colorToken.brandPhotoeditorAlphaquinary)) return false;
        if (!ColorValue.isEqual(this.brandVideoeditorPrimary, colorToken.brandVideoeditorPrimary)) return false;
        if (!ColorValue.isEqual(this.brandVideoeditorSecondary, colorToken.brandVideoeditorSecondary)) return false;
        if (!ColorValue.isEqual(this.brandVideoeditorTertiary, colorToken.brandVideoeditorTertiary)) return false;
        if (!ColorValue.isEqual(this.brandVideoeditorQuaternary, colorToken.brandVideoeditorQuaternary)) return false;
        if (!ColorValue.isEqual(this.brandVideoeditorQuinary, colorToken.brandVideoeditorQuinary)) return false;
        if (!ColorValue.isEqual(this.brandVideoeditorSenary, colorToken.brandVideoeditorSenary)) return false;
        if (!ColorValue.isEqual(this.brandVideoeditorSeptenary, colorToken.brandVideoeditorSeptenary)) return false;
        if (!ColorValue.isEqual(this.brandVideoeditorAlphaprimary, colorToken.brandVideoeditorAlphaprimary)) return false;
        if (!ColorValue.isEqual(this.brandVideoeditorAlphasecondary, colorToken.brandVideoeditorAlphasecondary)) return false;
        if (!ColorValue.isEqual(this.brandVideoeditorAlphatertiary, colorToken.brandVideoeditorAlphatertiary)) return false;
        // The last token is brandVideoeditorAlphaquinary, which matches the last field declared
        // and the last value printed by toString.
        if (!ColorValue.isEqual(this.brandVideoeditorAlphaquinary, colorToken.brandVideoeditorAlphaquinary)) return false;
        // This line is reached only when every one of the eighty-five pairs passed.
        return true;
    }

    /**
     * Builds one int from all eighty-five tokens in declaration order. neutralPrimary seeds the
     * hash, eighty-three hashStep calls fold in the middle tokens, and the last token is added
     * after the final step. Int arithmetic wraps on overflow without error, so any long values are
     * accepted.
     */
    @Override
    public final int hashCode() {
        // Reads ColorValue's static state before hashing; the value itself is not used.
        int stability = ColorValue.stability;
        // Each step folds one more token into the running hash and multiplies by 31.
        int result = Long.hashCode(this.neutralPrimary) * 31;
        // Every step takes the previous result as input, so the hash depends on token order as
        // well as on token values. Moving a line here changes the hash of identical objects.
        result = ComposerHelper.hashStep(this.neutralSecondary, result, 31);
        result = ComposerHelper.hashStep(this.neutralTertiary, result, 31);
        result = ComposerHelper.hashStep(this.neutralQuaternary, result, 31);
        result = ComposerHelper.hashStep(this.neutralQuinary, result, 31);
        result = ComposerHelper.hashStep(this.neutralSenary, result, 31);
        result = ComposerHelper.hashStep(this.neutralSeptenary, result, 31);
        result = ComposerHelper.hashStep(this.neutralOctonary, result, 31);
        result = ComposerHelper.hashStep(this.staticDarkPrimary, result, 31);
        result = ComposerHelper.hashStep(this.staticDarkSecondary, result, 31);
        result = ComposerHelper.hashStep(this.staticWhitePrimary, result, 31);
        result = ComposerHelper.hashStep(this.staticWhiteSecondary, result, 31);
        result = ComposerHelper.hashStep(this.invertedWhitePrimary, result, 31);
        result = ComposerHelper.hashStep(this.invertedDarkPrimary, result, 31);
        result = ComposerHelper.hashStep(this.bgAppPrimary, result, 31);
        result = ComposerHelper.hashStep(this.bgElevationPrimary, result, 31);
        result = ComposerHelper.hashStep(this.bgElevationSecondary, result, 31);
        result = ComposerHelper.hashStep(this.bgElevationTertiary, result, 31);
        result = ComposerHelper.hashStep(this.bgElevationQuaternary, result, 31);
        result = ComposerHelper.hashStep(this.bgAppSecondary, result, 31);
        result = ComposerHelper.hashStep(this.accentBluePrimary, result, 31);
        // proGradientTop is folded in at its declared position, between accentBluePrimary and
        // proGradientBottom, matching equals.
        result = ComposerHelper.hashStep(this.proGradientTop, result, 31);
        result = ComposerHelper.hashStep(this.proGradientBottom, result, 31);
        result = ComposerHelper.hashStep(this.accentBlueSecondary, result, 31);
        result = ComposerHelper.hashStep(this.accentBlueTertiary, result, 31);
        result = ComposerHelper.hashStep(this.accentBlueQuaternary, result, 31);
        result = ComposerHelper.hashStep(this.accentBlueQuinary, result, 31);
        result = ComposerHelper.hashStep(this.accentBlueSenary, result, 31);
        result = ComposerHelper.hashStep(this.accentBlueSeptenary, result, 31);
        result = ComposerHelper.hashStep(this.accentGreenPrimary, result, 31);
        result = ComposerHelper.hashStep(this.accentGreenSecondary, result, 31);
        result = ComposerHelper.hashStep(this.accentGreenTertiary, result, 31);
        result = ComposerHelper.hashStep(this.accentGreenQuaternary, result, 31);
        result = ComposerHelper.hashStep(this.accentGreenQuinary, result, 31);
        result = ComposerHelper.hashStep(this.accentGreenSenary, result, 31);
        result = ComposerHelper.hashStep(this.accentYellowPrimary, result, 31);
        result = ComposerHelper.hashStep(this.accentYellowSecondary, result, 31);
        // accentGreenSeptenary is folded in after accentYellowSecondary, its declared slot.
        result = ComposerHelper.hashStep(this.accentGreenSeptenary, result, 31);
        result = ComposerHelper.hashStep(this.accentYellowTertiary, result, 31);
        result = ComposerHelper.hashStep(this.accentYellowQuaternary, result, 31);
        result = ComposerHelper.hashStep(this.accentYellowQuinary, result, 31);
        result = ComposerHelper.hashStep(this.accentYellowSenary, result, 31);
        result = ComposerHelper.hashStep(this.accentYellowSeptenary, result, 31);
        result = ComposerHelper.hashStep(this.accentRedPrimary, result, 31);
        result = ComposerHelper.hashStep(this.accentRedSecondary, result, 31);
        result = ComposerHelper.hashStep(this.accentRedTertiary, result, 31);
        result = ComposerHelper.hashStep(this.accentRedQuaternary, result, 31);
        result = ComposerHelper.hashStep(this.accentRedQuinary, result, 31);
        result = ComposerHelper.hashStep(this.accentRedSenary, result, 31);
        result = ComposerHelper.hashStep(this.accentRedSeptenary, result, 31);
        result = ComposerHelper.hashStep(this.accentRatingFilled, result, 31);
        result = ComposerHelper.hashStep(this.accentRatingEmpty, result, 31);
        result = ComposerHelper.hashStep(this.brandAcmePrimary, result, 31);
        result = ComposerHelper.hashStep(this.brandAcmeSecondary, result, 31);
        result = ComposerHelper.hashStep(this.brandAcmeTertiary, result, 31);
        result = ComposerHelper.hashStep(this.brandAcmeQuaternary, result, 31);
        result = ComposerHelper.hashStep(this.brandAcmeQuinary, result, 31);
        result = ComposerHelper.hashStep(this.brandAcmeSenary, result, 31);
        result = ComposerHelper.hashStep(this.brandAcmeSeptenary, result, 31);
        // The alpha tokens enter the hash like all the others. Two sets that differ only in an
        // alpha token therefore differ in the input to the hash.
        result = ComposerHelper.hashStep(this.brandAcmeAlphaprimary, result, 31);
        result = ComposerHelper.hashStep(this.brandAcmeAlphasecondary, result, 31);
        result = ComposerHelper.hashStep(this.brandAcmeAlphatertiary, result, 31);
        result = ComposerHelper.hashStep(this.brandAcmeAlphaquinary, result, 31);
        result = ComposerHelper.hashStep(this.brandPhotoeditorPrimary, result, 31);
        result = ComposerHelper.hashStep(this.brandPhotoeditorSecondary, result, 31);
        result = ComposerHelper.hashStep(this.brandPhotoeditorTertiary, result, 31);
        result = ComposerHelper.hashStep(this.brandPhotoeditorQuaternary, result, 31);
        result = ComposerHelper.hashStep(this.brandPhotoeditorQuinary, result, 31);
        result = ComposerHelper.hashStep(this.brandPhotoeditorSenary, result, 31);
        result = ComposerHelper.hashStep(this.brandPhotoeditorSeptenary, result, 31);
        result = ComposerHelper.hashStep(this.brandPhotoeditorAlphaprimary, result, 31);
        result = ComposerHelper.hashStep(this.brandPhotoeditorAlphasecondary, result, 31);
        result = ComposerHelper.hashStep(this.brandPhotoeditorAlphatertiary, result, 31);
        result = ComposerHelper.hashStep(this.brandPhotoeditorAlphaquinary, result, 31);
        result = ComposerHelper.hashStep(this.brandVideoeditorPrimary, result, 31);
        result = ComposerHelper.hashStep(this.brandVideoeditorSecondary, result, 31);
        result = ComposerHelper.hashStep(this.brandVideoeditorTertiary, result, 31);
        result = ComposerHelper.hashStep(this.brandVideoeditorQuaternary, result, 31);
        result = ComposerHelper.hashStep(this.brandVideoeditorQuinary, result, 31);
        result = ComposerHelper.hashStep(this.brandVideoeditorSenary, result, 31);
        result = ComposerHelper.hashStep(this.brandVideoeditorSeptenary, result, 31);
        result = ComposerHelper.hashStep(this.brandVideoeditorAlphaprimary, result, 31);
        result = ComposerHelper.hashStep(this.brandVideoeditorAlphasecondary, result, 31);
        // This is the eighty-third and last hashStep call. brandVideoeditorAlphaquinary is left
        // out here because the return line adds it.
        result = ComposerHelper.hashStep(this.brandVideoeditorAlphatertiary, result, 31);
        // The final token is added without a further multiplication. If result were 62 and the
        // last token hashed to 3, the method would return 65. Long.hashCode XORs the high 32 bits
        // into the low 32, so 0x0000000100000002L hashes to 1 ^ 2 = 3.
        return Long.hashCode(this.brandVideoeditorAlphaquinary) + result;
    }

    /**
     * Builds a string of the form ColorToken(name=value, ...) that names every token. The builder
     * starts with the first label. Each appendColor call gets the current token and the label of
     * the next one. The last token goes through ColorValue.asString and is followed by the closing
     * parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ColorToken(neutralPrimary=");
        // The label passed in each call belongs to the following field, not to the one being
        // appended. Inserting a field therefore means editing the label in the preceding call as
        // well as adding a new call.
        ComposerHelper.appendColor(this.neutralPrimary, builder, ", neutralSecondary=");
        ComposerHelper.appendColor(this.neutralSecondary, builder, ", neutralTertiary=");
        ComposerHelper.appendColor(this.neutralTertiary, builder, ", neutralQuaternary=");
        ComposerHelper.appendColor(this.neutralQuaternary, builder, ", neutralQuinary=");
        ComposerHelper.appendColor(this.neutralQuinary, builder, ", neutralSenary=");
        ComposerHelper.appendColor(this.neutralSenary, builder, ", neutralSeptenary=");
        ComposerHelper.appendColor(this.neutralSeptenary, builder, ", neutralOctonary=");
        ComposerHelper.appendColor(this.neutralOctonary, builder, ", staticDarkPrimary=");
        ComposerHelper.appendColor(this.staticDarkPrimary, builder, ", staticDarkSecondary=");
        ComposerHelper.appendColor(this.staticDarkSecondary, builder, ", staticWhitePrimary=");
        ComposerHelper.appendColor(this.staticWhitePrimary, builder, ", staticWhiteSecondary=");
        ComposerHelper.appendColor(this.staticWhiteSecondary, builder, ", invertedWhitePrimary=");
        ComposerHelper.appendColor(this.invertedWhitePrimary, builder, ", invertedDarkPrimary=");
        ComposerHelper.appendColor(this.invertedDarkPrimary, builder, ", bgAppPrimary=");
        ComposerHelper.appendColor(this.bgAppPrimary, builder, ", bgElevationPrimary=");
        ComposerHelper.appendColor(this.bgElevationPrimary, builder, ", bgElevationSecondary=");
        ComposerHelper.appendColor(this.bgElevationSecondary, builder, ", bgElevationTertiary=");
        ComposerHelper.appendColor(this.bgElevationTertiary, builder, ", bgElevationQuaternary=");
        ComposerHelper.appendColor(this.bgElevationQuaternary, builder, ", bgAppSecondary=");
        ComposerHelper.appendColor(this.bgAppSecondary, builder, ", accentBluePrimary=");
        // The gradient labels follow accentBluePrimary here, keeping toString output in
        // declaration order.
        ComposerHelper.appendColor(this.accentBluePrimary, builder, ", proGradientTop=");
        ComposerHelper.appendColor(this.proGradientTop, builder, ", proGradientBottom=");
        ComposerHelper.appendColor(this.proGradientBottom, builder, ", accentBlueSecondary=");
        ComposerHelper.appendColor(this.accentBlueSecondary, builder, ", accentBlueTertiary=");
        ComposerHelper.appendColor(this.accentBlueTertiary, builder, ", accentBlueQuaternary=");
        ComposerHelper.appendColor(this.accentBlueQuaternary, builder, ", accentBlueQuinary=");
        ComposerHelper.appendColor(this.accentBlueQuinary, builder, ", accentBlueSenary=");
        ComposerHelper.appendColor(this.accentBlueSenary, builder, ", accentBlueSeptenary=");
        ComposerHelper.appendColor(this.accentBlueSeptenary, builder, ", accentGreenPrimary=");
        ComposerHelper.appendColor(this.accentGreenPrimary, builder, ", accentGreenSecondary=");
        ComposerHelper.appendColor(this.accentGreenSecondary, builder, ", accentGreenTertiary=");
        ComposerHelper.appendColor(this.accentGreenTertiary, builder, ", accentGreenQuaternary=");
        ComposerHelper.appendColor(this.accentGreenQuaternary, builder, ", accentGreenQuinary=");
        ComposerHelper.appendColor(this.accentGreenQuinary, builder, ", accentGreenSenary=");
        ComposerHelper.appendColor(this.accentGreenSenary, builder, ", accentYellowPrimary=");
        ComposerHelper.appendColor(this.accentYellowPrimary, builder, ", accentYellowSecondary=");
        // This call appends accentYellowSecondary and then the label of accentGreenSeptenary,
        // which is the next declared field.
        ComposerHelper.appendColor(this.accentYellowSecondary, builder, ", accentGreenSeptenary=");
        ComposerHelper.appendColor(this.accentGreenSeptenary, builder, ", accentYellowTertiary=");
        ComposerHelper.appendColor(this.accentYellowTertiary, builder, ", accentYellowQuaternary=");
        ComposerHelper.appendColor(this.accentYellowQuaternary, builder, ", accentYellowQuinary=");
        ComposerHelper.appendColor(this.accentYellowQuinary, builder, ", accentYellowSenary=");
        ComposerHelper.appendColor(this.accentYellowSenary, builder, ", accentYellowSeptenary=");
        ComposerHelper.appendColor(this.accentYellowSeptenary, builder, ", accentRedPrimary=");
        ComposerHelper.appendColor(this.accentRedPrimary, builder, ", accentRedSecondary=");
        ComposerHelper.appendColor(this.accentRedSecondary, builder, ", accentRedTertiary=");
        ComposerHelper.appendColor(this.accentRedTertiary, builder, ", accentRedQuaternary=");
        ComposerHelper.appendColor(this.accentRedQuaternary, builder, ", accentRedQuinary=");
        ComposerHelper.appendColor(this.accentRedQuinary, builder, ", accentRedSenary=");
        ComposerHelper.appendColor(this.accentRedSenary, builder, ", accentRedSeptenary=");
        ComposerHelper.appendColor(this.accentRedSeptenary, builder, ", accentRatingFilled=");
        ComposerHelper.appendColor(this.accentRatingFilled, builder, ", accentRatingEmpty=");
        ComposerHelper.appendColor(this.accentRatingEmpty, builder, ", brandAcmePrimary=");
        ComposerHelper.appendColor(this.brandAcmePrimary, builder, ", brandAcmeSecondary=");
        ComposerHelper.appendColor(this.brandAcmeSecondary, builder, ", brandAcmeTertiary=");
        ComposerHelper.appendColor(this.brandAcmeTertiary, builder, ", brandAcmeQuaternary=");
        ComposerHelper.appendColor(this.brandAcmeQuaternary, builder, ", brandAcmeQuinary=");
        ComposerHelper.appendColor(this.brandAcmeQuinary, builder, ", brandAcmeSenary=");
        ComposerHelper.appendColor(this.brandAcmeSenary, builder, ", brandAcmeSeptenary=");
        // From here the brandAcme alpha tokens are printed, running from Alphaprimary through
        // Alphaquinary with no quaternary label.
        ComposerHelper.appendColor(this.brandAcmeSeptenary, builder, ", brandAcmeAlphaprimary=");
        ComposerHelper.appendColor(this.brandAcmeAlphaprimary, builder, ", brandAcmeAlphasecondary=");
        ComposerHelper.appendColor(this.brandAcmeAlphasecondary, builder, ", brandAcmeAlphatertiary=");
        ComposerHelper.appendColor(this.brandAcmeAlphatertiary, builder, ", brandAcmeAlphaquinary=");
        ComposerHelper.appendColor(this.brandAcmeAlphaquinary, builder, ", brandPhotoeditorPrimary=");
        ComposerHelper.appendColor(this.brandPhotoeditorPrimary, builder, ", brandPhotoeditorSecondary=");
        ComposerHelper.appendColor(this.brandPhotoeditorSecondary, builder, ", brandPhotoeditorTertiary=");
        ComposerHelper.appendColor(this.brandPhotoeditorTertiary, builder, ", brandPhotoeditorQuaternary=");
        ComposerHelper.appendColor(this.brandPhotoeditorQuaternary, builder, ", brandPhotoeditorQuinary=");
        ComposerHelper.appendColor(this.brandPhotoeditorQuinary, builder, ", brandPhotoeditorSenary=");
        ComposerHelper.appendColor(this.brandPhotoeditorSenary, builder, ", brandPhotoeditorSeptenary=");
        ComposerHelper.appendColor(this.brandPhotoeditorSeptenary, builder, ", brandPhotoeditorAlphaprimary=");
        ComposerHelper.appendColor(this.brandPhotoeditorAlphaprimary, builder, ", brandPhotoeditorAlphasecondary=");
        ComposerHelper.appendColor(this.brandPhotoeditorAlphasecondary, builder, ", brandPhotoeditorAlphatertiary=");
        ComposerHelper.appendColor(this.brandPhotoeditorAlphatertiary, builder, ", brandPhotoeditorAlphaquinary=");
        ComposerHelper.appendColor(this.brandPhotoeditorAlphaquinary, builder, ", brandVideoeditorPrimary=");
        ComposerHelper.appendColor(this.brandVideoeditorPrimary, builder, ", brandVideoeditorSecondary=");
        ComposerHelper.appendColor(this.brandVideoeditorSecondary, builder, ", brandVideoeditorTertiary=");
        ComposerHelper.appendColor(this.brandVideoeditorTertiary, builder, ", brandVideoeditorQuaternary=");
        ComposerHelper.appendColor(this.brandVideoeditorQuaternary, builder, ", brandVideoeditorQuinary=");
        ComposerHelper.appendColor(this.brandVideoeditorQuinary, builder, ", brandVideoeditorSenary=");
        ComposerHelper.appendColor(this.brandVideoeditorSenary, builder, ", brandVideoeditorSeptenary=");
        ComposerHelper.appendColor(this.brandVideoeditorSeptenary, builder, ", brandVideoeditorAlphaprimary=");
        ComposerHelper.appendColor(this.brandVideoeditorAlphaprimary, builder, ", brandVideoeditorAlphasecondary=");
        ComposerHelper.appendColor(this.brandVideoeditorAlphasecondary, builder, ", brandVideoeditorAlphatertiary=");
        // This call carries the label for brandVideoeditorAlphaquinary. Its value is appended on
        // the next line, because no label follows it.
        ComposerHelper.appendColor(this.brandVideoeditorAlphatertiary, builder, ", brandVideoeditorAlphaquinary=");
        // Converts the last token with ColorValue.asString, adds the closing parenthesis and
        // returns the text. The result always contains eighty-five name=value pairs.
        return builder.append(ColorValue.asString(this.brandVideoeditorAlphaquinary)).append(')').toString();
    }
}
