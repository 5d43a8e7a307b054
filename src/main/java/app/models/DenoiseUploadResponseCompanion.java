/*
 * Returns the shared DenoiseUploadResponseSerializer singleton, which is the serializer for
 * DenoiseUploadResponse values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class DenoiseUploadResponseCompanion {
    public final KSerializer serializer() {
        return DenoiseUploadResponseSerializer.INSTANCE;
    }
}
