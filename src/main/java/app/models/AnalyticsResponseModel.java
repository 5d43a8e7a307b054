/*
 * Holds a single decoded message string and gives it value semantics, so equality, hashing and the
 * printed form all depend on that one field. Instances come from AnalyticsResponseModelSerializer,
 * which passes the mask constructor a bit mask of the fields it saw.
 */
package app.models;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class AnalyticsResponseModel {

    public static final AnalyticsResponseModelCompanion Companion = new AnalyticsResponseModelCompanion();

    public final String message;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AnalyticsResponseModel) && Intrinsics.areEqual(this.message, ((AnalyticsResponseModel) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("AnalyticsResponseModel(message=").append(this.message).append(')').toString();
    }

    // Used when decoding; the message field is required.
    public AnalyticsResponseModel(int mask, String message) {
        // Bit 0 stands for message. A mask of 0, for example, means the input had no message, and
        // decoding stops with a missing-field error.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, AnalyticsResponseModelSerializer.descriptor);
            throw null;
        }
        this.message = message;
    }
}
