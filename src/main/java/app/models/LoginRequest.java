/*
 * Carries two token strings as one request value, with equality, hashing and printing over both.
 * The two-argument constructor rejects null tokens. LoginRequestSerializer uses the mask
 * constructor when decoding.
 */
package app.models;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class LoginRequest {

    public final String accessToken;

    public static final LoginRequestCompanion Companion = new LoginRequestCompanion();

    public final String idToken;

    public LoginRequest(String accessToken, String idToken) {
        // The names passed here, access_token and id_token, appear in the error when a null is
        // passed. They match the serial keys.
        Intrinsics.checkNotNullParameter(accessToken, "access_token");
        Intrinsics.checkNotNullParameter(idToken, "id_token");
        this.accessToken = accessToken;
        this.idToken = idToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginRequest)) {
            return false;
        }
        LoginRequest loginRequest = (LoginRequest) obj;
        return Intrinsics.areEqual(this.accessToken, loginRequest.accessToken) && Intrinsics.areEqual(this.idToken, loginRequest.idToken);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order as accessToken's hash times 31 plus idToken's hash, so
        // swapping the two tokens normally changes the result.
        return this.idToken.hashCode() + (this.accessToken.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LoginRequest(access_token=");
        builder.append(this.accessToken);
        builder.append(", id_token=");
        return builder.append(this.idToken).append(')').toString();
    }

    // Used when decoding; both fields are required.
    public LoginRequest(int mask, String accessToken, String idToken) {
        // Mask 3 means bits 0 and 1 are both set. A mask of 1, for instance, means id_token was
        // missing, and decoding fails.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, LoginRequestSerializer.descriptor);
            throw null;
        }
        this.accessToken = accessToken;
        this.idToken = idToken;
    }
}
