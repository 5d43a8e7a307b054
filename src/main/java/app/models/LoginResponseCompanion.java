/*
 * Gives callers the shared LoginResponse serializer instance instead of building a new one.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class LoginResponseCompanion {

    public final KSerializer serializer() {
        return LoginResponseSerializer.INSTANCE;
    }
}
