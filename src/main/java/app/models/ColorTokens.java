/*
 * Holds one immutable set of 107 color tokens, each stored as a raw long and grouped by name into
 * neutral, static, inverted, background, accent and brand families. The constructor takes every
 * token as a positional argument in declaration order and stores it unchanged, with no validation,
 * derivation or defaults. equals, hashCode and toString then walk those same 107 fields in that
 * same order. equals compares each long exactly, hashCode folds them into one int with a
 * multiply-by-31 chain, and toString renders each through ColorText.colorText as a name=value
 * pair. Because equals and hashCode cover an identical field list, equal instances produce equal
 * hash codes.
 */
package app.models;


/**
 * With only public final primitive fields and no setters, an instance cannot change after the
 * constructor returns. Its hash code therefore stays fixed for its lifetime, and it can be held as
 * a key in hash maps or sets. Readers get tokens straight from the fields. A new token has to be
 * added in six places at the same relative position: the field, the constructor parameter, the
 * assignment, the equals chain, the hashCode chain and toString. Skipping any one makes those
 * members disagree without any compile error.
 */
public final class ColorTokens {
   /**
    * Position 1 in every sequence the class keeps. In hashCode its Long.hashCode value is
    * multiplied by 31 once on its own line and once more on each of the following 105 chain lines.
    * It therefore ends up weighted by 31 to the 106th power, with int overflow wrapping the
    * product.
    */
   public final long neutralPrimary;

   public final long neutralSecondary;

   public final long neutralTertiary;

   public final long neutralQuaternary;

   public final long neutralQuinary;

   public final long neutralSenary;

   public final long neutralSeptenary;

   /**
    * neutralOctonary closes a full eight-step run at positions 1 to 8. The static groups that
    * follow reuse the Octonary suffix but hold only Primary, Secondary and Octonary. A suffix here
    * does not imply that the steps before it exist in the same group.
    */
   public final long neutralOctonary;

   /**
    * Positions 9 to 11 are staticDarkPrimary, staticDarkSecondary and staticDarkOctonary.
    * Positions 12 to 14 repeat that three-field shape for staticWhite, so a caller passes these
    * six values back to back before the two inverted tokens.
    */
   public final long staticDarkPrimary;

   public final long staticDarkSecondary;

   public final long staticDarkOctonary;

   public final long staticWhitePrimary;

   public final long staticWhiteSecondary;

   public final long staticWhiteOctonary;

   /**
    * The inverted pair sits at positions 15 and 16, White before Dark. That is the reverse of the
    * static groups above, where Dark comes first. A caller copying argument order from those
    * groups would swap these two without any type error.
    */
   public final long invertedWhitePrimary;

   public final long invertedDarkPrimary;

   /**
    * bgAppPrimary at position 17 opens the background block, but its partner bgAppSecondary sits
    * at 24, after the six elevation tokens. The block therefore reads App, Elevation Primary to
    * Quaternary, Dialog, Blur, App, not two adjacent App values.
    */
   public final long bgAppPrimary;

   public final long bgElevationPrimary;

   public final long bgElevationSecondary;

   public final long bgElevationTertiary;

   public final long bgElevationQuaternary;

   /**
    * Dialog and Blur are named elevation levels rather than further numbered steps. They take
    * positions 22 and 23, directly after bgElevationQuaternary at 21.
    */
   public final long bgElevationDialog;

   public final long bgElevationBlur;

   public final long bgAppSecondary;

   /**
    * accentBluePrimary at position 25 is separated from the rest of its run. The two pro gradient
    * tokens take positions 26 and 27, and accentBlueSecondary through accentBlueSeptenary follow
    * at 28 to 33.
    */
   public final long accentBluePrimary;

   /**
    * proGradientTop and proGradientBottom form a top/bottom pair with no numbered steps. Like
    * every other token they are plain longs, and nothing in this class ties one to the other or
    * checks that they differ.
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
    * Green Primary to Senary take positions 34 to 39. The seventh green step is declared at
    * position 42, between two yellow tokens, and every method here keeps that placement.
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
    * accentGreenSeptenary at position 42 sits between accentYellowSecondary at 41 and
    * accentYellowTertiary at 43. The constructor, equals, hashCode and toString all use this spot.
    * Moving only the field declaration changes no behavior, but moving the constructor parameter
    * would change what existing callers store in it.
    */
   public final long accentGreenSeptenary;

   public final long accentYellowTertiary;

   public final long accentYellowQuaternary;

   public final long accentYellowQuinary;

   public final long accentYellowSenary;

   public final long accentYellowSeptenary;

   /**
    * Red is the one accent color whose seven steps, Primary to Septenary, run contiguously in
    * declaration order, at positions 48 to 54. Blue, green, yellow and purple are each split by
    * tokens of another family.
    */
   public final long accentRedPrimary;

   public final long accentRedSecondary;

   public final long accentRedTertiary;

   public final long accentRedQuaternary;

   public final long accentRedQuinary;

   public final long accentRedSenary;

   public final long accentRedSeptenary;

   /**
    * accentRatingFilled at 55 and accentRatingEmpty at 56 form a filled/empty pair rather than a
    * numbered scale. They are compared, hashed and printed in that order.
    */
   public final long accentRatingFilled;

   public final long accentRatingEmpty;

   /**
    * accentPurpleSecondary and accentPurpleTertiary sit at positions 57 and 58, but
    * accentPurplePrimary is the very last token at 107. The purple family is therefore split
    * across the two ends of the brand block.
    */
   public final long accentPurpleSecondary;

   public final long accentPurpleTertiary;

   /**
    * Four brand groups follow at positions 59 to 106, each opening with seven numbered steps,
    * Primary to Septenary, then its alpha steps. Draranor spans positions 59 to 71: numbered steps
    * at 59 to 65, alpha steps at 66 to 69 and its gradient pair at 70 and 71.
    */
   public final long brandDraranorPrimary;

   public final long brandDraranorSecondary;

   public final long brandDraranorTertiary;

   public final long brandDraranorQuaternary;

   public final long brandDraranorQuinary;

   public final long brandDraranorSenary;

   public final long brandDraranorSeptenary;

   /**
    * The alpha steps run primary, secondary, tertiary, quinary, and there is no Alphaquaternary
    * field. The same four alpha steps repeat in the Photoeditor, Videoeditor and Jalleria
    * groups.
    */
   public final long brandDraranorAlphaprimary;

   /**
    * The Draranor alpha run occupies positions 66 to 69. In hashCode, brandDraranorAlphaprimary
    * therefore carries weight 31 to the 41st power and brandDraranorAlphaquinary 31 to the 38th,
    * both reduced by int overflow.
    */
   public final long brandDraranorAlphasecondary;

   public final long brandDraranorAlphatertiary;

   public final long brandDraranorAlphaquinary;

   /**
    * Only the Draranor and Jalleria groups carry a gradient top/bottom pair. The Photoeditor
    * and Videoeditor groups end at Alphaquinary.
    */
   public final long brandDraranorGradienttop;

   /**
    * brandDraranorGradientbottom at position 71 is followed directly by brandPhotoeditorPrimary at
    * 72. The first Photoeditor argument therefore comes right after a gradient value, not after an
    * alpha value.
    */
   public final long brandDraranorGradientbottom;

   /**
    * Photoeditor occupies positions 72 to 82: numbered steps at 72 to 78 and alpha steps at 79 to
    * 82.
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
    * Videoeditor uses the same eleven-field layout one group later, at positions 83 to 93. Its
    * numbered steps sit at 83 to 89 and its alpha steps at 90 to 93.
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
    * Jalleria takes positions 94 to 106: numbered steps at 94 to 100, alpha steps at 101 to 104
    * and its gradient pair at 105 and 106. That is the same thirteen-field shape as Draranor.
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

   /**
    * brandJalleriaGradienttop is position 105, so hashCode weights it by 31 squared, 961.
    * brandJalleriaGradientbottom at 106 is weighted by 31.
    */
   public final long brandJalleriaGradienttop;

   public final long brandJalleriaGradientbottom;

   /**
    * accentPurplePrimary is the final token, position 107, although its Secondary and Tertiary
    * steps are declared far earlier. Being last, it is the one value hashCode adds without a
    * following multiply, and the one whose comparison equals returns directly.
    */
   public final long accentPurplePrimary;

   /**
    * Every parameter is a long, so the compiler catches no swapped arguments. A call that passes
    * accentYellowSecondary and accentGreenSeptenary in name order, instead of as positions 41 and
    * 42 demand, compiles and stores each in the other field. The JVM caps a constructor at 255
    * parameter slots, with one slot for this and two per long. Here that is 1 + 107 × 2 = 215,
    * which leaves room for 20 more long tokens.
    */
   public ColorTokens(long neutralPrimary, long neutralSecondary, long neutralTertiary, long neutralQuaternary, long neutralQuinary, long neutralSenary, long neutralSeptenary, long neutralOctonary, long staticDarkPrimary, long staticDarkSecondary, long staticDarkOctonary, long staticWhitePrimary, long staticWhiteSecondary, long staticWhiteOctonary, long invertedWhitePrimary, long invertedDarkPrimary, long bgAppPrimary, long bgElevationPrimary, long bgElevationSecondary, long bgElevationTertiary, long bgElevationQuaternary, long bgElevationDialog, long bgElevationBlur, long bgAppSecondary, long accentBluePrimary, long proGradientTop, long proGradientBottom, long accentBlueSecondary, long accentBlueTertiary, long accentBlueQuaternary, long accentBlueQuinary, long accentBlueSenary, long accentBlueSeptenary, long accentGreenPrimary, long accentGreenSecondary, long accentGreenTertiary, long accentGreenQuaternary, long accentGreenQuinary, long accentGreenSenary, long accentYellowPrimary, long accentYellowSecondary, long accentGreenSeptenary, long accentYellowTertiary, long accentYellowQuaternary, long accentYellowQuinary, long accentYellowSenary, long accentYellowSeptenary, long accentRedPrimary, long accentRedSecondary, long accentRedTertiary, long accentRedQuaternary, long accentRedQuinary, long accentRedSenary, long accentRedSeptenary, long accentRatingFilled, long accentRatingEmpty, long accentPurpleSecondary, long accentPurpleTertiary, long brandDraranorPrimary, long brandDraranorSecondary, long brandDraranorTertiary, long brandDraranorQuaternary, long brandDraranorQuinary, long brandDraranorSenary, long brandDraranorSeptenary, long brandDraranorAlphaprimary, long brandDraranorAlphasecondary, long brandDraranorAlphatertiary, long brandDraranorAlphaquinary, long brandDraranorGradienttop, long brandDraranorGradientbottom, long brandPhotoeditorPrimary, long brandPhotoeditorSecondary, long brandPhotoeditorTertiary, long brandPhotoeditorQuaternary, long brandPhotoeditorQuinary, long brandPhotoeditorSenary, long brandPhotoeditorSeptenary, long brandPhotoeditorAlphaprimary, long brandPhotoeditorAlphasecondary, long brandPhotoeditorAlphatertiary, long brandPhotoeditorAlphaquinary, long brandVideoeditorPrimary, long brandVideoeditorSecondary, long brandVideoeditorTertiary, long brandVideoeditorQuaternary, long brandVideoeditorQuinary, long brandVideoeditorSenary, long brandVideoeditorSeptenary, long brandVideoeditorAlphaprimary, long brandVideoeditorAlphasecondary, long brandVideoeditorAlphatertiary, long brandVideoeditorAlphaquinary, long brandJalleriaPrimary, long brandJalleriaSecondary, long brandJalleriaTertiary, long brandJalleriaQuaternary, long brandJalleriaQuinary, long brandJalleriaSenary, long brandJalleriaSeptenary, long brandJalleriaAlphaprimary, long brandJalleriaAlphasecondary, long brandJalleriaAlphatertiary, long brandJalleriaAlphaquinary, long brandJalleriaGradienttop, long brandJalleriaGradientbottom, long accentPurplePrimary) {
      // Each assignment copies a primitive, so the new instance shares no mutable state with the
      // caller. The order of these statements does not affect the result, since no assignment
      // reads another field.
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
      this.accentBluePrimary = accentBluePrimary;
      // proGradientTop is stored from parameter 26, the slot right after accentBluePrimary. A
      // caller filling the blue run in one stretch would put accentBlueSecondary here instead.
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
      // accentGreenSeptenary is taken from parameter 42, after both accentYellowPrimary and
      // accentYellowSecondary have been assigned.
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
      this.accentPurpleSecondary = accentPurpleSecondary;
      this.accentPurpleTertiary = accentPurpleTertiary;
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
      this.brandJalleriaGradientbottom = brandJalleriaGradientbottom;
      // After this last assignment every final field is set. The constructor rejects no input, so
      // any combination of 107 longs, including zero, negative or repeated values, yields an
      // instance.
      this.accentPurplePrimary = accentPurplePrimary;
   }

   /**
    * Equality is decided field by field on exact long values, with no tolerance and no token
    * treated as optional.
    */
   @Override
   public final boolean equals(Object other) {
      // The identity check returns true without reading any field, so comparing an instance with
      // itself costs no field comparisons.
      if (this == other) {
         return true;
      } else if (!(other instanceof ColorTokens)) {
         return false;
      } else {
         ColorTokens that = (ColorTokens)other;
         // The chain runs in declaration order and returns false at the first differing field. Two
         // instances that differ only in accentPurplePrimary go through all 107 comparisons, while
         // a difference in neutralPrimary stops after one.
         if (!(this.neutralPrimary == that.neutralPrimary)) {
            return false;
         } else if (!(this.neutralSecondary == that.neutralSecondary)) {
            return false;
         } else if (!(this.neutralTertiary == that.neutralTertiary)) {
            return false;
         } else if (!(this.neutralQuaternary == that.neutralQuaternary)) {
            return false;
         } else if (!(this.neutralQuinary == that.neutralQuinary)) {
            return false;
         } else if (!(this.neutralSenary == that.neutralSenary)) {
            return false;
         } else if (!(this.neutralSeptenary == that.neutralSeptenary)) {
            return false;
         } else if (!(this.neutralOctonary == that.neutralOctonary)) {
            return false;
         } else if (!(this.staticDarkPrimary == that.staticDarkPrimary)) {
            return false;
         } else if (!(this.staticDarkSecondary == that.staticDarkSecondary)) {
            return false;
         } else if (!(this.staticDarkOctonary == that.staticDarkOctonary)) {
            return false;
         } else if (!(this.staticWhitePrimary == that.staticWhitePrimary)) {
            return false;
         } else if (!(this.staticWhiteSecondary == that.staticWhiteSecondary)) {
            return false;
         } else if (!(this.staticWhiteOctonary == that.staticWhiteOctonary)) {
            return false;
         } else if (!(this.invertedWhitePrimary == that.invertedWhitePrimary)) {
            return false;
         } else if (!(this.invertedDarkPrimary == that.invertedDarkPrimary)) {
            return false;
         } else if (!(this.bgAppPrimary == that.bgAppPrimary)) {
            return false;
         } else if (!(this.bgElevationPrimary == that.bgElevationPrimary)) {
            return false;
         } else if (!(this.bgElevationSecondary == that.bgElevationSecondary)) {
            return false;
         } else if (!(this.bgElevationTertiary == that.bgElevationTertiary)) {
            return false;
         } else if (!(this.bgElevationQuaternary == that.bgElevationQuaternary)) {
            return false;
         } else if (!(this.bgElevationDialog == that.bgElevationDialog)) {
            return false;
         } else if (!(this.bgElevationBlur == that.bgElevationBlur)) {
            return false;
         } else if (!(this.bgAppSecondary == that.bgAppSecondary)) {
            return false;
         } else if (!(this.accentBluePrimary == that.accentBluePrimary)) {
            return false;
         } else if (!(this.proGradientTop == that.proGradientTop)) {
            return false;
         } else if (!(this.proGradientBottom == that.proGradientBottom)) {
            return false;
         } else if (!(this.accentBlueSecondary == that.accentBlueSecondary)) {
            return false;
         } else if (!(this.accentBlueTertiary == that.accentBlueTertiary)) {
            return false;
         } else if (!(this.accentBlueQuaternary == that.accentBlueQuaternary)) {
            return false;
         } else if (!(this.accentBlueQuinary == that.accentBlueQuinary)) {
            return false;
         } else if (!(this.accentBlueSenary == that.accentBlueSenary)) {
            return false;
         } else if (!(this.accentBlueSeptenary == that.accentBlueSeptenary)) {
            return false;
         } else if (!(this.accentGreenPrimary == that.accentGreenPrimary)) {
            return false;
         } else if (!(this.accentGreenSecondary == that.accentGreenSecondary)) {
            return false;
         } else if (!(this.accentGreenTertiary == that.accentGreenTertiary)) {
            return false;
         } else if (!(this.accentGreenQuaternary == that.accentGreenQuaternary)) {
            return false;
         } else if (!(this.accentGreenQuinary == that.accentGreenQuinary)) {
            return false;
         } else if (!(this.accentGreenSenary == that.accentGreenSenary)) {
            return false;
         } else if (!(this.accentYellowPrimary == that.accentYellowPrimary)) {
            return false;
         } else if (!(this.accentYellowSecondary == that.accentYellowSecondary)) {
            return false;
         } else if (!(this.accentGreenSeptenary == that.accentGreenSeptenary)) {
            return false;
         } else if (!(this.accentYellowTertiary == that.accentYellowTertiary)) {
            return false;
         } else if (!(this.accentYellowQuaternary == that.accentYellowQuaternary)) {
            return false;
         } else if (!(this.accentYellowQuinary == that.accentYellowQuinary)) {
            return false;
         } else if (!(this.accentYellowSenary == that.accentYellowSenary)) {
            return false;
         } else if (!(this.accentYellowSeptenary == that.accentYellowSeptenary)) {
            return false;
         } else if (!(this.accentRedPrimary == that.accentRedPrimary)) {
            return false;
         } else if (!(this.accentRedSecondary == that.accentRedSecondary)) {
            return false;
         } else if (!(this.accentRedTertiary == that.accentRedTertiary)) {
            return false;
         } else if (!(this.accentRedQuaternary == that.accentRedQuaternary)) {
            return false;
         } else if (!(this.accentRedQuinary == that.accentRedQuinary)) {
            return false;
         } else if (!(this.accentRedSenary == that.accentRedSenary)) {
            return false;
         } else if (!(this.accentRedSeptenary == that.accentRedSeptenary)) {
            return false;
         } else if (!(this.accentRatingFilled == that.accentRatingFilled)) {
            return false;
         } else if (!(this.accentRatingEmpty == that.accentRatingEmpty)) {
            return false;
         } else if (!(this.accentPurpleSecondary == that.accentPurpleSecondary)) {
            return false;
         } else if (!(this.accentPurpleTertiary == that.accentPurpleTertiary)) {
            return false;
         } else if (!(this.brandDraranorPrimary == that.brandDraranorPrimary)) {
            return false;
         } else if (!(this.brandDraranorSecondary == that.brandDraranorSecondary)) {
            return false;
         } else if (!(this.brandDraranorTertiary == that.brandDraranorTertiary)) {
            return false;
         } else if (!(this.brandDraranorQuaternary == that.brandDraranorQuaternary)) {
            return false;
         } else if (!(this.brandDraranorQuinary == that.brandDraranorQuinary)) {
            return false;
         } else if (!(this.brandDraranorSenary == that.brandDraranorSenary)) {
            return false;
         } else if (!(this.brandDraranorSeptenary == that.brandDraranorSeptenary)) {
            return false;
         } else if (!(this.brandDraranorAlphaprimary == that.brandDraranorAlphaprimary)) {
            return false;
         } else if (!(this.brandDraranorAlphasecondary == that.brandDraranorAlphasecondary)) {
            return false;
         } else if (!(this.brandDraranorAlphatertiary == that.brandDraranorAlphatertiary)) {
            return false;
         } else if (!(this.brandDraranorAlphaquinary == that.brandDraranorAlphaquinary)) {
            return false;
         } else if (!(this.brandDraranorGradienttop == that.brandDraranorGradienttop)) {
            return false;
         } else if (!(this.brandDraranorGradientbottom == that.brandDraranorGradientbottom)) {
            return false;
         } else if (!(this.brandPhotoeditorPrimary == that.brandPhotoeditorPrimary)) {
            return false;
         } else if (!(this.brandPhotoeditorSecondary == that.brandPhotoeditorSecondary)) {
            return false;
         } else if (!(this.brandPhotoeditorTertiary == that.brandPhotoeditorTertiary)) {
            return false;
         } else if (!(this.brandPhotoeditorQuaternary == that.brandPhotoeditorQuaternary)) {
            return false;
         } else if (!(this.brandPhotoeditorQuinary == that.brandPhotoeditorQuinary)) {
            return false;
         } else if (!(this.brandPhotoeditorSenary == that.brandPhotoeditorSenary)) {
            return false;
         } else if (!(this.brandPhotoeditorSeptenary == that.brandPhotoeditorSeptenary)) {
            return false;
         } else if (!(this.brandPhotoeditorAlphaprimary == that.brandPhotoeditorAlphaprimary)) {
            return false;
         } else if (!(this.brandPhotoeditorAlphasecondary == that.brandPhotoeditorAlphasecondary)) {
            return false;
         } else if (!(this.brandPhotoeditorAlphatertiary == that.brandPhotoeditorAlphatertiary)) {
            return false;
         } else if (!(this.brandPhotoeditorAlphaquinary == that.brandPhotoeditorAlphaquinary)) {
            return false;
         } else if (!(this.brandVideoeditorPrimary == that.brandVideoeditorPrimary)) {
            return false;
         } else if (!(this.brandVideoeditorSecondary == that.brandVideoeditorSecondary)) {
            return false;
         } else if (!(this.brandVideoeditorTertiary == that.brandVideoeditorTertiary)) {
            return false;
         } else if (!(this.brandVideoeditorQuaternary == that.brandVideoeditorQuaternary)) {
            return false;
         } else if (!(this.brandVideoeditorQuinary == that.brandVideoeditorQuinary)) {
            return false;
         } else if (!(this.brandVideoeditorSenary == that.brandVideoeditorSenary)) {
            return false;
         } else if (!(this.brandVideoeditorSeptenary == that.brandVideoeditorSeptenary)) {
            return false;
         } else if (!(this.brandVideoeditorAlphaprimary == that.brandVideoeditorAlphaprimary)) {
            return false;
         } else if (!(this.brandVideoeditorAlphasecondary == that.brandVideoeditorAlphasecondary)) {
            return false;
         } else if (!(this.brandVideoeditorAlphatertiary == that.brandVideoeditorAlphatertiary)) {
            return false;
         } else if (!(this.brandVideoeditorAlphaquinary == that.brandVideoeditorAlphaquinary)) {
            return false;
         } else if (!(this.brandJalleriaPrimary == that.brandJalleriaPrimary)) {
            return false;
         } else if (!(this.brandJalleriaSecondary == that.brandJalleriaSecondary)) {
            return false;
         } else if (!(this.brandJalleriaTertiary == that.brandJalleriaTertiary)) {
            return false;
         } else if (!(this.brandJalleriaQuaternary == that.brandJalleriaQuaternary)) {
            return false;
         } else if (!(this.brandJalleriaQuinary == that.brandJalleriaQuinary)) {
            return false;
         } else if (!(this.brandJalleriaSenary == that.brandJalleriaSenary)) {
            return false;
         } else if (!(this.brandJalleriaSeptenary == that.brandJalleriaSeptenary)) {
            return false;
         } else if (!(this.brandJalleriaAlphaprimary == that.brandJalleriaAlphaprimary)) {
            return false;
         } else if (!(this.brandJalleriaAlphasecondary == that.brandJalleriaAlphasecondary)) {
            return false;
         } else if (!(this.brandJalleriaAlphatertiary == that.brandJalleriaAlphatertiary)) {
            return false;
         } else if (!(this.brandJalleriaAlphaquinary == that.brandJalleriaAlphaquinary)) {
            return false;
         } else if (!(this.brandJalleriaGradienttop == that.brandJalleriaGradienttop)) {
            return false;
         } else if (!(this.brandJalleriaGradientbottom == that.brandJalleriaGradientbottom)) {
            return false;
         } else {
            // The last comparison's own result is returned instead of another branch. The method
            // yields true only when the 106 earlier checks have all passed and this one matches as
            // well.
            return (this.accentPurplePrimary == that.accentPurplePrimary);
         }
      }
   }

   /**
    * Folds all 107 tokens into one int in the same order equals compares them, so instances that
    * equals accepts always produce the same result here.
    */
   @Override
   public final int hashCode() {
      // Long.hashCode(v) is (int)(v ^ (v >>> 32)), mixing the upper 32 bits into the lower 32. The
      // chain is seeded with the first field's hash times 31, with no separate starting constant.
      int result = Long.hashCode(this.neutralPrimary) * 31;
      // Each line adds the next field's hash to the running total and multiplies by 31 in int
      // arithmetic, so overflow wraps silently instead of failing. Expanded, the result is the sum
      // over all fields of its hash times 31 raised to 107 minus its position.
      result = (result + Long.hashCode(this.neutralSecondary)) * 31;
      result = (result + Long.hashCode(this.neutralTertiary)) * 31;
      result = (result + Long.hashCode(this.neutralQuaternary)) * 31;
      result = (result + Long.hashCode(this.neutralQuinary)) * 31;
      result = (result + Long.hashCode(this.neutralSenary)) * 31;
      result = (result + Long.hashCode(this.neutralSeptenary)) * 31;
      result = (result + Long.hashCode(this.neutralOctonary)) * 31;
      result = (result + Long.hashCode(this.staticDarkPrimary)) * 31;
      result = (result + Long.hashCode(this.staticDarkSecondary)) * 31;
      result = (result + Long.hashCode(this.staticDarkOctonary)) * 31;
      result = (result + Long.hashCode(this.staticWhitePrimary)) * 31;
      result = (result + Long.hashCode(this.staticWhiteSecondary)) * 31;
      result = (result + Long.hashCode(this.staticWhiteOctonary)) * 31;
      result = (result + Long.hashCode(this.invertedWhitePrimary)) * 31;
      result = (result + Long.hashCode(this.invertedDarkPrimary)) * 31;
      result = (result + Long.hashCode(this.bgAppPrimary)) * 31;
      result = (result + Long.hashCode(this.bgElevationPrimary)) * 31;
      result = (result + Long.hashCode(this.bgElevationSecondary)) * 31;
      result = (result + Long.hashCode(this.bgElevationTertiary)) * 31;
      result = (result + Long.hashCode(this.bgElevationQuaternary)) * 31;
      result = (result + Long.hashCode(this.bgElevationDialog)) * 31;
      result = (result + Long.hashCode(this.bgElevationBlur)) * 31;
      result = (result + Long.hashCode(this.bgAppSecondary)) * 31;
      result = (result + Long.hashCode(this.accentBluePrimary)) * 31;
      result = (result + Long.hashCode(this.proGradientTop)) * 31;
      result = (result + Long.hashCode(this.proGradientBottom)) * 31;
      result = (result + Long.hashCode(this.accentBlueSecondary)) * 31;
      result = (result + Long.hashCode(this.accentBlueTertiary)) * 31;
      result = (result + Long.hashCode(this.accentBlueQuaternary)) * 31;
      result = (result + Long.hashCode(this.accentBlueQuinary)) * 31;
      result = (result + Long.hashCode(this.accentBlueSenary)) * 31;
      result = (result + Long.hashCode(this.accentBlueSeptenary)) * 31;
      result = (result + Long.hashCode(this.accentGreenPrimary)) * 31;
      result = (result + Long.hashCode(this.accentGreenSecondary)) * 31;
      result = (result + Long.hashCode(this.accentGreenTertiary)) * 31;
      result = (result + Long.hashCode(this.accentGreenQuaternary)) * 31;
      result = (result + Long.hashCode(this.accentGreenQuinary)) * 31;
      result = (result + Long.hashCode(this.accentGreenSenary)) * 31;
      result = (result + Long.hashCode(this.accentYellowPrimary)) * 31;
      result = (result + Long.hashCode(this.accentYellowSecondary)) * 31;
      result = (result + Long.hashCode(this.accentGreenSeptenary)) * 31;
      result = (result + Long.hashCode(this.accentYellowTertiary)) * 31;
      result = (result + Long.hashCode(this.accentYellowQuaternary)) * 31;
      result = (result + Long.hashCode(this.accentYellowQuinary)) * 31;
      result = (result + Long.hashCode(this.accentYellowSenary)) * 31;
      result = (result + Long.hashCode(this.accentYellowSeptenary)) * 31;
      result = (result + Long.hashCode(this.accentRedPrimary)) * 31;
      result = (result + Long.hashCode(this.accentRedSecondary)) * 31;
      result = (result + Long.hashCode(this.accentRedTertiary)) * 31;
      result = (result + Long.hashCode(this.accentRedQuaternary)) * 31;
      result = (result + Long.hashCode(this.accentRedQuinary)) * 31;
      result = (result + Long.hashCode(this.accentRedSenary)) * 31;
      result = (result + Long.hashCode(this.accentRedSeptenary)) * 31;
      result = (result + Long.hashCode(this.accentRatingFilled)) * 31;
      result = (result + Long.hashCode(this.accentRatingEmpty)) * 31;
      result = (result + Long.hashCode(this.accentPurpleSecondary)) * 31;
      result = (result + Long.hashCode(this.accentPurpleTertiary)) * 31;
      // The brand block starts feeding the hash here at position 59. The running total at this
      // point already carries the 58 non-brand tokens.
      result = (result + Long.hashCode(this.brandDraranorPrimary)) * 31;
      result = (result + Long.hashCode(this.brandDraranorSecondary)) * 31;
      result = (result + Long.hashCode(this.brandDraranorTertiary)) * 31;
      result = (result + Long.hashCode(this.brandDraranorQuaternary)) * 31;
      result = (result + Long.hashCode(this.brandDraranorQuinary)) * 31;
      result = (result + Long.hashCode(this.brandDraranorSenary)) * 31;
      result = (result + Long.hashCode(this.brandDraranorSeptenary)) * 31;
      result = (result + Long.hashCode(this.brandDraranorAlphaprimary)) * 31;
      result = (result + Long.hashCode(this.brandDraranorAlphasecondary)) * 31;
      result = (result + Long.hashCode(this.brandDraranorAlphatertiary)) * 31;
      result = (result + Long.hashCode(this.brandDraranorAlphaquinary)) * 31;
      result = (result + Long.hashCode(this.brandDraranorGradienttop)) * 31;
      result = (result + Long.hashCode(this.brandDraranorGradientbottom)) * 31;
      result = (result + Long.hashCode(this.brandPhotoeditorPrimary)) * 31;
      result = (result + Long.hashCode(this.brandPhotoeditorSecondary)) * 31;
      result = (result + Long.hashCode(this.brandPhotoeditorTertiary)) * 31;
      result = (result + Long.hashCode(this.brandPhotoeditorQuaternary)) * 31;
      result = (result + Long.hashCode(this.brandPhotoeditorQuinary)) * 31;
      result = (result + Long.hashCode(this.brandPhotoeditorSenary)) * 31;
      result = (result + Long.hashCode(this.brandPhotoeditorSeptenary)) * 31;
      result = (result + Long.hashCode(this.brandPhotoeditorAlphaprimary)) * 31;
      result = (result + Long.hashCode(this.brandPhotoeditorAlphasecondary)) * 31;
      result = (result + Long.hashCode(this.brandPhotoeditorAlphatertiary)) * 31;
      result = (result + Long.hashCode(this.brandPhotoeditorAlphaquinary)) * 31;
      result = (result + Long.hashCode(this.brandVideoeditorPrimary)) * 31;
      result = (result + Long.hashCode(this.brandVideoeditorSecondary)) * 31;
      result = (result + Long.hashCode(this.brandVideoeditorTertiary)) * 31;
      result = (result + Long.hashCode(this.brandVideoeditorQuaternary)) * 31;
      result = (result + Long.hashCode(this.brandVideoeditorQuinary)) * 31;
      result = (result + Long.hashCode(this.brandVideoeditorSenary)) * 31;
      result = (result + Long.hashCode(this.brandVideoeditorSeptenary)) * 31;
      result = (result + Long.hashCode(this.brandVideoeditorAlphaprimary)) * 31;
      result = (result + Long.hashCode(this.brandVideoeditorAlphasecondary)) * 31;
      result = (result + Long.hashCode(this.brandVideoeditorAlphatertiary)) * 31;
      result = (result + Long.hashCode(this.brandVideoeditorAlphaquinary)) * 31;
      result = (result + Long.hashCode(this.brandJalleriaPrimary)) * 31;
      result = (result + Long.hashCode(this.brandJalleriaSecondary)) * 31;
      result = (result + Long.hashCode(this.brandJalleriaTertiary)) * 31;
      result = (result + Long.hashCode(this.brandJalleriaQuaternary)) * 31;
      result = (result + Long.hashCode(this.brandJalleriaQuinary)) * 31;
      result = (result + Long.hashCode(this.brandJalleriaSenary)) * 31;
      result = (result + Long.hashCode(this.brandJalleriaSeptenary)) * 31;
      result = (result + Long.hashCode(this.brandJalleriaAlphaprimary)) * 31;
      result = (result + Long.hashCode(this.brandJalleriaAlphasecondary)) * 31;
      result = (result + Long.hashCode(this.brandJalleriaAlphatertiary)) * 31;
      result = (result + Long.hashCode(this.brandJalleriaAlphaquinary)) * 31;
      // Worked example: suppose every field up to position 104 is 0 and positions 105, 106 and 107
      // hold 1, 2 and 3. The total is 0 until here and becomes (0 + 1) × 31 = 31 on this line. The
      // next line gives (31 + 2) × 31 = 1023, and the return adds 3 for 1026.
      result = (result + Long.hashCode(this.brandJalleriaGradienttop)) * 31;
      result = (result + Long.hashCode(this.brandJalleriaGradientbottom)) * 31;
      // The last field is added after the final multiply, so its weight is 1. Distinct instances
      // can share a hash: Long.hashCode(0x100000002L) and Long.hashCode(3L) are both 3, yet equals
      // tells those values apart. A matching hash therefore never proves two instances equal.
      return Long.hashCode(this.accentPurplePrimary) + result;
   }

   /**
    * Produces one line of name=value pairs in declaration order, prefixed with the class name and
    * wrapped in parentheses, in the form ColorTokens(neutralPrimary=A, neutralSecondary=B, ...).
    */
   @Override
   public final String toString() {
      // The builder starts with the class name, the opening parenthesis and the first label. From
      // here on, each line appends the value for the label written by the line before, then the
      // next label, so every label and its value sit one line apart.
      StringBuilder builder = (new StringBuilder()).append("ColorTokens(neutralPrimary=");
      // Each value passes through ColorText.colorText rather than being appended as a raw long, so
      // the printed form is whatever that helper returns for the value. Pairs are separated by a
      // comma and a space.
      builder.append(ColorText.colorText(this.neutralPrimary)).append(", neutralSecondary=");
      builder.append(ColorText.colorText(this.neutralSecondary)).append(", neutralTertiary=");
      builder.append(ColorText.colorText(this.neutralTertiary)).append(", neutralQuaternary=");
      builder.append(ColorText.colorText(this.neutralQuaternary)).append(", neutralQuinary=");
      builder.append(ColorText.colorText(this.neutralQuinary)).append(", neutralSenary=");
      builder.append(ColorText.colorText(this.neutralSenary)).append(", neutralSeptenary=");
      builder.append(ColorText.colorText(this.neutralSeptenary)).append(", neutralOctonary=");
      builder.append(ColorText.colorText(this.neutralOctonary)).append(", staticDarkPrimary=");
      builder.append(ColorText.colorText(this.staticDarkPrimary)).append(", staticDarkSecondary=");
      builder.append(ColorText.colorText(this.staticDarkSecondary)).append(", staticDarkOctonary=");
      builder.append(ColorText.colorText(this.staticDarkOctonary)).append(", staticWhitePrimary=");
      builder.append(ColorText.colorText(this.staticWhitePrimary)).append(", staticWhiteSecondary=");
      builder.append(ColorText.colorText(this.staticWhiteSecondary)).append(", staticWhiteOctonary=");
      builder.append(ColorText.colorText(this.staticWhiteOctonary)).append(", invertedWhitePrimary=");
      builder.append(ColorText.colorText(this.invertedWhitePrimary)).append(", invertedDarkPrimary=");
      builder.append(ColorText.colorText(this.invertedDarkPrimary)).append(", bgAppPrimary=");
      builder.append(ColorText.colorText(this.bgAppPrimary)).append(", bgElevationPrimary=");
      builder.append(ColorText.colorText(this.bgElevationPrimary)).append(", bgElevationSecondary=");
      builder.append(ColorText.colorText(this.bgElevationSecondary)).append(", bgElevationTertiary=");
      builder.append(ColorText.colorText(this.bgElevationTertiary)).append(", bgElevationQuaternary=");
      builder.append(ColorText.colorText(this.bgElevationQuaternary)).append(", bgElevationDialog=");
      builder.append(ColorText.colorText(this.bgElevationDialog)).append(", bgElevationBlur=");
      builder.append(ColorText.colorText(this.bgElevationBlur)).append(", bgAppSecondary=");
      builder.append(ColorText.colorText(this.bgAppSecondary)).append(", accentBluePrimary=");
      builder.append(ColorText.colorText(this.accentBluePrimary)).append(", proGradientTop=");
      builder.append(ColorText.colorText(this.proGradientTop)).append(", proGradientBottom=");
      builder.append(ColorText.colorText(this.proGradientBottom)).append(", accentBlueSecondary=");
      builder.append(ColorText.colorText(this.accentBlueSecondary)).append(", accentBlueTertiary=");
      builder.append(ColorText.colorText(this.accentBlueTertiary)).append(", accentBlueQuaternary=");
      builder.append(ColorText.colorText(this.accentBlueQuaternary)).append(", accentBlueQuinary=");
      builder.append(ColorText.colorText(this.accentBlueQuinary)).append(", accentBlueSenary=");
      builder.append(ColorText.colorText(this.accentBlueSenary)).append(", accentBlueSeptenary=");
      builder.append(ColorText.colorText(this.accentBlueSeptenary)).append(", accentGreenPrimary=");
      builder.append(ColorText.colorText(this.accentGreenPrimary)).append(", accentGreenSecondary=");
      builder.append(ColorText.colorText(this.accentGreenSecondary)).append(", accentGreenTertiary=");
      builder.append(ColorText.colorText(this.accentGreenTertiary)).append(", accentGreenQuaternary=");
      builder.append(ColorText.colorText(this.accentGreenQuaternary)).append(", accentGreenQuinary=");
      builder.append(ColorText.colorText(this.accentGreenQuinary)).append(", accentGreenSenary=");
      builder.append(ColorText.colorText(this.accentGreenSenary)).append(", accentYellowPrimary=");
      builder.append(ColorText.colorText(this.accentYellowPrimary)).append(", accentYellowSecondary=");
      // The accentGreenSeptenary label is written between the two yellow values here, so the
      // printout lists tokens in constructor order rather than grouping all greens together.
      builder.append(ColorText.colorText(this.accentYellowSecondary)).append(", accentGreenSeptenary=");
      builder.append(ColorText.colorText(this.accentGreenSeptenary)).append(", accentYellowTertiary=");
      builder.append(ColorText.colorText(this.accentYellowTertiary)).append(", accentYellowQuaternary=");
      builder.append(ColorText.colorText(this.accentYellowQuaternary)).append(", accentYellowQuinary=");
      builder.append(ColorText.colorText(this.accentYellowQuinary)).append(", accentYellowSenary=");
      builder.append(ColorText.colorText(this.accentYellowSenary)).append(", accentYellowSeptenary=");
      builder.append(ColorText.colorText(this.accentYellowSeptenary)).append(", accentRedPrimary=");
      builder.append(ColorText.colorText(this.accentRedPrimary)).append(", accentRedSecondary=");
      builder.append(ColorText.colorText(this.accentRedSecondary)).append(", accentRedTertiary=");
      builder.append(ColorText.colorText(this.accentRedTertiary)).append(", accentRedQuaternary=");
      builder.append(ColorText.colorText(this.accentRedQuaternary)).append(", accentRedQuinary=");
      builder.append(ColorText.colorText(this.accentRedQuinary)).append(", accentRedSenary=");
      builder.append(ColorText.colorText(this.accentRedSenary)).append(", accentRedSeptenary=");
      builder.append(ColorText.colorText(this.accentRedSeptenary)).append(", accentRatingFilled=");
      builder.append(ColorText.colorText(this.accentRatingFilled)).append(", accentRatingEmpty=");
      builder.append(ColorText.colorText(this.accentRatingEmpty)).append(", accentPurpleSecondary=");
      builder.append(ColorText.colorText(this.accentPurpleSecondary)).append(", accentPurpleTertiary=");
      builder.append(ColorText.colorText(this.accentPurpleTertiary)).append(", brandDraranorPrimary=");
      builder.append(ColorText.colorText(this.brandDraranorPrimary)).append(", brandDraranorSecondary=");
      builder.append(ColorText.colorText(this.brandDraranorSecondary)).append(", brandDraranorTertiary=");
      builder.append(ColorText.colorText(this.brandDraranorTertiary)).append(", brandDraranorQuaternary=");
      builder.append(ColorText.colorText(this.brandDraranorQuaternary)).append(", brandDraranorQuinary=");
      builder.append(ColorText.colorText(this.brandDraranorQuinary)).append(", brandDraranorSenary=");
      builder.append(ColorText.colorText(this.brandDraranorSenary)).append(", brandDraranorSeptenary=");
      builder.append(ColorText.colorText(this.brandDraranorSeptenary)).append(", brandDraranorAlphaprimary=");
      builder.append(ColorText.colorText(this.brandDraranorAlphaprimary)).append(", brandDraranorAlphasecondary=");
      builder.append(ColorText.colorText(this.brandDraranorAlphasecondary)).append(", brandDraranorAlphatertiary=");
      builder.append(ColorText.colorText(this.brandDraranorAlphatertiary)).append(", brandDraranorAlphaquinary=");
      builder.append(ColorText.colorText(this.brandDraranorAlphaquinary)).append(", brandDraranorGradienttop=");
      builder.append(ColorText.colorText(this.brandDraranorGradienttop)).append(", brandDraranorGradientbottom=");
      builder.append(ColorText.colorText(this.brandDraranorGradientbottom)).append(", brandPhotoeditorPrimary=");
      builder.append(ColorText.colorText(this.brandPhotoeditorPrimary)).append(", brandPhotoeditorSecondary=");
      builder.append(ColorText.colorText(this.brandPhotoeditorSecondary)).append(", brandPhotoeditorTertiary=");
      builder.append(ColorText.colorText(this.brandPhotoeditorTertiary)).append(", brandPhotoeditorQuaternary=");
      builder.append(ColorText.colorText(this.brandPhotoeditorQuaternary)).append(", brandPhotoeditorQuinary=");
      builder.append(ColorText.colorText(this.brandPhotoeditorQuinary)).append(", brandPhotoeditorSenary=");
      builder.append(ColorText.colorText(this.brandPhotoeditorSenary)).append(", brandPhotoeditorSeptenary=");
      builder.append(ColorText.colorText(this.brandPhotoeditorSeptenary)).append(", brandPhotoeditorAlphaprimary=");
      builder.append(ColorText.colorText(this.brandPhotoeditorAlphaprimary)).append(", brandPhotoeditorAlphasecondary=");
      builder.append(ColorText.colorText(this.brandPhotoeditorAlphasecondary)).append(", brandPhotoeditorAlphatertiary=");
      builder.append(ColorText.colorText(this.brandPhotoeditorAlphatertiary)).append(", brandPhotoeditorAlphaquinary=");
      builder.append(ColorText.colorText(this.brandPhotoeditorAlphaquinary)).append(", brandVideoeditorPrimary=");
      builder.append(ColorText.colorText(this.brandVideoeditorPrimary)).append(", brandVideoeditorSecondary=");
      builder.append(ColorText.colorText(this.brandVideoeditorSecondary)).append(", brandVideoeditorTertiary=");
      builder.append(ColorText.colorText(this.brandVideoeditorTertiary)).append(", brandVideoeditorQuaternary=");
      builder.append(ColorText.colorText(this.brandVideoeditorQuaternary)).append(", brandVideoeditorQuinary=");
      builder.append(ColorText.colorText(this.brandVideoeditorQuinary)).append(", brandVideoeditorSenary=");
      builder.append(ColorText.colorText(this.brandVideoeditorSenary)).append(", brandVideoeditorSeptenary=");
      builder.append(ColorText.colorText(this.brandVideoeditorSeptenary)).append(", brandVideoeditorAlphaprimary=");
      builder.append(ColorText.colorText(this.brandVideoeditorAlphaprimary)).append(", brandVideoeditorAlphasecondary=");
      builder.append(ColorText.colorText(this.brandVideoeditorAlphasecondary)).append(", brandVideoeditorAlphatertiary=");
      builder.append(ColorText.colorText(this.brandVideoeditorAlphatertiary)).append(", brandVideoeditorAlphaquinary=");
      builder.append(ColorText.colorText(this.brandVideoeditorAlphaquinary)).append(", brandJalleriaPrimary=");
      builder.append(ColorText.colorText(this.brandJalleriaPrimary)).append(", brandJalleriaSecondary=");
      builder.append(ColorText.colorText(this.brandJalleriaSecondary)).append(", brandJalleriaTertiary=");
      builder.append(ColorText.colorText(this.brandJalleriaTertiary)).append(", brandJalleriaQuaternary=");
      builder.append(ColorText.colorText(this.brandJalleriaQuaternary)).append(", brandJalleriaQuinary=");
      builder.append(ColorText.colorText(this.brandJalleriaQuinary)).append(", brandJalleriaSenary=");
      builder.append(ColorText.colorText(this.brandJalleriaSenary)).append(", brandJalleriaSeptenary=");
      builder.append(ColorText.colorText(this.brandJalleriaSeptenary)).append(", brandJalleriaAlphaprimary=");
      builder.append(ColorText.colorText(this.brandJalleriaAlphaprimary)).append(", brandJalleriaAlphasecondary=");
      builder.append(ColorText.colorText(this.brandJalleriaAlphasecondary)).append(", brandJalleriaAlphatertiary=");
      builder.append(ColorText.colorText(this.brandJalleriaAlphatertiary)).append(", brandJalleriaAlphaquinary=");
      builder.append(ColorText.colorText(this.brandJalleriaAlphaquinary)).append(", brandJalleriaGradienttop=");
      builder.append(ColorText.colorText(this.brandJalleriaGradienttop)).append(", brandJalleriaGradientbottom=");
      // When inserting a token, its label belongs in the append on the line before its value, and
      // its own value line must carry the label that follows. Putting a label and its value on one
      // line would shift every later value under the wrong name.
      builder.append(ColorText.colorText(this.brandJalleriaGradientbottom)).append(", accentPurplePrimary=");
      // The final value gets no trailing label, so no separator is left before the closing
      // parenthesis appended next.
      builder.append(ColorText.colorText(this.accentPurplePrimary));
      builder.append(')');
      // The text is built fresh on every call with nothing cached, so each invocation runs all 107
      // colorText conversions again.
      return builder.toString();
   }
}
