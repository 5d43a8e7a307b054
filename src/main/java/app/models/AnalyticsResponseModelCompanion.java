/*
 * Gives callers the shared AnalyticsResponseModel serializer instance instead of building a new
 * one.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class AnalyticsResponseModelCompanion {

    public final KSerializer serializer() {
        return AnalyticsResponseModelSerializer.INSTANCE;
    }
}
