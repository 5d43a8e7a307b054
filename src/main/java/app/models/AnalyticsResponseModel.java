package app.models;

import k.q2_2;

/**
 * A response holding a single message string. The only constructor is the decoding one below.
 */
@uh.g_2
public final class AnalyticsResponseModel {

    public static final AnalyticsResponseModelCompanion Companion = new AnalyticsResponseModelCompanion();

    public final String message;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AnalyticsResponseModel) && ng.n_2.l(this.message, ((AnalyticsResponseModel) obj).message);
    }

    @Override
    public final int hashCode() {
        // The message is dereferenced directly, so a null message throws NullPointerException.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return q2_2.j(new StringBuilder("AnalyticsResponseModel(message="), this.message, ')');
    }

    // Used when decoding; the message field is required.
    public AnalyticsResponseModel(int mask, String message) {
        if (1 != (mask & 1)) {
            yg.b_2.V0(mask, 1, AnalyticsResponseModelSerializer.descriptor);
            throw null;
        }
        this.message = message;
    }
}
