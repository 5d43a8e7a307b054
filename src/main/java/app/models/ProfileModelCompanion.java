/*
 * Returns the single shared serializer instance for ProfileModel values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class ProfileModelCompanion {

    public final KSerializer serializer() {
        return ProfileModelSerializer.INSTANCE;
    }
}
