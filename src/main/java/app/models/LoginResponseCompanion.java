package app.models;

public final class LoginResponseCompanion {

    /**
     * Returns the one shared serializer instance for LoginResponse.
     */
    public final uh.b_2 serializer() {
        return LoginResponseSerializer.INSTANCE;
    }
}
