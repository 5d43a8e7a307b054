package app.models;

public final class NoiseReductionInfoModelCompanion {

    /**
     * Returns the shared serializer instance rather than building a new one.
     */
    public uh.b_2 serializer() {
        return NoiseReductionInfoModelSerializer.INSTANCE;
    }
}
