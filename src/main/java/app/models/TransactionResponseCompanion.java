package app.models;

public final class TransactionResponseCompanion {

    public final uh.b_2 serializer() {
        // Returns the one shared serializer instance for TransactionResponse.
        return TransactionResponseSerializer.INSTANCE;
    }
}
