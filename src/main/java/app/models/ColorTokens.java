package app.models;

import d1.q_2;
import k.q2_2;

/**
 * Holds 107 long-valued color tokens. Every field is final and set once by the constructor, and
 * the class itself is final, so an instance never changes after it is built. Any field that is
 * added or removed has to be changed in the constructor, equals, hashCode and toString together,
 * at the same position. Otherwise equal instances can hash differently, or toString can print a
 * value under the wrong label.
 */
public final class ColorTokens {
   /**
    * The declaration order here is the sequence used everywhere else in the class: constructor
    * parameters, the equals chain, the hash chain and the toString labels. That order is not
    * strictly grouped by hue; see proGradientTop, accentGreenSeptenary and accentPurplePrimary.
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
    * The static dark series has only Primary, Secondary and Octonary steps, with nothing in
    * between. The static white series below has the same three steps.
    */
   public final long staticDarkPrimary;

   public final long staticDarkSecondary;

   public final long staticDarkOctonary;

   public final long staticWhitePrimary;

   public final long staticWhiteSecondary;

   public final long staticWhiteOctonary;

   public final long invertedWhitePrimary;

   public final long invertedDarkPrimary;

   /**
    * bgAppPrimary and bgAppSecondary are not adjacent. The six elevation tokens sit between them,
    * and the constructor keeps the same split.
    */
   public final long bgAppPrimary;

   public final long bgElevationPrimary;

   public final long bgElevationSecondary;

   public final long bgElevationTertiary;

   public final long bgElevationQuaternary;

   public final long bgElevationDialog;

   public final long bgElevationBlur;

   public final long bgAppSecondary;

   public final long accentBluePrimary;

   /**
    * proGradientTop and proGradientBottom sit between accentBluePrimary and accentBlueSecondary.
    * The constructor takes them in that same slot, so a caller passing the blue shades in sequence
    * must leave two positions for them here.
    */
   public final long proGradientTop;

   public final long proGradientBottom;

   public final long accentBlueSecondary;

   public final long accentBlueTertiary;

   public final long accentBlueQuaternary;

   public final long accentBlueQuinary;

   public final long accentBlueSenary;

   public final long accentBlueSeptenary;

   public final long accentGreenPrimary;

   public final long accentGreenSecondary;

   public final long accentGreenTertiary;

   public final long accentGreenQuaternary;

   public final long accentGreenQuinary;

   public final long accentGreenSenary;

   public final long accentYellowPrimary;

   public final long accentYellowSecondary;

   /**
    * accentGreenSeptenary is declared after accentYellowSecondary, not after accentGreenSenary.
    * The constructor, equals, hashCode and toString all keep it in this slot. Moving it in only
    * one of them shifts every later positional argument or label by one.
    */
   public final long accentGreenSeptenary;

   public final long accentYellowTertiary;

   public final long accentYellowQuaternary;

   public final long accentYellowQuinary;

   public final long accentYellowSenary;

   public final long accentYellowSeptenary;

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
    * accentPurpleSecondary and accentPurpleTertiary are declared here, while accentPurplePrimary
    * is the last field of the class.
    */
   public final long accentPurpleSecondary;

   public final long accentPurpleTertiary;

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

   public final long brandDraranorAlphasecondary;

   public final long brandDraranorAlphatertiary;

   public final long brandDraranorAlphaquinary;

   /**
    * Only the Draranor and Jalleria groups carry a gradient top/bottom pair. The Photoeditor
    * and Videoeditor groups end at Alphaquinary.
    */
   public final long brandDraranorGradienttop;

   public final long brandDraranorGradientbottom;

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

   public final long brandJalleriaGradientbottom;

   /**
    * accentPurplePrimary is declared last, apart from the other purple tokens. It is also the last
    * constructor argument and the value equals returns on directly. It is the term hashCode adds
    * without a multiplier, and the value toString writes just before the closing parenthesis.
    */
   public final long accentPurplePrimary;

   /**
    * Takes all 107 tokens by position, and every one is a long. Two swapped arguments therefore
    * still compile and silently produce a different palette. No argument is checked or changed;
    * each value is stored exactly as given. Callers must match this parameter order exactly,
    * including the out-of-group slots for the pro gradient pair, accentGreenSeptenary and
    * accentPurplePrimary.
    */
   public ColorTokens(long neutralPrimary, long neutralSecondary, long neutralTertiary, long neutralQuaternary, long neutralQuinary, long neutralSenary, long neutralSeptenary, long neutralOctonary, long staticDarkPrimary, long staticDarkSecondary, long staticDarkOctonary, long staticWhitePrimary, long staticWhiteSecondary, long staticWhiteOctonary, long invertedWhitePrimary, long invertedDarkPrimary, long bgAppPrimary, long bgElevationPrimary, long bgElevationSecondary, long bgElevationTertiary, long bgElevationQuaternary, long bgElevationDialog, long bgElevationBlur, long bgAppSecondary, long accentBluePrimary, long proGradientTop, long proGradientBottom, long accentBlueSecondary, long accentBlueTertiary, long accentBlueQuaternary, long accentBlueQuinary, long accentBlueSenary, long accentBlueSeptenary, long accentGreenPrimary, long accentGreenSecondary, long accentGreenTertiary, long accentGreenQuaternary, long accentGreenQuinary, long accentGreenSenary, long accentYellowPrimary, long accentYellowSecondary, long accentGreenSeptenary, long accentYellowTertiary, long accentYellowQuaternary, long accentYellowQuinary, long accentYellowSenary, long accentYellowSeptenary, long accentRedPrimary, long accentRedSecondary, long accentRedTertiary, long accentRedQuaternary, long accentRedQuinary, long accentRedSenary, long accentRedSeptenary, long accentRatingFilled, long accentRatingEmpty, long accentPurpleSecondary, long accentPurpleTertiary, long brandDraranorPrimary, long brandDraranorSecondary, long brandDraranorTertiary, long brandDraranorQuaternary, long brandDraranorQuinary, long brandDraranorSenary, long brandDraranorSeptenary, long brandDraranorAlphaprimary, long brandDraranorAlphasecondary, long brandDraranorAlphatertiary, long brandDraranorAlphaquinary, long brandDraranorGradienttop, long brandDraranorGradientbottom, long brandPhotoeditorPrimary, long brandPhotoeditorSecondary, long brandPhotoeditorTertiary, long brandPhotoeditorQuaternary, long brandPhotoeditorQuinary, long brandPhotoeditorSenary, long brandPhotoeditorSeptenary, long brandPhotoeditorAlphaprimary, long brandPhotoeditorAlphasecondary, long brandPhotoeditorAlphatertiary, long brandPhotoeditorAlphaquinary, long brandVideoeditorPrimary, long brandVideoeditorSecondary, long brandVideoeditorTertiary, long brandVideoeditorQuaternary, long brandVideoeditorQuinary, long brandVideoeditorSenary, long brandVideoeditorSeptenary, long brandVideoeditorAlphaprimary, long brandVideoeditorAlphasecondary, long brandVideoeditorAlphatertiary, long brandVideoeditorAlphaquinary, long brandJalleriaPrimary, long brandJalleriaSecondary, long brandJalleriaTertiary, long brandJalleriaQuaternary, long brandJalleriaQuinary, long brandJalleriaSenary, long brandJalleriaSeptenary, long brandJalleriaAlphaprimary, long brandJalleriaAlphasecondary, long brandJalleriaAlphatertiary, long brandJalleriaAlphaquinary, long brandJalleriaGradienttop, long brandJalleriaGradientbottom, long accentPurplePrimary) {
      // Each assignment copies one parameter into the field of the same name. No field is derived
      // from another, so the order of these lines among themselves has no effect.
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
      this.accentPurplePrimary = accentPurplePrimary;
   }

   /**
    * Two instances are equal only when each of the 107 token pairs passes q_2.c. Both the method
    * and the class are final, so no subclass can make equality asymmetric.
    */
   @Override
   public final boolean equals(Object other) {
      // The same reference skips all 107 comparisons.
      if (this == other) {
         return true;
      } else if (!(other instanceof ColorTokens)) {
         // This is also the path for null, because instanceof is false for null. An object of any
         // other type is never equal.
         return false;
      } else {
         // The cast cannot fail, because the instanceof test above has already passed.
         ColorTokens that = (ColorTokens)other;
         // Tokens are compared in declaration order. The chain returns false at the first pair
         // that fails, and later tokens are not examined.
         if (!q_2.c(this.neutralPrimary, that.neutralPrimary)) {
            return false;
         } else if (!q_2.c(this.neutralSecondary, that.neutralSecondary)) {
            return false;
         } else if (!q_2.c(this.neutralTertiary, that.neutralTertiary)) {
            return false;
         } else if (!q_2.c(this.neutralQuaternary, that.neutralQuaternary)) {
            return false;
         } else if (!q_2.c(this.neutralQuinary, that.neutralQuinary)) {
            return false;
         } else if (!q_2.c(this.neutralSenary, that.neutralSenary)) {
            return false;
         } else if (!q_2.c(this.neutralSeptenary, that.neutralSeptenary)) {
            return false;
         } else if (!q_2.c(this.neutralOctonary, that.neutralOctonary)) {
            return false;
         } else if (!q_2.c(this.staticDarkPrimary, that.staticDarkPrimary)) {
            return false;
         } else if (!q_2.c(this.staticDarkSecondary, that.staticDarkSecondary)) {
            return false;
         } else if (!q_2.c(this.staticDarkOctonary, that.staticDarkOctonary)) {
            return false;
         } else if (!q_2.c(this.staticWhitePrimary, that.staticWhitePrimary)) {
            return false;
         } else if (!q_2.c(this.staticWhiteSecondary, that.staticWhiteSecondary)) {
            return false;
         } else if (!q_2.c(this.staticWhiteOctonary, that.staticWhiteOctonary)) {
            return false;
         } else if (!q_2.c(this.invertedWhitePrimary, that.invertedWhitePrimary)) {
            return false;
         } else if (!q_2.c(this.invertedDarkPrimary, that.invertedDarkPrimary)) {
            return false;
         } else if (!q_2.c(this.bgAppPrimary, that.bgAppPrimary)) {
            return false;
         } else if (!q_2.c(this.bgElevationPrimary, that.bgElevationPrimary)) {
            return false;
         } else if (!q_2.c(this.bgElevationSecondary, that.bgElevationSecondary)) {
            return false;
         } else if (!q_2.c(this.bgElevationTertiary, that.bgElevationTertiary)) {
            return false;
         } else if (!q_2.c(this.bgElevationQuaternary, that.bgElevationQuaternary)) {
            return false;
         } else if (!q_2.c(this.bgElevationDialog, that.bgElevationDialog)) {
            return false;
         } else if (!q_2.c(this.bgElevationBlur, that.bgElevationBlur)) {
            return false;
         } else if (!q_2.c(this.bgAppSecondary, that.bgAppSecondary)) {
            return false;
         } else if (!q_2.c(this.accentBluePrimary, that.accentBluePrimary)) {
            return false;
         } else if (!q_2.c(this.proGradientTop, that.proGradientTop)) {
            return false;
         } else if (!q_2.c(this.proGradientBottom, that.proGradientBottom)) {
            return false;
         } else if (!q_2.c(this.accentBlueSecondary, that.accentBlueSecondary)) {
            return false;
         } else if (!q_2.c(this.accentBlueTertiary, that.accentBlueTertiary)) {
            return false;
         } else if (!q_2.c(this.accentBlueQuaternary, that.accentBlueQuaternary)) {
            return false;
         } else if (!q_2.c(this.accentBlueQuinary, that.accentBlueQuinary)) {
            return false;
         } else if (!q_2.c(this.accentBlueSenary, that.accentBlueSenary)) {
            return false;
         } else if (!q_2.c(this.accentBlueSeptenary, that.accentBlueSeptenary)) {
            return false;
         } else if (!q_2.c(this.accentGreenPrimary, that.accentGreenPrimary)) {
            return false;
         } else if (!q_2.c(this.accentGreenSecondary, that.accentGreenSecondary)) {
            return false;
         } else if (!q_2.c(this.accentGreenTertiary, that.accentGreenTertiary)) {
            return false;
         } else if (!q_2.c(this.accentGreenQuaternary, that.accentGreenQuaternary)) {
            return false;
         } else if (!q_2.c(this.accentGreenQuinary, that.accentGreenQuinary)) {
            return false;
         } else if (!q_2.c(this.accentGreenSenary, that.accentGreenSenary)) {
            return false;
         } else if (!q_2.c(this.accentYellowPrimary, that.accentYellowPrimary)) {
            return false;
         } else if (!q_2.c(this.accentYellowSecondary, that.accentYellowSecondary)) {
            return false;
         } else if (!q_2.c(this.accentGreenSeptenary, that.accentGreenSeptenary)) {
            return false;
         } else if (!q_2.c(this.accentYellowTertiary, that.accentYellowTertiary)) {
            return false;
         } else if (!q_2.c(this.accentYellowQuaternary, that.accentYellowQuaternary)) {
            return false;
         } else if (!q_2.c(this.accentYellowQuinary, that.accentYellowQuinary)) {
            return false;
         } else if (!q_2.c(this.accentYellowSenary, that.accentYellowSenary)) {
            return false;
         } else if (!q_2.c(this.accentYellowSeptenary, that.accentYellowSeptenary)) {
            return false;
         } else if (!q_2.c(this.accentRedPrimary, that.accentRedPrimary)) {
            return false;
         } else if (!q_2.c(this.accentRedSecondary, that.accentRedSecondary)) {
            return false;
         } else if (!q_2.c(this.accentRedTertiary, that.accentRedTertiary)) {
            return false;
         } else if (!q_2.c(this.accentRedQuaternary, that.accentRedQuaternary)) {
            return false;
         } else if (!q_2.c(this.accentRedQuinary, that.accentRedQuinary)) {
            return false;
         } else if (!q_2.c(this.accentRedSenary, that.accentRedSenary)) {
            return false;
         } else if (!q_2.c(this.accentRedSeptenary, that.accentRedSeptenary)) {
            return false;
         } else if (!q_2.c(this.accentRatingFilled, that.accentRatingFilled)) {
            return false;
         } else if (!q_2.c(this.accentRatingEmpty, that.accentRatingEmpty)) {
            return false;
         } else if (!q_2.c(this.accentPurpleSecondary, that.accentPurpleSecondary)) {
            return false;
         } else if (!q_2.c(this.accentPurpleTertiary, that.accentPurpleTertiary)) {
            return false;
         } else if (!q_2.c(this.brandDraranorPrimary, that.brandDraranorPrimary)) {
            return false;
         } else if (!q_2.c(this.brandDraranorSecondary, that.brandDraranorSecondary)) {
            return false;
         } else if (!q_2.c(this.brandDraranorTertiary, that.brandDraranorTertiary)) {
            return false;
         } else if (!q_2.c(this.brandDraranorQuaternary, that.brandDraranorQuaternary)) {
            return false;
         } else if (!q_2.c(this.brandDraranorQuinary, that.brandDraranorQuinary)) {
            return false;
         } else if (!q_2.c(this.brandDraranorSenary, that.brandDraranorSenary)) {
            return false;
         } else if (!q_2.c(this.brandDraranorSeptenary, that.brandDraranorSeptenary)) {
            return false;
         } else if (!q_2.c(this.brandDraranorAlphaprimary, that.brandDraranorAlphaprimary)) {
            return false;
         } else if (!q_2.c(this.brandDraranorAlphasecondary, that.brandDraranorAlphasecondary)) {
            return false;
         } else if (!q_2.c(this.brandDraranorAlphatertiary, that.brandDraranorAlphatertiary)) {
            return false;
         } else if (!q_2.c(this.brandDraranorAlphaquinary, that.brandDraranorAlphaquinary)) {
            return false;
         } else if (!q_2.c(this.brandDraranorGradienttop, that.brandDraranorGradienttop)) {
            return false;
         } else if (!q_2.c(this.brandDraranorGradientbottom, that.brandDraranorGradientbottom)) {
            return false;
         } else if (!q_2.c(this.brandPhotoeditorPrimary, that.brandPhotoeditorPrimary)) {
            return false;
         } else if (!q_2.c(this.brandPhotoeditorSecondary, that.brandPhotoeditorSecondary)) {
            return false;
         } else if (!q_2.c(this.brandPhotoeditorTertiary, that.brandPhotoeditorTertiary)) {
            return false;
         } else if (!q_2.c(this.brandPhotoeditorQuaternary, that.brandPhotoeditorQuaternary)) {
            return false;
         } else if (!q_2.c(this.brandPhotoeditorQuinary, that.brandPhotoeditorQuinary)) {
            return false;
         } else if (!q_2.c(this.brandPhotoeditorSenary, that.brandPhotoeditorSenary)) {
            return false;
         } else if (!q_2.c(this.brandPhotoeditorSeptenary, that.brandPhotoeditorSeptenary)) {
            return false;
         } else if (!q_2.c(this.brandPhotoeditorAlphaprimary, that.brandPhotoeditorAlphaprimary)) {
            return false;
         } else if (!q_2.c(this.brandPhotoeditorAlphasecondary, that.brandPhotoeditorAlphasecondary)) {
            return false;
         } else if (!q_2.c(this.brandPhotoeditorAlphatertiary, that.brandPhotoeditorAlphatertiary)) {
            return false;
         } else if (!q_2.c(this.brandPhotoeditorAlphaquinary, that.brandPhotoeditorAlphaquinary)) {
            return false;
         } else if (!q_2.c(this.brandVideoeditorPrimary, that.brandVideoeditorPrimary)) {
            return false;
         } else if (!q_2.c(this.brandVideoeditorSecondary, that.brandVideoeditorSecondary)) {
            return false;
         } else if (!q_2.c(this.brandVideoeditorTertiary, that.brandVideoeditorTertiary)) {
            return false;
         } else if (!q_2.c(this.brandVideoeditorQuaternary, that.brandVideoeditorQuaternary)) {
            return false;
         } else if (!q_2.c(this.brandVideoeditorQuinary, that.brandVideoeditorQuinary)) {
            return false;
         } else if (!q_2.c(this.brandVideoeditorSenary, that.brandVideoeditorSenary)) {
            return false;
         } else if (!q_2.c(this.brandVideoeditorSeptenary, that.brandVideoeditorSeptenary)) {
            return false;
         } else if (!q_2.c(this.brandVideoeditorAlphaprimary, that.brandVideoeditorAlphaprimary)) {
            return false;
         } else if (!q_2.c(this.brandVideoeditorAlphasecondary, that.brandVideoeditorAlphasecondary)) {
            return false;
         } else if (!q_2.c(this.brandVideoeditorAlphatertiary, that.brandVideoeditorAlphatertiary)) {
            return false;
         } else if (!q_2.c(this.brandVideoeditorAlphaquinary, that.brandVideoeditorAlphaquinary)) {
            return false;
         } else if (!q_2.c(this.brandJalleriaPrimary, that.brandJalleriaPrimary)) {
            return false;
         } else if (!q_2.c(this.brandJalleriaSecondary, that.brandJalleriaSecondary)) {
            return false;
         } else if (!q_2.c(this.brandJalleriaTertiary, that.brandJalleriaTertiary)) {
            return false;
         } else if (!q_2.c(this.brandJalleriaQuaternary, that.brandJalleriaQuaternary)) {
            return false;
         } else if (!q_2.c(this.brandJalleriaQuinary, that.brandJalleriaQuinary)) {
            return false;
         } else if (!q_2.c(this.brandJalleriaSenary, that.brandJalleriaSenary)) {
            return false;
         } else if (!q_2.c(this.brandJalleriaSeptenary, that.brandJalleriaSeptenary)) {
            return false;
         } else if (!q_2.c(this.brandJalleriaAlphaprimary, that.brandJalleriaAlphaprimary)) {
            return false;
         } else if (!q_2.c(this.brandJalleriaAlphasecondary, that.brandJalleriaAlphasecondary)) {
            return false;
         } else if (!q_2.c(this.brandJalleriaAlphatertiary, that.brandJalleriaAlphatertiary)) {
            return false;
         } else if (!q_2.c(this.brandJalleriaAlphaquinary, that.brandJalleriaAlphaquinary)) {
            return false;
         } else if (!q_2.c(this.brandJalleriaGradienttop, that.brandJalleriaGradienttop)) {
            return false;
         } else if (!q_2.c(this.brandJalleriaGradientbottom, that.brandJalleriaGradientbottom)) {
            return false;
         } else {
            // The last token's result is returned directly rather than through another if. A field
            // appended after accentPurplePrimary would turn this line into one more check, with
            // the new field returned here instead.
            return q_2.c(this.accentPurplePrimary, that.accentPurplePrimary);
         }
      }
   }

   /**
    * Must cover exactly the fields equals compares, so that equal instances hash alike. The value
    * builds up left to right in 32-bit int arithmetic with the multiplier 31. Overflow wraps
    * around and does not throw.
    */
   @Override
   public final int hashCode() {
      int colorCompanion = q_2.i;
      // The seed is Long.hashCode, which XORs the high and low 32 bits, then multiplies by 31. For
      // example, neutralPrimary 0x0000000100000002L gives 1 ^ 2 = 3, so result starts at 93.
      int result = Long.hashCode(this.neutralPrimary) * 31;
      // Each step passes the next token, the running result and 31 to q2_2.b, in declaration
      // order. Reordering these lines changes every hash value even though equality stays the
      // same.
      result = q2_2.b(this.neutralSecondary, result, 31);
      result = q2_2.b(this.neutralTertiary, result, 31);
      result = q2_2.b(this.neutralQuaternary, result, 31);
      result = q2_2.b(this.neutralQuinary, result, 31);
      result = q2_2.b(this.neutralSenary, result, 31);
      result = q2_2.b(this.neutralSeptenary, result, 31);
      result = q2_2.b(this.neutralOctonary, result, 31);
      result = q2_2.b(this.staticDarkPrimary, result, 31);
      result = q2_2.b(this.staticDarkSecondary, result, 31);
      result = q2_2.b(this.staticDarkOctonary, result, 31);
      result = q2_2.b(this.staticWhitePrimary, result, 31);
      result = q2_2.b(this.staticWhiteSecondary, result, 31);
      result = q2_2.b(this.staticWhiteOctonary, result, 31);
      result = q2_2.b(this.invertedWhitePrimary, result, 31);
      result = q2_2.b(this.invertedDarkPrimary, result, 31);
      result = q2_2.b(this.bgAppPrimary, result, 31);
      result = q2_2.b(this.bgElevationPrimary, result, 31);
      result = q2_2.b(this.bgElevationSecondary, result, 31);
      result = q2_2.b(this.bgElevationTertiary, result, 31);
      result = q2_2.b(this.bgElevationQuaternary, result, 31);
      result = q2_2.b(this.bgElevationDialog, result, 31);
      result = q2_2.b(this.bgElevationBlur, result, 31);
      result = q2_2.b(this.bgAppSecondary, result, 31);
      result = q2_2.b(this.accentBluePrimary, result, 31);
      result = q2_2.b(this.proGradientTop, result, 31);
      result = q2_2.b(this.proGradientBottom, result, 31);
      result = q2_2.b(this.accentBlueSecondary, result, 31);
      result = q2_2.b(this.accentBlueTertiary, result, 31);
      result = q2_2.b(this.accentBlueQuaternary, result, 31);
      result = q2_2.b(this.accentBlueQuinary, result, 31);
      result = q2_2.b(this.accentBlueSenary, result, 31);
      result = q2_2.b(this.accentBlueSeptenary, result, 31);
      result = q2_2.b(this.accentGreenPrimary, result, 31);
      result = q2_2.b(this.accentGreenSecondary, result, 31);
      result = q2_2.b(this.accentGreenTertiary, result, 31);
      result = q2_2.b(this.accentGreenQuaternary, result, 31);
      result = q2_2.b(this.accentGreenQuinary, result, 31);
      result = q2_2.b(this.accentGreenSenary, result, 31);
      result = q2_2.b(this.accentYellowPrimary, result, 31);
      result = q2_2.b(this.accentYellowSecondary, result, 31);
      // accentGreenSeptenary keeps the same out-of-group position here as in the field list and
      // the equals chain.
      result = q2_2.b(this.accentGreenSeptenary, result, 31);
      result = q2_2.b(this.accentYellowTertiary, result, 31);
      result = q2_2.b(this.accentYellowQuaternary, result, 31);
      result = q2_2.b(this.accentYellowQuinary, result, 31);
      result = q2_2.b(this.accentYellowSenary, result, 31);
      result = q2_2.b(this.accentYellowSeptenary, result, 31);
      result = q2_2.b(this.accentRedPrimary, result, 31);
      result = q2_2.b(this.accentRedSecondary, result, 31);
      result = q2_2.b(this.accentRedTertiary, result, 31);
      result = q2_2.b(this.accentRedQuaternary, result, 31);
      result = q2_2.b(this.accentRedQuinary, result, 31);
      result = q2_2.b(this.accentRedSenary, result, 31);
      result = q2_2.b(this.accentRedSeptenary, result, 31);
      result = q2_2.b(this.accentRatingFilled, result, 31);
      result = q2_2.b(this.accentRatingEmpty, result, 31);
      result = q2_2.b(this.accentPurpleSecondary, result, 31);
      result = q2_2.b(this.accentPurpleTertiary, result, 31);
      result = q2_2.b(this.brandDraranorPrimary, result, 31);
      result = q2_2.b(this.brandDraranorSecondary, result, 31);
      result = q2_2.b(this.brandDraranorTertiary, result, 31);
      result = q2_2.b(this.brandDraranorQuaternary, result, 31);
      result = q2_2.b(this.brandDraranorQuinary, result, 31);
      result = q2_2.b(this.brandDraranorSenary, result, 31);
      result = q2_2.b(this.brandDraranorSeptenary, result, 31);
      result = q2_2.b(this.brandDraranorAlphaprimary, result, 31);
      result = q2_2.b(this.brandDraranorAlphasecondary, result, 31);
      result = q2_2.b(this.brandDraranorAlphatertiary, result, 31);
      result = q2_2.b(this.brandDraranorAlphaquinary, result, 31);
      result = q2_2.b(this.brandDraranorGradienttop, result, 31);
      result = q2_2.b(this.brandDraranorGradientbottom, result, 31);
      result = q2_2.b(this.brandPhotoeditorPrimary, result, 31);
      result = q2_2.b(this.brandPhotoeditorSecondary, result, 31);
      result = q2_2.b(this.brandPhotoeditorTertiary, result, 31);
      result = q2_2.b(this.brandPhotoeditorQuaternary, result, 31);
      result = q2_2.b(this.brandPhotoeditorQuinary, result, 31);
      result = q2_2.b(this.brandPhotoeditorSenary, result, 31);
      result = q2_2.b(this.brandPhotoeditorSeptenary, result, 31);
      result = q2_2.b(this.brandPhotoeditorAlphaprimary, result, 31);
      result = q2_2.b(this.brandPhotoeditorAlphasecondary, result, 31);
      result = q2_2.b(this.brandPhotoeditorAlphatertiary, result, 31);
      result = q2_2.b(this.brandPhotoeditorAlphaquinary, result, 31);
      result = q2_2.b(this.brandVideoeditorPrimary, result, 31);
      result = q2_2.b(this.brandVideoeditorSecondary, result, 31);
      result = q2_2.b(this.brandVideoeditorTertiary, result, 31);
      result = q2_2.b(this.brandVideoeditorQuaternary, result, 31);
      result = q2_2.b(this.brandVideoeditorQuinary, result, 31);
      result = q2_2.b(this.brandVideoeditorSenary, result, 31);
      result = q2_2.b(this.brandVideoeditorSeptenary, result, 31);
      result = q2_2.b(this.brandVideoeditorAlphaprimary, result, 31);
      result = q2_2.b(this.brandVideoeditorAlphasecondary, result, 31);
      result = q2_2.b(this.brandVideoeditorAlphatertiary, result, 31);
      result = q2_2.b(this.brandVideoeditorAlphaquinary, result, 31);
      result = q2_2.b(this.brandJalleriaPrimary, result, 31);
      result = q2_2.b(this.brandJalleriaSecondary, result, 31);
      result = q2_2.b(this.brandJalleriaTertiary, result, 31);
      result = q2_2.b(this.brandJalleriaQuaternary, result, 31);
      result = q2_2.b(this.brandJalleriaQuinary, result, 31);
      result = q2_2.b(this.brandJalleriaSenary, result, 31);
      result = q2_2.b(this.brandJalleriaSeptenary, result, 31);
      result = q2_2.b(this.brandJalleriaAlphaprimary, result, 31);
      result = q2_2.b(this.brandJalleriaAlphasecondary, result, 31);
      result = q2_2.b(this.brandJalleriaAlphatertiary, result, 31);
      result = q2_2.b(this.brandJalleriaAlphaquinary, result, 31);
      result = q2_2.b(this.brandJalleriaGradienttop, result, 31);
      result = q2_2.b(this.brandJalleriaGradientbottom, result, 31);
      // The final token is added through Long.hashCode with no further multiplication. A new field
      // belongs before this line, through q2_2.b, so that this term stays last.
      return Long.hashCode(this.accentPurplePrimary) + result;
   }

   /**
    * The output starts with "ColorTokens(" and lists every token as name=value in declaration
    * order, separated by ", " and closed with ')'.
    */
   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("ColorTokens(neutralPrimary=");
      // Each call receives the current token, the builder and the label of the next token, so
      // every label appears one line before the value it introduces. Moving a field means moving
      // its label string to the preceding call as well.
      q2_2.u(this.neutralPrimary, builder, ", neutralSecondary=");
      q2_2.u(this.neutralSecondary, builder, ", neutralTertiary=");
      q2_2.u(this.neutralTertiary, builder, ", neutralQuaternary=");
      q2_2.u(this.neutralQuaternary, builder, ", neutralQuinary=");
      q2_2.u(this.neutralQuinary, builder, ", neutralSenary=");
      q2_2.u(this.neutralSenary, builder, ", neutralSeptenary=");
      q2_2.u(this.neutralSeptenary, builder, ", neutralOctonary=");
      q2_2.u(this.neutralOctonary, builder, ", staticDarkPrimary=");
      q2_2.u(this.staticDarkPrimary, builder, ", staticDarkSecondary=");
      q2_2.u(this.staticDarkSecondary, builder, ", staticDarkOctonary=");
      q2_2.u(this.staticDarkOctonary, builder, ", staticWhitePrimary=");
      q2_2.u(this.staticWhitePrimary, builder, ", staticWhiteSecondary=");
      q2_2.u(this.staticWhiteSecondary, builder, ", staticWhiteOctonary=");
      q2_2.u(this.staticWhiteOctonary, builder, ", invertedWhitePrimary=");
      q2_2.u(this.invertedWhitePrimary, builder, ", invertedDarkPrimary=");
      q2_2.u(this.invertedDarkPrimary, builder, ", bgAppPrimary=");
      q2_2.u(this.bgAppPrimary, builder, ", bgElevationPrimary=");
      q2_2.u(this.bgElevationPrimary, builder, ", bgElevationSecondary=");
      q2_2.u(this.bgElevationSecondary, builder, ", bgElevationTertiary=");
      q2_2.u(this.bgElevationTertiary, builder, ", bgElevationQuaternary=");
      q2_2.u(this.bgElevationQuaternary, builder, ", bgElevationDialog=");
      q2_2.u(this.bgElevationDialog, builder, ", bgElevationBlur=");
      q2_2.u(this.bgElevationBlur, builder, ", bgAppSecondary=");
      q2_2.u(this.bgAppSecondary, builder, ", accentBluePrimary=");
      q2_2.u(this.accentBluePrimary, builder, ", proGradientTop=");
      q2_2.u(this.proGradientTop, builder, ", proGradientBottom=");
      q2_2.u(this.proGradientBottom, builder, ", accentBlueSecondary=");
      q2_2.u(this.accentBlueSecondary, builder, ", accentBlueTertiary=");
      q2_2.u(this.accentBlueTertiary, builder, ", accentBlueQuaternary=");
      q2_2.u(this.accentBlueQuaternary, builder, ", accentBlueQuinary=");
      q2_2.u(this.accentBlueQuinary, builder, ", accentBlueSenary=");
      q2_2.u(this.accentBlueSenary, builder, ", accentBlueSeptenary=");
      q2_2.u(this.accentBlueSeptenary, builder, ", accentGreenPrimary=");
      q2_2.u(this.accentGreenPrimary, builder, ", accentGreenSecondary=");
      q2_2.u(this.accentGreenSecondary, builder, ", accentGreenTertiary=");
      q2_2.u(this.accentGreenTertiary, builder, ", accentGreenQuaternary=");
      q2_2.u(this.accentGreenQuaternary, builder, ", accentGreenQuinary=");
      q2_2.u(this.accentGreenQuinary, builder, ", accentGreenSenary=");
      q2_2.u(this.accentGreenSenary, builder, ", accentYellowPrimary=");
      q2_2.u(this.accentYellowPrimary, builder, ", accentYellowSecondary=");
      // The label "accentGreenSeptenary=" follows accentYellowSecondary, which matches the
      // declaration order rather than the color groups.
      q2_2.u(this.accentYellowSecondary, builder, ", accentGreenSeptenary=");
      q2_2.u(this.accentGreenSeptenary, builder, ", accentYellowTertiary=");
      q2_2.u(this.accentYellowTertiary, builder, ", accentYellowQuaternary=");
      q2_2.u(this.accentYellowQuaternary, builder, ", accentYellowQuinary=");
      q2_2.u(this.accentYellowQuinary, builder, ", accentYellowSenary=");
      q2_2.u(this.accentYellowSenary, builder, ", accentYellowSeptenary=");
      q2_2.u(this.accentYellowSeptenary, builder, ", accentRedPrimary=");
      q2_2.u(this.accentRedPrimary, builder, ", accentRedSecondary=");
      q2_2.u(this.accentRedSecondary, builder, ", accentRedTertiary=");
      q2_2.u(this.accentRedTertiary, builder, ", accentRedQuaternary=");
      q2_2.u(this.accentRedQuaternary, builder, ", accentRedQuinary=");
      q2_2.u(this.accentRedQuinary, builder, ", accentRedSenary=");
      q2_2.u(this.accentRedSenary, builder, ", accentRedSeptenary=");
      q2_2.u(this.accentRedSeptenary, builder, ", accentRatingFilled=");
      q2_2.u(this.accentRatingFilled, builder, ", accentRatingEmpty=");
      q2_2.u(this.accentRatingEmpty, builder, ", accentPurpleSecondary=");
      q2_2.u(this.accentPurpleSecondary, builder, ", accentPurpleTertiary=");
      q2_2.u(this.accentPurpleTertiary, builder, ", brandDraranorPrimary=");
      q2_2.u(this.brandDraranorPrimary, builder, ", brandDraranorSecondary=");
      q2_2.u(this.brandDraranorSecondary, builder, ", brandDraranorTertiary=");
      q2_2.u(this.brandDraranorTertiary, builder, ", brandDraranorQuaternary=");
      q2_2.u(this.brandDraranorQuaternary, builder, ", brandDraranorQuinary=");
      q2_2.u(this.brandDraranorQuinary, builder, ", brandDraranorSenary=");
      q2_2.u(this.brandDraranorSenary, builder, ", brandDraranorSeptenary=");
      q2_2.u(this.brandDraranorSeptenary, builder, ", brandDraranorAlphaprimary=");
      q2_2.u(this.brandDraranorAlphaprimary, builder, ", brandDraranorAlphasecondary=");
      q2_2.u(this.brandDraranorAlphasecondary, builder, ", brandDraranorAlphatertiary=");
      q2_2.u(this.brandDraranorAlphatertiary, builder, ", brandDraranorAlphaquinary=");
      q2_2.u(this.brandDraranorAlphaquinary, builder, ", brandDraranorGradienttop=");
      q2_2.u(this.brandDraranorGradienttop, builder, ", brandDraranorGradientbottom=");
      q2_2.u(this.brandDraranorGradientbottom, builder, ", brandPhotoeditorPrimary=");
      q2_2.u(this.brandPhotoeditorPrimary, builder, ", brandPhotoeditorSecondary=");
      q2_2.u(this.brandPhotoeditorSecondary, builder, ", brandPhotoeditorTertiary=");
      q2_2.u(this.brandPhotoeditorTertiary, builder, ", brandPhotoeditorQuaternary=");
      q2_2.u(this.brandPhotoeditorQuaternary, builder, ", brandPhotoeditorQuinary=");
      q2_2.u(this.brandPhotoeditorQuinary, builder, ", brandPhotoeditorSenary=");
      q2_2.u(this.brandPhotoeditorSenary, builder, ", brandPhotoeditorSeptenary=");
      q2_2.u(this.brandPhotoeditorSeptenary, builder, ", brandPhotoeditorAlphaprimary=");
      q2_2.u(this.brandPhotoeditorAlphaprimary, builder, ", brandPhotoeditorAlphasecondary=");
      q2_2.u(this.brandPhotoeditorAlphasecondary, builder, ", brandPhotoeditorAlphatertiary=");
      q2_2.u(this.brandPhotoeditorAlphatertiary, builder, ", brandPhotoeditorAlphaquinary=");
      q2_2.u(this.brandPhotoeditorAlphaquinary, builder, ", brandVideoeditorPrimary=");
      q2_2.u(this.brandVideoeditorPrimary, builder, ", brandVideoeditorSecondary=");
      q2_2.u(this.brandVideoeditorSecondary, builder, ", brandVideoeditorTertiary=");
      q2_2.u(this.brandVideoeditorTertiary, builder, ", brandVideoeditorQuaternary=");
      q2_2.u(this.brandVideoeditorQuaternary, builder, ", brandVideoeditorQuinary=");
      q2_2.u(this.brandVideoeditorQuinary, builder, ", brandVideoeditorSenary=");
      q2_2.u(this.brandVideoeditorSenary, builder, ", brandVideoeditorSeptenary=");
      q2_2.u(this.brandVideoeditorSeptenary, builder, ", brandVideoeditorAlphaprimary=");
      q2_2.u(this.brandVideoeditorAlphaprimary, builder, ", brandVideoeditorAlphasecondary=");
      q2_2.u(this.brandVideoeditorAlphasecondary, builder, ", brandVideoeditorAlphatertiary=");
      q2_2.u(this.brandVideoeditorAlphatertiary, builder, ", brandVideoeditorAlphaquinary=");
      q2_2.u(this.brandVideoeditorAlphaquinary, builder, ", brandJalleriaPrimary=");
      q2_2.u(this.brandJalleriaPrimary, builder, ", brandJalleriaSecondary=");
      q2_2.u(this.brandJalleriaSecondary, builder, ", brandJalleriaTertiary=");
      q2_2.u(this.brandJalleriaTertiary, builder, ", brandJalleriaQuaternary=");
      q2_2.u(this.brandJalleriaQuaternary, builder, ", brandJalleriaQuinary=");
      q2_2.u(this.brandJalleriaQuinary, builder, ", brandJalleriaSenary=");
      q2_2.u(this.brandJalleriaSenary, builder, ", brandJalleriaSeptenary=");
      q2_2.u(this.brandJalleriaSeptenary, builder, ", brandJalleriaAlphaprimary=");
      q2_2.u(this.brandJalleriaAlphaprimary, builder, ", brandJalleriaAlphasecondary=");
      q2_2.u(this.brandJalleriaAlphasecondary, builder, ", brandJalleriaAlphatertiary=");
      q2_2.u(this.brandJalleriaAlphatertiary, builder, ", brandJalleriaAlphaquinary=");
      q2_2.u(this.brandJalleriaAlphaquinary, builder, ", brandJalleriaGradienttop=");
      q2_2.u(this.brandJalleriaGradienttop, builder, ", brandJalleriaGradientbottom=");
      // This last q2_2.u call writes the label for accentPurplePrimary. That value is appended on
      // the next line instead of through another call, because no label follows it.
      q2_2.u(this.brandJalleriaGradientbottom, builder, ", accentPurplePrimary=");
      // The final value goes through q_2.i, and its result is appended.
      builder.append(q_2.i(this.accentPurplePrimary));
      // The closing parenthesis ends the output. A field added after accentPurplePrimary needs its
      // own label written before this point.
      builder.append(')');
      return builder.toString();
   }
}
