/*
 * Gives callers the shared TransactionResponse serializer instance instead of building a new one.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class TransactionResponseCompanion {

    public final KSerializer serializer() {
        return TransactionResponseSerializer.INSTANCE;
    }
}
