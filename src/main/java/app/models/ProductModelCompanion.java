package app.models;

public final class ProductModelCompanion {

    /**
     * Always returns the shared ProductModelSerializer.INSTANCE, never a new object.
     */
    public final uh.b_2 serializer() {
        return ProductModelSerializer.INSTANCE;
    }
}
