/*
 * Returns the shared DownloadModelSerializer instance that encodes and decodes DownloadModel.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.KSerializer;

public final class DownloadModelCompanion {
    public final KSerializer serializer() {
        return DownloadModelSerializer.INSTANCE;
    }
}
