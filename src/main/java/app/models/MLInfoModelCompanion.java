package app.models;

public final class MLInfoModelCompanion {

    /**
     * Returns the one shared serializer instance for MLInfoModel.
     */
    public final uh.b_2 serializer() {
        return MLInfoModelSerializer.INSTANCE;
    }
}
