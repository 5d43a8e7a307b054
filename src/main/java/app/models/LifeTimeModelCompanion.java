/*
 * Returns the single shared serializer instance for LifeTimeModel values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class LifeTimeModelCompanion {

    public final KSerializer serializer() {
        return LifeTimeModelSerializer.INSTANCE;
    }
}
