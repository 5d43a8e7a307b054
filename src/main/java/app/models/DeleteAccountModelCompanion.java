/*
 * Gives callers the shared DeleteAccountModelSerializer instance for DeleteAccountModel.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class DeleteAccountModelCompanion {

    public KSerializer serializer() {
        return DeleteAccountModelSerializer.INSTANCE;
    }
}
