/*
 * Holds a single decoded string named key and gives it value semantics over that one field.
 * LoginResponseSerializer creates it through the mask constructor.
 */
package app.models;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class LoginResponse {

    public static final LoginResponseCompanion Companion = new LoginResponseCompanion();

    public final String key;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoginResponse) && Intrinsics.areEqual(this.key, ((LoginResponse) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LoginResponse(key=");
        return builder.append(this.key).append(')').toString();
    }

    // Used when decoding; the key field is required.
    public LoginResponse(int mask, String key) {
        // Bit 0 marks key as seen. Mask 0 means the input had no key, and a missing-field error is
        // thrown before any field is set.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, LoginResponseSerializer.descriptor);
            throw null;
        }
        this.key = key;
    }
}
