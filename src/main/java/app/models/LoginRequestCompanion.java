/*
 * Gives callers the shared LoginRequest serializer instance instead of building a new one.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class LoginRequestCompanion {

    public final KSerializer serializer() {
        return LoginRequestSerializer.INSTANCE;
    }
}
