package app.models;

public final class LoginRequestCompanion {

    /**
     * Returns the one shared serializer instance for LoginRequest.
     */
    public final uh.b_2 serializer() {
        return LoginRequestSerializer.INSTANCE;
    }
}
