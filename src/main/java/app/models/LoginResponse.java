package app.models;

import k.q2_2;

/**
 * The only constructor is the decoding one below, so every instance has passed the mask check.
 */
@uh.g_2
public final class LoginResponse {

    public static final LoginResponseCompanion Companion = new LoginResponseCompanion();

    public final String key;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoginResponse) && ng.n_2.l(this.key, ((LoginResponse) obj).key);
    }

    @Override
    public final int hashCode() {
        // The key is dereferenced directly, so a null key throws NullPointerException.
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LoginResponse(key=");
        return q2_2.j(builder, this.key, ')');
    }

    // Used when decoding; the key field is required.
    public LoginResponse(int mask, String key) {
        if (1 != (mask & 1)) {
            yg.b_2.V0(mask, 1, LoginResponseSerializer.descriptor);
            throw null;
        }
        this.key = key;
    }
}
