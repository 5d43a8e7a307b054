/*
 * Returns the shared ProcessInfoSerializer instance that encodes and decodes ProcessInfo.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.KSerializer;

public final class ProcessInfoCompanion {
    public final KSerializer serializer() {
        return ProcessInfoSerializer.INSTANCE;
    }
}
