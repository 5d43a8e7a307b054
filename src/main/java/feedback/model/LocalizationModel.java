package feedback.model;

import androidx.activity.b_2;

import k.q2_2;

import ng.n_2;

/**
 * Ten fixed strings. Equality, hash and text form all cover every field.
 */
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
     * Stores the arguments as given. All ten are positional Strings, so swapped arguments still
     * compile.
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalizationModel)) {
            return false;
        }
        LocalizationModel localizationModel = (LocalizationModel) obj;
        if (!n_2.l(this.processFailed, localizationModel.processFailed)) {
            return false;
        }
        if (!n_2.l(this.howWouldYouRateYourExperience, localizationModel.howWouldYouRateYourExperience)) {
            return false;
        }
        if (!n_2.l(this.yourFeedBackIsUseFulForUs, localizationModel.yourFeedBackIsUseFulForUs)) {
            return false;
        }
        if (!n_2.l(this.lowQuality, localizationModel.lowQuality)) {
            return false;
        }
        if (!n_2.l(this.lowCompression, localizationModel.lowCompression)) {
            return false;
        }
        if (!n_2.l(this.poorTranslation, localizationModel.poorTranslation)) {
            return false;
        }
        if (!n_2.l(this.others, localizationModel.others)) {
            return false;
        }
        if (!n_2.l(this.submit, localizationModel.submit)) {
            return false;
        }
        if (!n_2.l(this.thankYouForYourFeedback, localizationModel.thankYouForYourFeedback)) {
            return false;
        }
        if (!n_2.l(this.pleaseTellUsYourIssue, localizationModel.pleaseTellUsYourIssue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // processFailed and pleaseTellUsYourIssue are dereferenced directly, so either one being
        // null throws NullPointerException. The chain starts from processFailed's hash times 31,
        // folds in the eight middle fields innermost first, and adds the last field's hash.
        return this.pleaseTellUsYourIssue.hashCode() + b_2.g(this.thankYouForYourFeedback, b_2.g(this.submit, b_2.g(this.others, b_2.g(this.poorTranslation, b_2.g(this.lowCompression, b_2.g(this.lowQuality, b_2.g(this.yourFeedBackIsUseFulForUs, b_2.g(this.howWouldYouRateYourExperience, this.processFailed.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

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
        return q2_2.j(sb, this.pleaseTellUsYourIssue, ')');
    }
}
