package app.models;

public final class TransactionModelAndroidCompanion {

    /**
     * Returns the one shared serializer instance for TransactionModelAndroid.
     */
    public final uh.b_2 serializer() {
        return TransactionModelAndroidSerializer.INSTANCE;
    }
}
