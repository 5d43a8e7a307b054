package app.models;

public final class DenoiseUploadResponseCompanion {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final uh.b_2 serializer() {
        return DenoiseUploadResponseSerializer.INSTANCE;
    }
}
