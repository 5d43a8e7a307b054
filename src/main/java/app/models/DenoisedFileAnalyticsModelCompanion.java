package app.models;

public final class DenoisedFileAnalyticsModelCompanion {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final uh.b_2 serializer() {
        return DenoisedFileAnalyticsModelSerializer.INSTANCE;
    }
}
