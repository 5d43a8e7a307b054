/*
 * Returns the shared NoiseReductionInfoModelSerializer instance used for NoiseReductionInfoModel
 * values.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class NoiseReductionInfoModelCompanion {

    public KSerializer serializer() {
        return NoiseReductionInfoModelSerializer.INSTANCE;
    }
}
