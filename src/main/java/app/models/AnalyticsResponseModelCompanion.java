package app.models;

public final class AnalyticsResponseModelCompanion {

    /**
     * Returns the one shared serializer instance for AnalyticsResponseModel.
     */
    public final uh.b_2 serializer() {
        return AnalyticsResponseModelSerializer.INSTANCE;
    }
}
