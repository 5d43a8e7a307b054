/*
 * Gives callers the shared TransactionModelAndroid serializer instance instead of building a new
 * one.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class TransactionModelAndroidCompanion {

    public final KSerializer serializer() {
        return TransactionModelAndroidSerializer.INSTANCE;
    }
}
