/*
 * Gives callers the shared MLInfoModel serializer instance instead of building a new one.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class MLInfoModelCompanion {

    public final KSerializer serializer() {
        return MLInfoModelSerializer.INSTANCE;
    }
}
