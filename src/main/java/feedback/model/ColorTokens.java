/*
 * Holds a fixed set of color tokens as immutable long fields and gives the whole set value
 * semantics. A caller fills every field at once through the single positional constructor, and the
 * values never change afterwards. equals compares two sets field by field through
 * ColorValue.areEqual. hashCode folds the fields into one int through ComposerHelper.hashStep.
 * toString renders name=value pairs through ComposerHelper.appendColor and ColorValue.asString.
 * All four walks visit the fields in the same declaration order, so a field that is added or moved
 * must be changed in the parameter list and in each of these methods.
 */
package feedback.model;

import graphics.ColorValue;

import util.ComposerHelper;

/**
 * The class is declared final, so no subclass can add state, and equals can rely on a plain
 * instanceof test while staying symmetric. Every field is public and final with no setter. Callers
 * read tokens directly, and a different palette means building a new instance through the
 * constructor.
 */
public final class ColorTokens {
    /**
     * The neutral block opens the declaration order that the constructor parameters, equals,
     * hashCode and toString all repeat. This first field is the one that seeds the hash. Its label
     * is also the only one written into the builder's starting text rather than passed to
     * appendColor.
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
     * The static dark group and the static white group each hold only the Primary, Secondary and
     * Octonary ranks, three fields apiece. The neutral block above has eight consecutive ranks. A
     * caller that maps rank names to fields must not expect the middle ranks in these two groups.
     */
    public final long staticDarkPrimary;
    public final long staticDarkSecondary;
    public final long staticDarkOctonary;
    public final long staticWhitePrimary;
    public final long staticWhiteSecondary;
    public final long staticWhiteOctonary;
    /**
     * These two inverted fields close the first run of sixteen fields, which begins with
     * neutralPrimary. The background block starts right after them.
     */
    public final long invertedWhitePrimary;
    public final long invertedDarkPrimary;
    /**
     * bgAppPrimary and bgAppSecondary are not adjacent. The six elevation fields sit between them,
     * and the constructor parameters keep the same split. A caller who writes the two app
     * backgrounds side by side would put values into the wrong fields without any compile error.
     */
    public final long bgAppPrimary;
    public final long bgElevationPrimary;
    public final long bgElevationSecondary;
    public final long bgElevationTertiary;
    public final long bgElevationQuaternary;
    public final long bgElevationDialog;
    public final long bgElevationBlur;
    public final long bgAppSecondary;
    /**
     * accentBluePrimary is followed directly by the two pro gradient fields, and the remaining
     * blue ranks resume after them. The blue ranks are therefore not one contiguous run of
     * constructor arguments.
     */
    public final long accentBluePrimary;
    /**
     * The pro gradient pair is compared, hashed and printed at this same position inside the blue
     * run. Moving it in one place but not the others breaks the one-to-one match between the
     * declaration and the four walks.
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
     * Green ranks Primary through Senary are contiguous here, but the seventh green rank is
     * declared further down, inside the yellow run.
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
     * accentGreenSeptenary sits between accentYellowSecondary and accentYellowTertiary. The
     * constructor, equals, hashCode and toString all use that same position, so it has to stay
     * there in all five places or move in all five together.
     */
    public final long accentGreenSeptenary;
    public final long accentYellowTertiary;
    public final long accentYellowQuaternary;
    public final long accentYellowQuinary;
    public final long accentYellowSenary;
    public final long accentYellowSeptenary;
    /**
     * Of the accent color runs, red is the one whose seven ranks are declared contiguously with
     * nothing interleaved. Blue is split by the pro gradient pair, and green and yellow are split
     * by each other.
     */
    public final long accentRedPrimary;
    public final long accentRedSecondary;
    public final long accentRedTertiary;
    public final long accentRedQuaternary;
    public final long accentRedQuinary;
    public final long accentRedSenary;
    public final long accentRedSeptenary;
    /**
     * The two rating fields close the accent section. Four brand blocks follow, each beginning
     * with seven solid ranks, Primary through Septenary.
     */
    public final long accentRatingFilled;
    public final long accentRatingEmpty;
    public final long brandDraranorPrimary;
    public final long brandDraranorSecondary;
    public final long brandDraranorTertiary;
    public final long brandDraranorQuaternary;
    public final long brandDraranorQuinary;
    public final long brandDraranorSenary;
    public final long brandDraranorSeptenary;
    /**
     * Every brand block has exactly four alpha fields, ranked primary, secondary, tertiary and
     * quinary. No Alphaquaternary field exists in any of the four blocks.
     */
    public final long brandDraranorAlphaprimary;
    public final long brandDraranorAlphasecondary;
    public final long brandDraranorAlphatertiary;
    public final long brandDraranorAlphaquinary;
    /**
     * Only the Draranor and Jalleria blocks carry a gradient top and bottom pair. The
     * Photoeditor and Videoeditor blocks end at Alphaquinary.
     */
    public final long brandDraranorGradienttop;
    public final long brandDraranorGradientbottom;
    /**
     * The Photoeditor block has eleven fields: seven solid ranks followed by the four alpha ranks.
     * It has the same shape as the Videoeditor block below it.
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
     * The Jalleria block mirrors the Draranor block field for field, thirteen fields in all. It is
     * the last block, so its final field is handled separately in hashCode and toString.
     */
    public final long brandJalleriaPrimary;
    public final long brandJalleriaSecondary;
    public final long brandJalleriaTertiary;
    public final long brandJalleriaQuaternary;
    public final long brandJalleriaQuinary;
    public final long brandJalleriaSenary;
    public final long brandJalleriaSeptenary;
    public final long brandJalleriaAlphaprimary;
    public final long brandJalleriaAlphasecondary;
    public final long brandJalleriaAlphatertiary;
    public final long brandJalleriaAlphaquinary;
    public final long brandJalleriaGradienttop;
    /**
     * As the last declared field, this one is mixed into the hash by a plain addition instead of a
     * hashStep call. It is printed through ColorValue.asString, followed by the closing
     * parenthesis. A field added after it would take over that role, and the end of both methods
     * would need rewriting.
     */
    public final long brandJalleriaGradientbottom;

    /**
     * Takes one long per field, 104 in all, in exactly the declaration order. Every parameter has
     * the same type, so passing two tokens in swapped positions still compiles and simply stores
     * each value in the other field. Callers must follow the parameter names rather than the
     * visual grouping. No argument is checked, so any long value is stored exactly as given.
     */
    public ColorTokens(long neutralPrimary, long neutralSecondary, long neutralTertiary, long neutralQuaternary, long neutralQuinary, long neutralSenary, long neutralSeptenary, long neutralOctonary, long staticDarkPrimary, long staticDarkSecondary, long staticDarkOctonary, long staticWhitePrimary, long staticWhiteSecondary, long staticWhiteOctonary, long invertedWhitePrimary, long invertedDarkPrimary, long bgAppPrimary, long bgElevationPrimary, long bgElevationSecondary, long bgElevationTertiary, long bgElevationQuaternary, long bgElevationDialog, long bgElevationBlur, long bgAppSecondary, long accentBluePrimary, long proGradientTop, long proGradientBottom, long accentBlueSecondary, long accentBlueTertiary, long accentBlueQuaternary, long accentBlueQuinary, long accentBlueSenary, long accentBlueSeptenary, long accentGreenPrimary, long accentGreenSecondary, long accentGreenTertiary, long accentGreenQuaternary, long accentGreenQuinary, long accentGreenSenary, long accentYellowPrimary, long accentYellowSecondary, long accentGreenSeptenary, long accentYellowTertiary, long accentYellowQuaternary, long accentYellowQuinary, long accentYellowSenary, long accentYellowSeptenary, long accentRedPrimary, long accentRedSecondary, long accentRedTertiary, long accentRedQuaternary, long accentRedQuinary, long accentRedSenary, long accentRedSeptenary, long accentRatingFilled, long accentRatingEmpty, long brandDraranorPrimary, long brandDraranorSecondary, long brandDraranorTertiary, long brandDraranorQuaternary, long brandDraranorQuinary, long brandDraranorSenary, long brandDraranorSeptenary, long brandDraranorAlphaprimary, long brandDraranorAlphasecondary, long brandDraranorAlphatertiary, long brandDraranorAlphaquinary, long brandDraranorGradienttop, long brandDraranorGradientbottom, long brandPhotoeditorPrimary, long brandPhotoeditorSecondary, long brandPhotoeditorTertiary, long brandPhotoeditorQuaternary, long brandPhotoeditorQuinary, long brandPhotoeditorSenary, long brandPhotoeditorSeptenary, long brandPhotoeditorAlphaprimary, long brandPhotoeditorAlphasecondary, long brandPhotoeditorAlphatertiary, long brandPhotoeditorAlphaquinary, long brandVideoeditorPrimary, long brandVideoeditorSecondary, long brandVideoeditorTertiary, long brandVideoeditorQuaternary, long brandVideoeditorQuinary, long brandVideoeditorSenary, long brandVideoeditorSeptenary, long brandVideoeditorAlphaprimary, long brandVideoeditorAlphasecondary, long brandVideoeditorAlphatertiary, long brandVideoeditorAlphaquinary, long brandJalleriaPrimary, long brandJalleriaSecondary, long brandJalleriaTertiary, long brandJalleriaQuaternary, long brandJalleriaQuinary, long brandJalleriaSenary, long brandJalleriaSeptenary, long brandJalleriaAlphaprimary, long brandJalleriaAlphasecondary, long brandJalleriaAlphatertiary, long brandJalleriaAlphaquinary, long brandJalleriaGradienttop, long brandJalleriaGradientbottom) {
        // Each line copies one parameter into the field of the same name. The compiler rejects the
        // constructor if any final field is left unassigned. That guards against a dropped line,
        // but not against a caller passing arguments in the wrong slots.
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
        this.staticDarkOctonary = staticDarkOctonary;
        this.staticWhitePrimary = staticWhitePrimary;
        this.staticWhiteSecondary = staticWhiteSecondary;
        this.staticWhiteOctonary = staticWhiteOctonary;
        this.invertedWhitePrimary = invertedWhitePrimary;
        this.invertedDarkPrimary = invertedDarkPrimary;
        this.bgAppPrimary = bgAppPrimary;
        this.bgElevationPrimary = bgElevationPrimary;
        this.bgElevationSecondary = bgElevationSecondary;
        this.bgElevationTertiary = bgElevationTertiary;
        this.bgElevationQuaternary = bgElevationQuaternary;
        this.bgElevationDialog = bgElevationDialog;
        this.bgElevationBlur = bgElevationBlur;
        this.bgAppSecondary = bgAppSecondary;
        // The first blue rank is assigned here, and the pro gradient pair follows before the other
        // blue ranks, matching the declaration.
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
        // accentGreenSeptenary is assigned after the second yellow rank, mirroring its declared
        // position. The constructor's parameter list keeps the same placement, so callers must
        // pass it there too.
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
        this.brandDraranorPrimary = brandDraranorPrimary;
        this.brandDraranorSecondary = brandDraranorSecondary;
        this.brandDraranorTertiary = brandDraranorTertiary;
        this.brandDraranorQuaternary = brandDraranorQuaternary;
        this.brandDraranorQuinary = brandDraranorQuinary;
        this.brandDraranorSenary = brandDraranorSenary;
        this.brandDraranorSeptenary = brandDraranorSeptenary;
        this.brandDraranorAlphaprimary = brandDraranorAlphaprimary;
        this.brandDraranorAlphasecondary = brandDraranorAlphasecondary;
        this.brandDraranorAlphatertiary = brandDraranorAlphatertiary;
        this.brandDraranorAlphaquinary = brandDraranorAlphaquinary;
        // The Draranor gradient pair is assigned after the four Draranor alpha ranks and before
        // the first Photoeditor field.
        this.brandDraranorGradienttop = brandDraranorGradienttop;
        this.brandDraranorGradientbottom = brandDraranorGradientbottom;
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
        this.brandVideoeditorAlphaquinary = brandVideoeditorAlphaquinary;
        this.brandJalleriaPrimary = brandJalleriaPrimary;
        this.brandJalleriaSecondary = brandJalleriaSecondary;
        this.brandJalleriaTertiary = brandJalleriaTertiary;
        this.brandJalleriaQuaternary = brandJalleriaQuaternary;
        this.brandJalleriaQuinary = brandJalleriaQuinary;
        this.brandJalleriaSenary = brandJalleriaSenary;
        this.brandJalleriaSeptenary = brandJalleriaSeptenary;
        this.brandJalleriaAlphaprimary = brandJalleriaAlphaprimary;
        this.brandJalleriaAlphasecondary = brandJalleriaAlphasecondary;
        this.brandJalleriaAlphatertiary = brandJalleriaAlphatertiary;
        this.brandJalleriaAlphaquinary = brandJalleriaAlphaquinary;
        this.brandJalleriaGradienttop = brandJalleriaGradienttop;
        // After this last assignment every one of the 104 final fields holds its argument, and the
        // instance does not change again.
        this.brandJalleriaGradientbottom = brandJalleriaGradientbottom;
    }

    /**
     * Two instances are equal only when every one of the 104 token pairs passes
     * ColorValue.areEqual. The checks run in declaration order and return false at the first
     * mismatch. An early difference ends the work quickly, while two equal objects always cost the
     * full walk. The order of the checks affects only speed, never the outcome.
     */
    @Override
    public final boolean equals(Object other) {
        // Same reference: returns true at once and skips the field walk, so x.equals(x) never
        // reaches ColorValue.
        if (this == other) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check. Because the class is final, this test accepts ColorTokens objects and nothing
        // else, which keeps the relation symmetric.
        if (!(other instanceof ColorTokens)) {
            return false;
        }

        // The cast cannot fail after the instanceof test. Every comparison below reads the other
        // object's fields through this local.
        ColorTokens tokens = (ColorTokens) other;
        // Each token pair is judged by ColorValue.areEqual rather than by comparing the raw longs
        // with ==. What counts as equal for a single token is therefore decided by that method,
        // and every check below has the same shape.
        if (!ColorValue.areEqual(this.neutralPrimary, tokens.neutralPrimary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.neutralSecondary, tokens.neutralSecondary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.neutralTertiary, tokens.neutralTertiary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.neutralQuaternary, tokens.neutralQuaternary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.neutralQuinary, tokens.neutralQuinary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.neutralSenary, tokens.neutralSenary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.neutralSeptenary, tokens.neutralSeptenary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.neutralOctonary, tokens.neutralOctonary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.staticDarkPrimary, tokens.staticDarkPrimary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.staticDarkSecondary, tokens.staticDarkSecondary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.staticDarkOctonary, tokens.staticDarkOctonary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.staticWhitePrimary, tokens.staticWhitePrimary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.staticWhiteSecondary, tokens.staticWhiteSecondary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.staticWhiteOctonary, tokens.staticWhiteOctonary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.invertedWhitePrimary, tokens.invertedWhitePrimary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.invertedDarkPrimary, tokens.invertedDarkPrimary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.bgAppPrimary, tokens.bgAppPrimary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.bgElevationPrimary, tokens.bgElevationPrimary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.bgElevationSecondary, tokens.bgElevationSecondary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.bgElevationTertiary, tokens.bgElevationTertiary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.bgElevationQuaternary, tokens.bgElevationQuaternary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.bgElevationDialog, tokens.bgElevationDialog)) {
            return false;
        }

        if (!ColorValue.areEqual(this.bgElevationBlur, tokens.bgElevationBlur)) {
            return false;
        }

        if (!ColorValue.areEqual(this.bgAppSecondary, tokens.bgAppSecondary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentBluePrimary, tokens.accentBluePrimary)) {
            return false;
        }

        // The pro gradient pair is compared at its declared position, between the first and second
        // blue ranks.
        if (!ColorValue.areEqual(this.proGradientTop, tokens.proGradientTop)) {
            return false;
        }

        if (!ColorValue.areEqual(this.proGradientBottom, tokens.proGradientBottom)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentBlueSecondary, tokens.accentBlueSecondary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentBlueTertiary, tokens.accentBlueTertiary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentBlueQuaternary, tokens.accentBlueQuaternary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentBlueQuinary, tokens.accentBlueQuinary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentBlueSenary, tokens.accentBlueSenary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentBlueSeptenary, tokens.accentBlueSeptenary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentGreenPrimary, tokens.accentGreenPrimary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentGreenSecondary, tokens.accentGreenSecondary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentGreenTertiary, tokens.accentGreenTertiary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentGreenQuaternary, tokens.accentGreenQuaternary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentGreenQuinary, tokens.accentGreenQuinary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentGreenSenary, tokens.accentGreenSenary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentYellowPrimary, tokens.accentYellowPrimary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentYellowSecondary, tokens.accentYellowSecondary)) {
            return false;
        }

        // accentGreenSeptenary is checked here, after the second yellow rank, mirroring the
        // declaration rather than grouping it with the other greens.
        if (!ColorValue.areEqual(this.accentGreenSeptenary, tokens.accentGreenSeptenary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentYellowTertiary, tokens.accentYellowTertiary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentYellowQuaternary, tokens.accentYellowQuaternary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentYellowQuinary, tokens.accentYellowQuinary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentYellowSenary, tokens.accentYellowSenary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentYellowSeptenary, tokens.accentYellowSeptenary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentRedPrimary, tokens.accentRedPrimary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentRedSecondary, tokens.accentRedSecondary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentRedTertiary, tokens.accentRedTertiary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentRedQuaternary, tokens.accentRedQuaternary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentRedQuinary, tokens.accentRedQuinary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentRedSenary, tokens.accentRedSenary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentRedSeptenary, tokens.accentRedSeptenary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentRatingFilled, tokens.accentRatingFilled)) {
            return false;
        }

        if (!ColorValue.areEqual(this.accentRatingEmpty, tokens.accentRatingEmpty)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandDraranorPrimary, tokens.brandDraranorPrimary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandDraranorSecondary, tokens.brandDraranorSecondary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandDraranorTertiary, tokens.brandDraranorTertiary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandDraranorQuaternary, tokens.brandDraranorQuaternary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandDraranorQuinary, tokens.brandDraranorQuinary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandDraranorSenary, tokens.brandDraranorSenary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandDraranorSeptenary, tokens.brandDraranorSeptenary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandDraranorAlphaprimary, tokens.brandDraranorAlphaprimary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandDraranorAlphasecondary, tokens.brandDraranorAlphasecondary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandDraranorAlphatertiary, tokens.brandDraranorAlphatertiary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandDraranorAlphaquinary, tokens.brandDraranorAlphaquinary)) {
            return false;
        }

        // The Draranor gradient pair is checked after the Draranor alpha ranks. The Photoeditor
        // checks begin right after it.
        if (!ColorValue.areEqual(this.brandDraranorGradienttop, tokens.brandDraranorGradienttop)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandDraranorGradientbottom, tokens.brandDraranorGradientbottom)) {
            return false;
        }

        // The Photoeditor checks start here. Each brand block contributes one check per field:
        // eleven here and for Videoeditor, thirteen for Draranor and Jalleria.
        if (!ColorValue.areEqual(this.brandPhotoeditorPrimary, tokens.brandPhotoeditorPrimary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandPhotoeditorSecondary, tokens.brandPhotoeditorSecondary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandPhotoeditorTertiary, tokens.brandPhotoeditorTertiary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandPhotoeditorQuaternary, tokens.brandPhotoeditorQuaternary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandPhotoeditorQuinary, tokens.brandPhotoeditorQuinary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandPhotoeditorSenary, tokens.brandPhotoeditorSenary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandPhotoeditorSeptenary, tokens.brandPhotoeditorSeptenary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandPhotoeditorAlphaprimary, tokens.brandPhotoeditorAlphaprimary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandPhotoeditorAlphasecondary, tokens.brandPhotoeditorAlphasecondary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandPhotoeditorAlphatertiary, tokens.brandPhotoeditorAlphatertiary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandPhotoeditorAlphaquinary, tokens.brandPhotoeditorAlphaquinary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandVideoeditorPrimary, tokens.brandVideoeditorPrimary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandVideoeditorSecondary, tokens.brandVideoeditorSecondary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandVideoeditorTertiary, tokens.brandVideoeditorTertiary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandVideoeditorQuaternary, tokens.brandVideoeditorQuaternary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandVideoeditorQuinary, tokens.brandVideoeditorQuinary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandVideoeditorSenary, tokens.brandVideoeditorSenary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandVideoeditorSeptenary, tokens.brandVideoeditorSeptenary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandVideoeditorAlphaprimary, tokens.brandVideoeditorAlphaprimary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandVideoeditorAlphasecondary, tokens.brandVideoeditorAlphasecondary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandVideoeditorAlphatertiary, tokens.brandVideoeditorAlphatertiary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandVideoeditorAlphaquinary, tokens.brandVideoeditorAlphaquinary)) {
            return false;
        }

        // The Jalleria checks, thirteen including its gradient pair, end the walk.
        if (!ColorValue.areEqual(this.brandJalleriaPrimary, tokens.brandJalleriaPrimary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandJalleriaSecondary, tokens.brandJalleriaSecondary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandJalleriaTertiary, tokens.brandJalleriaTertiary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandJalleriaQuaternary, tokens.brandJalleriaQuaternary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandJalleriaQuinary, tokens.brandJalleriaQuinary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandJalleriaSenary, tokens.brandJalleriaSenary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandJalleriaSeptenary, tokens.brandJalleriaSeptenary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandJalleriaAlphaprimary, tokens.brandJalleriaAlphaprimary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandJalleriaAlphasecondary, tokens.brandJalleriaAlphasecondary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandJalleriaAlphatertiary, tokens.brandJalleriaAlphatertiary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandJalleriaAlphaquinary, tokens.brandJalleriaAlphaquinary)) {
            return false;
        }

        if (!ColorValue.areEqual(this.brandJalleriaGradienttop, tokens.brandJalleriaGradienttop)) {
            return false;
        }

        // This is the last field check. A field added to the class and constructor but not checked
        // here would let two instances that differ only in that field compare equal.
        if (!ColorValue.areEqual(this.brandJalleriaGradientbottom, tokens.brandJalleriaGradientbottom)) {
            return false;
        }

        // Reached only when all 104 comparisons have passed.
        return true;
    }

    /**
     * Folds every field into one int in the same order that equals uses. The hash is recomputed on
     * every call, one step per field, because nothing is cached. Objects that equals treats as
     * equal must hash alike, so the same field set has to feed both methods. The steps are
     * chained, so reordering them can change the resulting value even when no field changed.
     */
    @Override
    public final int hashCode() {
        // reads a static of ColorValue so that class is initialized first
        int initMarker = ColorValue.initMarker;
        // The first field seeds the hash directly. Long.hashCode XORs the upper 32 bits onto the
        // lower 32 bits, and the result is multiplied by 31 with silent int wraparound. Example:
        // for 0x0000000100000002L the upper half is 1 and the lower half is 2. Long.hashCode gives
        // 1 XOR 2 = 3, and the seed becomes 3 * 31 = 93.
        int hash = Long.hashCode(this.neutralPrimary) * 31;
        // Each later field is passed to ComposerHelper.hashStep with the running hash and the
        // multiplier 31, and the returned int replaces the running hash. Each call depends on the
        // one before, so these lines must run strictly in sequence.
        hash = ComposerHelper.hashStep(this.neutralSecondary, hash, 31);
        hash = ComposerHelper.hashStep(this.neutralTertiary, hash, 31);
        hash = ComposerHelper.hashStep(this.neutralQuaternary, hash, 31);
        hash = ComposerHelper.hashStep(this.neutralQuinary, hash, 31);
        hash = ComposerHelper.hashStep(this.neutralSenary, hash, 31);
        hash = ComposerHelper.hashStep(this.neutralSeptenary, hash, 31);
        hash = ComposerHelper.hashStep(this.neutralOctonary, hash, 31);
        hash = ComposerHelper.hashStep(this.staticDarkPrimary, hash, 31);
        hash = ComposerHelper.hashStep(this.staticDarkSecondary, hash, 31);
        hash = ComposerHelper.hashStep(this.staticDarkOctonary, hash, 31);
        hash = ComposerHelper.hashStep(this.staticWhitePrimary, hash, 31);
        hash = ComposerHelper.hashStep(this.staticWhiteSecondary, hash, 31);
        hash = ComposerHelper.hashStep(this.staticWhiteOctonary, hash, 31);
        hash = ComposerHelper.hashStep(this.invertedWhitePrimary, hash, 31);
        hash = ComposerHelper.hashStep(this.invertedDarkPrimary, hash, 31);
        hash = ComposerHelper.hashStep(this.bgAppPrimary, hash, 31);
        hash = ComposerHelper.hashStep(this.bgElevationPrimary, hash, 31);
        hash = ComposerHelper.hashStep(this.bgElevationSecondary, hash, 31);
        hash = ComposerHelper.hashStep(this.bgElevationTertiary, hash, 31);
        hash = ComposerHelper.hashStep(this.bgElevationQuaternary, hash, 31);
        hash = ComposerHelper.hashStep(this.bgElevationDialog, hash, 31);
        hash = ComposerHelper.hashStep(this.bgElevationBlur, hash, 31);
        hash = ComposerHelper.hashStep(this.bgAppSecondary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentBluePrimary, hash, 31);
        // The pro gradient pair is mixed in at the same position it holds in equals and in the
        // declaration.
        hash = ComposerHelper.hashStep(this.proGradientTop, hash, 31);
        hash = ComposerHelper.hashStep(this.proGradientBottom, hash, 31);
        hash = ComposerHelper.hashStep(this.accentBlueSecondary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentBlueTertiary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentBlueQuaternary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentBlueQuinary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentBlueSenary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentBlueSeptenary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentGreenPrimary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentGreenSecondary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentGreenTertiary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentGreenQuaternary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentGreenQuinary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentGreenSenary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentYellowPrimary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentYellowSecondary, hash, 31);
        // accentGreenSeptenary enters the chain here, after the second yellow rank, and not next
        // to the other green ranks.
        hash = ComposerHelper.hashStep(this.accentGreenSeptenary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentYellowTertiary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentYellowQuaternary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentYellowQuinary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentYellowSenary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentYellowSeptenary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentRedPrimary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentRedSecondary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentRedTertiary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentRedQuaternary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentRedQuinary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentRedSenary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentRedSeptenary, hash, 31);
        hash = ComposerHelper.hashStep(this.accentRatingFilled, hash, 31);
        hash = ComposerHelper.hashStep(this.accentRatingEmpty, hash, 31);
        hash = ComposerHelper.hashStep(this.brandDraranorPrimary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandDraranorSecondary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandDraranorTertiary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandDraranorQuaternary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandDraranorQuinary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandDraranorSenary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandDraranorSeptenary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandDraranorAlphaprimary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandDraranorAlphasecondary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandDraranorAlphatertiary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandDraranorAlphaquinary, hash, 31);
        // The Draranor gradient pair is mixed in after the Draranor alpha ranks. The Photoeditor
        // fields follow.
        hash = ComposerHelper.hashStep(this.brandDraranorGradienttop, hash, 31);
        hash = ComposerHelper.hashStep(this.brandDraranorGradientbottom, hash, 31);
        hash = ComposerHelper.hashStep(this.brandPhotoeditorPrimary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandPhotoeditorSecondary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandPhotoeditorTertiary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandPhotoeditorQuaternary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandPhotoeditorQuinary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandPhotoeditorSenary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandPhotoeditorSeptenary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandPhotoeditorAlphaprimary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandPhotoeditorAlphasecondary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandPhotoeditorAlphatertiary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandPhotoeditorAlphaquinary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandVideoeditorPrimary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandVideoeditorSecondary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandVideoeditorTertiary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandVideoeditorQuaternary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandVideoeditorQuinary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandVideoeditorSenary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandVideoeditorSeptenary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandVideoeditorAlphaprimary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandVideoeditorAlphasecondary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandVideoeditorAlphatertiary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandVideoeditorAlphaquinary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandJalleriaPrimary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandJalleriaSecondary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandJalleriaTertiary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandJalleriaQuaternary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandJalleriaQuinary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandJalleriaSenary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandJalleriaSeptenary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandJalleriaAlphaprimary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandJalleriaAlphasecondary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandJalleriaAlphatertiary, hash, 31);
        hash = ComposerHelper.hashStep(this.brandJalleriaAlphaquinary, hash, 31);
        // The hashStep chain ends with this second-to-last field.
        hash = ComposerHelper.hashStep(this.brandJalleriaGradienttop, hash, 31);
        // The last field does not go through hashStep. Its Long.hashCode is added to the running
        // hash, and the int sum wraps on overflow, so the result may be negative. Example: with a
        // running hash of 93 and a last field of 5L, Long.hashCode(5L) is 5 and the method returns
        // 98.
        return Long.hashCode(this.brandJalleriaGradientbottom) + hash;
    }

    /**
     * Renders every field as a name=value pair, in declaration order, between "ColorTokens(" and
     * ")". The text for each value comes from ComposerHelper.appendColor or, for the last field,
     * from ColorValue.asString, so the color format is decided there and not here. One
     * StringBuilder is threaded through every call and turned into a String once at the end.
     */
    @Override
    public final String toString() {
        // The builder starts with the class name, the opening parenthesis and the first field's
        // label. The first appendColor call therefore supplies only a value before handing over
        // the next label.
        StringBuilder sb = new StringBuilder("ColorTokens(neutralPrimary=");
        // Each appendColor call receives one field's value together with the label of the field
        // after it, so labels run one step ahead of values. To insert a field, change the label
        // argument of the call before it, then add a call that carries the label that used to
        // follow.
        ComposerHelper.appendColor(this.neutralPrimary, sb, ", neutralSecondary=");
        ComposerHelper.appendColor(this.neutralSecondary, sb, ", neutralTertiary=");
        ComposerHelper.appendColor(this.neutralTertiary, sb, ", neutralQuaternary=");
        ComposerHelper.appendColor(this.neutralQuaternary, sb, ", neutralQuinary=");
        ComposerHelper.appendColor(this.neutralQuinary, sb, ", neutralSenary=");
        ComposerHelper.appendColor(this.neutralSenary, sb, ", neutralSeptenary=");
        ComposerHelper.appendColor(this.neutralSeptenary, sb, ", neutralOctonary=");
        ComposerHelper.appendColor(this.neutralOctonary, sb, ", staticDarkPrimary=");
        ComposerHelper.appendColor(this.staticDarkPrimary, sb, ", staticDarkSecondary=");
        ComposerHelper.appendColor(this.staticDarkSecondary, sb, ", staticDarkOctonary=");
        ComposerHelper.appendColor(this.staticDarkOctonary, sb, ", staticWhitePrimary=");
        ComposerHelper.appendColor(this.staticWhitePrimary, sb, ", staticWhiteSecondary=");
        ComposerHelper.appendColor(this.staticWhiteSecondary, sb, ", staticWhiteOctonary=");
        ComposerHelper.appendColor(this.staticWhiteOctonary, sb, ", invertedWhitePrimary=");
        ComposerHelper.appendColor(this.invertedWhitePrimary, sb, ", invertedDarkPrimary=");
        ComposerHelper.appendColor(this.invertedDarkPrimary, sb, ", bgAppPrimary=");
        ComposerHelper.appendColor(this.bgAppPrimary, sb, ", bgElevationPrimary=");
        ComposerHelper.appendColor(this.bgElevationPrimary, sb, ", bgElevationSecondary=");
        ComposerHelper.appendColor(this.bgElevationSecondary, sb, ", bgElevationTertiary=");
        ComposerHelper.appendColor(this.bgElevationTertiary, sb, ", bgElevationQuaternary=");
        ComposerHelper.appendColor(this.bgElevationQuaternary, sb, ", bgElevationDialog=");
        ComposerHelper.appendColor(this.bgElevationDialog, sb, ", bgElevationBlur=");
        ComposerHelper.appendColor(this.bgElevationBlur, sb, ", bgAppSecondary=");
        ComposerHelper.appendColor(this.bgAppSecondary, sb, ", accentBluePrimary=");
        // The pro gradient labels appear in the output between accentBluePrimary and
        // accentBlueSecondary, following the declaration order.
        ComposerHelper.appendColor(this.accentBluePrimary, sb, ", proGradientTop=");
        ComposerHelper.appendColor(this.proGradientTop, sb, ", proGradientBottom=");
        ComposerHelper.appendColor(this.proGradientBottom, sb, ", accentBlueSecondary=");
        ComposerHelper.appendColor(this.accentBlueSecondary, sb, ", accentBlueTertiary=");
        ComposerHelper.appendColor(this.accentBlueTertiary, sb, ", accentBlueQuaternary=");
        ComposerHelper.appendColor(this.accentBlueQuaternary, sb, ", accentBlueQuinary=");
        ComposerHelper.appendColor(this.accentBlueQuinary, sb, ", accentBlueSenary=");
        ComposerHelper.appendColor(this.accentBlueSenary, sb, ", accentBlueSeptenary=");
        ComposerHelper.appendColor(this.accentBlueSeptenary, sb, ", accentGreenPrimary=");
        ComposerHelper.appendColor(this.accentGreenPrimary, sb, ", accentGreenSecondary=");
        ComposerHelper.appendColor(this.accentGreenSecondary, sb, ", accentGreenTertiary=");
        ComposerHelper.appendColor(this.accentGreenTertiary, sb, ", accentGreenQuaternary=");
        ComposerHelper.appendColor(this.accentGreenQuaternary, sb, ", accentGreenQuinary=");
        ComposerHelper.appendColor(this.accentGreenQuinary, sb, ", accentGreenSenary=");
        ComposerHelper.appendColor(this.accentGreenSenary, sb, ", accentYellowPrimary=");
        ComposerHelper.appendColor(this.accentYellowPrimary, sb, ", accentYellowSecondary=");
        // The label passed here is accentGreenSeptenary because that field follows
        // accentYellowSecondary in the declaration. The text keeps that order rather than grouping
        // the greens together.
        ComposerHelper.appendColor(this.accentYellowSecondary, sb, ", accentGreenSeptenary=");
        ComposerHelper.appendColor(this.accentGreenSeptenary, sb, ", accentYellowTertiary=");
        ComposerHelper.appendColor(this.accentYellowTertiary, sb, ", accentYellowQuaternary=");
        ComposerHelper.appendColor(this.accentYellowQuaternary, sb, ", accentYellowQuinary=");
        ComposerHelper.appendColor(this.accentYellowQuinary, sb, ", accentYellowSenary=");
        ComposerHelper.appendColor(this.accentYellowSenary, sb, ", accentYellowSeptenary=");
        ComposerHelper.appendColor(this.accentYellowSeptenary, sb, ", accentRedPrimary=");
        ComposerHelper.appendColor(this.accentRedPrimary, sb, ", accentRedSecondary=");
        ComposerHelper.appendColor(this.accentRedSecondary, sb, ", accentRedTertiary=");
        ComposerHelper.appendColor(this.accentRedTertiary, sb, ", accentRedQuaternary=");
        ComposerHelper.appendColor(this.accentRedQuaternary, sb, ", accentRedQuinary=");
        ComposerHelper.appendColor(this.accentRedQuinary, sb, ", accentRedSenary=");
        ComposerHelper.appendColor(this.accentRedSenary, sb, ", accentRedSeptenary=");
        ComposerHelper.appendColor(this.accentRedSeptenary, sb, ", accentRatingFilled=");
        ComposerHelper.appendColor(this.accentRatingFilled, sb, ", accentRatingEmpty=");
        ComposerHelper.appendColor(this.accentRatingEmpty, sb, ", brandDraranorPrimary=");
        ComposerHelper.appendColor(this.brandDraranorPrimary, sb, ", brandDraranorSecondary=");
        ComposerHelper.appendColor(this.brandDraranorSecondary, sb, ", brandDraranorTertiary=");
        ComposerHelper.appendColor(this.brandDraranorTertiary, sb, ", brandDraranorQuaternary=");
        ComposerHelper.appendColor(this.brandDraranorQuaternary, sb, ", brandDraranorQuinary=");
        ComposerHelper.appendColor(this.brandDraranorQuinary, sb, ", brandDraranorSenary=");
        ComposerHelper.appendColor(this.brandDraranorSenary, sb, ", brandDraranorSeptenary=");
        ComposerHelper.appendColor(this.brandDraranorSeptenary, sb, ", brandDraranorAlphaprimary=");
        ComposerHelper.appendColor(this.brandDraranorAlphaprimary, sb, ", brandDraranorAlphasecondary=");
        ComposerHelper.appendColor(this.brandDraranorAlphasecondary, sb, ", brandDraranorAlphatertiary=");
        ComposerHelper.appendColor(this.brandDraranorAlphatertiary, sb, ", brandDraranorAlphaquinary=");
        ComposerHelper.appendColor(this.brandDraranorAlphaquinary, sb, ", brandDraranorGradienttop=");
        ComposerHelper.appendColor(this.brandDraranorGradienttop, sb, ", brandDraranorGradientbottom=");
        // The call that carries brandDraranorGradientbottom also carries the first Photoeditor
        // label. This is where one brand block hands over to the next in the output.
        ComposerHelper.appendColor(this.brandDraranorGradientbottom, sb, ", brandPhotoeditorPrimary=");
        ComposerHelper.appendColor(this.brandPhotoeditorPrimary, sb, ", brandPhotoeditorSecondary=");
        ComposerHelper.appendColor(this.brandPhotoeditorSecondary, sb, ", brandPhotoeditorTertiary=");
        ComposerHelper.appendColor(this.brandPhotoeditorTertiary, sb, ", brandPhotoeditorQuaternary=");
        ComposerHelper.appendColor(this.brandPhotoeditorQuaternary, sb, ", brandPhotoeditorQuinary=");
        ComposerHelper.appendColor(this.brandPhotoeditorQuinary, sb, ", brandPhotoeditorSenary=");
        ComposerHelper.appendColor(this.brandPhotoeditorSenary, sb, ", brandPhotoeditorSeptenary=");
        ComposerHelper.appendColor(this.brandPhotoeditorSeptenary, sb, ", brandPhotoeditorAlphaprimary=");
        ComposerHelper.appendColor(this.brandPhotoeditorAlphaprimary, sb, ", brandPhotoeditorAlphasecondary=");
        ComposerHelper.appendColor(this.brandPhotoeditorAlphasecondary, sb, ", brandPhotoeditorAlphatertiary=");
        ComposerHelper.appendColor(this.brandPhotoeditorAlphatertiary, sb, ", brandPhotoeditorAlphaquinary=");
        // The last Photoeditor value is paired with the first Videoeditor label, the handover
        // between those two blocks.
        ComposerHelper.appendColor(this.brandPhotoeditorAlphaquinary, sb, ", brandVideoeditorPrimary=");
        ComposerHelper.appendColor(this.brandVideoeditorPrimary, sb, ", brandVideoeditorSecondary=");
        ComposerHelper.appendColor(this.brandVideoeditorSecondary, sb, ", brandVideoeditorTertiary=");
        ComposerHelper.appendColor(this.brandVideoeditorTertiary, sb, ", brandVideoeditorQuaternary=");
        ComposerHelper.appendColor(this.brandVideoeditorQuaternary, sb, ", brandVideoeditorQuinary=");
        ComposerHelper.appendColor(this.brandVideoeditorQuinary, sb, ", brandVideoeditorSenary=");
        ComposerHelper.appendColor(this.brandVideoeditorSenary, sb, ", brandVideoeditorSeptenary=");
        ComposerHelper.appendColor(this.brandVideoeditorSeptenary, sb, ", brandVideoeditorAlphaprimary=");
        ComposerHelper.appendColor(this.brandVideoeditorAlphaprimary, sb, ", brandVideoeditorAlphasecondary=");
        ComposerHelper.appendColor(this.brandVideoeditorAlphasecondary, sb, ", brandVideoeditorAlphatertiary=");
        ComposerHelper.appendColor(this.brandVideoeditorAlphatertiary, sb, ", brandVideoeditorAlphaquinary=");
        // The last Videoeditor value is paired with the first Jalleria label, which opens the
        // final block in the output.
        ComposerHelper.appendColor(this.brandVideoeditorAlphaquinary, sb, ", brandJalleriaPrimary=");
        ComposerHelper.appendColor(this.brandJalleriaPrimary, sb, ", brandJalleriaSecondary=");
        ComposerHelper.appendColor(this.brandJalleriaSecondary, sb, ", brandJalleriaTertiary=");
        ComposerHelper.appendColor(this.brandJalleriaTertiary, sb, ", brandJalleriaQuaternary=");
        ComposerHelper.appendColor(this.brandJalleriaQuaternary, sb, ", brandJalleriaQuinary=");
        ComposerHelper.appendColor(this.brandJalleriaQuinary, sb, ", brandJalleriaSenary=");
        ComposerHelper.appendColor(this.brandJalleriaSenary, sb, ", brandJalleriaSeptenary=");
        ComposerHelper.appendColor(this.brandJalleriaSeptenary, sb, ", brandJalleriaAlphaprimary=");
        ComposerHelper.appendColor(this.brandJalleriaAlphaprimary, sb, ", brandJalleriaAlphasecondary=");
        ComposerHelper.appendColor(this.brandJalleriaAlphasecondary, sb, ", brandJalleriaAlphatertiary=");
        ComposerHelper.appendColor(this.brandJalleriaAlphatertiary, sb, ", brandJalleriaAlphaquinary=");
        ComposerHelper.appendColor(this.brandJalleriaAlphaquinary, sb, ", brandJalleriaGradienttop=");
        // This last appendColor call supplies the final label. No label follows
        // brandJalleriaGradientbottom, so its value is appended differently on the next line.
        ComposerHelper.appendColor(this.brandJalleriaGradienttop, sb, ", brandJalleriaGradientbottom=");
        // The final value is converted with ColorValue.asString and appended directly, because
        // there is no trailing label to pass along.
        sb.append(ColorValue.asString(this.brandJalleriaGradientbottom));
        // Closes the parenthesis opened in the builder's starting text.
        sb.append(')');
        // The full text is rebuilt on every call, because no result is kept between calls.
        return sb.toString();
    }
}
