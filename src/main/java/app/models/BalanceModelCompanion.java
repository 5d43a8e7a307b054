package app.models;

public final class BalanceModelCompanion {

    /**
     * Returns the one shared serializer instance for BalanceModel.
     */
    public final uh.b_2 serializer() {
        return BalanceModelSerializer.INSTANCE;
    }
}
