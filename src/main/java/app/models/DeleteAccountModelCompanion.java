package app.models;

public final class DeleteAccountModelCompanion {

    /**
     * Always returns the shared singleton; no serializer is built per call.
     */
    public uh.b_2 serializer() {
        return DeleteAccountModelSerializer.INSTANCE;
    }
}
