/*
 * Returns the ProcessSerializer singleton used to encode and decode Process values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class ProcessCompanion {
    public final KSerializer serializer() {
        return ProcessSerializer.INSTANCE;
    }
}
