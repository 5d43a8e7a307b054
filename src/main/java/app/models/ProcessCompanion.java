package app.models;

public final class ProcessCompanion {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final uh.b_2 serializer() {
        return ProcessSerializer.INSTANCE;
    }
}
