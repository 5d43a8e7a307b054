package app.models;

public final class LifeTimeModelCompanion {

    /**
     * Always returns the shared LifeTimeModelSerializer.INSTANCE, never a new object.
     */
    public final uh.b_2 serializer() {
        return LifeTimeModelSerializer.INSTANCE;
    }
}
