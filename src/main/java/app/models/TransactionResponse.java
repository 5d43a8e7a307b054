/*
 * Holds one nullable message string decoded by TransactionResponseSerializer, and compares, hashes
 * and prints by that field alone.
 */
package app.models;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class TransactionResponse {

    public static final TransactionResponseCompanion Companion = new TransactionResponseCompanion();

    public final String message;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionResponse)) {
            return false;
        }
        TransactionResponse transactionResponse = (TransactionResponse) obj;
        return Intrinsics.areEqual(this.message, transactionResponse.message);
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // A null message hashes to 0, unlike AnalyticsResponseModel, whose hashCode calls
        // message.hashCode directly.
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TransactionResponse(message=");
        return builder.append(this.message).append(')').toString();
    }

    // Used when decoding; the message field must be present, though it may be null.
    public TransactionResponse(int mask, String message) {
        // For example, input with message set to null still sets bit 0, giving mask 1 and passing
        // the check. Input without the key gives mask 0 and fails.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, TransactionResponseSerializer.descriptor);
            throw null;
        }
        this.message = message;
    }
}
