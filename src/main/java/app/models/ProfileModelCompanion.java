package app.models;

public final class ProfileModelCompanion {

    /**
     * Always returns the shared ProfileModelSerializer.INSTANCE, never a new object.
     */
    public final uh.b_2 serializer() {
        return ProfileModelSerializer.INSTANCE;
    }
}
