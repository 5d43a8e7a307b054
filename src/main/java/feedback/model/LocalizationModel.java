/*
 * Carries, as one immutable value, the ten texts shown on the feedback screen: the failure notice,
 * the rating prompt, the issue choices, and the submit and thank-you texts. Equality, hashing and
 * the text form all walk the same ten fields in the same order. Two instances built from equal
 * strings therefore act as one key in maps and sets.
 */
package feedback.model;

import kotlin.jvm.internal.Intrinsics;

public final class LocalizationModel {
    public final String processFailed;
    public final String howWouldYouRateYourExperience;
    public final String yourFeedBackIsUseFulForUs;
    public final String lowQuality;
    public final String lowCompression;
    public final String poorTranslation;
    public final String others;
    public final String submit;
    public final String thankYouForYourFeedback;
    public final String pleaseTellUsYourIssue;

    /**
     * Stores the arguments exactly as given, with no null checks. hashCode calls each field's
     * hashCode, so every argument must be non-null for hashing to work.
     */
    public LocalizationModel(String processFailed, String howWouldYouRateYourExperience, String yourFeedBackIsUseFulForUs, String lowQuality, String lowCompression, String poorTranslation, String others, String submit, String thankYouForYourFeedback, String pleaseTellUsYourIssue) {
        this.processFailed = processFailed;
        this.howWouldYouRateYourExperience = howWouldYouRateYourExperience;
        this.yourFeedBackIsUseFulForUs = yourFeedBackIsUseFulForUs;
        this.lowQuality = lowQuality;
        this.lowCompression = lowCompression;
        this.poorTranslation = poorTranslation;
        this.others = others;
        this.submit = submit;
        this.thankYouForYourFeedback = thankYouForYourFeedback;
        this.pleaseTellUsYourIssue = pleaseTellUsYourIssue;
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null, because instanceof is false for it.
        if (!(obj instanceof LocalizationModel)) {
            return false;
        }
        LocalizationModel localizationModel = (LocalizationModel) obj;
        // areEqual treats two nulls as equal and otherwise calls equals, so equality itself works
        // with null fields.
        if (!Intrinsics.areEqual(this.processFailed, localizationModel.processFailed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.howWouldYouRateYourExperience, localizationModel.howWouldYouRateYourExperience)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yourFeedBackIsUseFulForUs, localizationModel.yourFeedBackIsUseFulForUs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lowQuality, localizationModel.lowQuality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lowCompression, localizationModel.lowCompression)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.poorTranslation, localizationModel.poorTranslation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.others, localizationModel.others)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.submit, localizationModel.submit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thankYouForYourFeedback, localizationModel.thankYouForYourFeedback)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pleaseTellUsYourIssue, localizationModel.pleaseTellUsYourIssue)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the field hashes with the multiplier 31, starting from processFailed. It begins with h
     * = processFailed's hash, and for each next field computes h = h*31 + that field's hash. The
     * tenth field is added last, with no multiply after it.
     */
    @Override
    public final int hashCode() {
        // Example using only the first two fields, each hashing to 1: 1*31 + 1 = 32, and the next
        // step gives 32*31 plus the third field's hash. Overflow wraps around, which is harmless
        // for a hash.
        return this.pleaseTellUsYourIssue.hashCode() + (this.thankYouForYourFeedback.hashCode() + (this.submit.hashCode() + (this.others.hashCode() + (this.poorTranslation.hashCode() + (this.lowCompression.hashCode() + (this.lowQuality.hashCode() + (this.yourFeedBackIsUseFulForUs.hashCode() + (this.howWouldYouRateYourExperience.hashCode() + this.processFailed.hashCode() * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    /**
     * Renders LocalizationModel(name=value, ...) with the fields in declaration order; a null
     * field prints as null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalizationModel(processFailed=");
        sb.append(this.processFailed);
        sb.append(", howWouldYouRateYourExperience=");
        sb.append(this.howWouldYouRateYourExperience);
        sb.append(", yourFeedBackIsUseFulForUs=");
        sb.append(this.yourFeedBackIsUseFulForUs);
        sb.append(", lowQuality=");
        sb.append(this.lowQuality);
        sb.append(", lowCompression=");
        sb.append(this.lowCompression);
        sb.append(", poorTranslation=");
        sb.append(this.poorTranslation);
        sb.append(", others=");
        sb.append(this.others);
        sb.append(", submit=");
        sb.append(this.submit);
        sb.append(", thankYouForYourFeedback=");
        sb.append(this.thankYouForYourFeedback);
        sb.append(", pleaseTellUsYourIssue=");
        return sb.append(this.pleaseTellUsYourIssue).append(')').toString();
    }
}
