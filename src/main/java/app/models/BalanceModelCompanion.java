/*
 * Gives callers the shared BalanceModel serializer instance instead of building a new one.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class BalanceModelCompanion {

    public final KSerializer serializer() {
        return BalanceModelSerializer.INSTANCE;
    }
}
