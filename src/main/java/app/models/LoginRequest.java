package app.models;

import k.q2_2;

@uh.g_2
public final class LoginRequest {

    public final String accessToken;

    public static final LoginRequestCompanion Companion = new LoginRequestCompanion();

    public final String idToken;

    /**
     * Public constructor taking both tokens. Each is passed to ng.n_2.H along with its wire key
     * name.
     */
    public LoginRequest(String accessToken, String idToken) {
        ng.n_2.H(accessToken, "access_token");
        ng.n_2.H(idToken, "id_token");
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
        return ng.n_2.l(this.accessToken, loginRequest.accessToken) && ng.n_2.l(this.idToken, loginRequest.idToken);
    }

    @Override
    public final int hashCode() {
        // Equals 31 * accessToken hash + idToken hash. Both fields are dereferenced directly, so a
        // null in either throws NullPointerException here.
        return this.idToken.hashCode() + (this.accessToken.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LoginRequest(access_token=");
        builder.append(this.accessToken);
        builder.append(", id_token=");
        return q2_2.j(builder, this.idToken, ')');
    }

    // Used when decoding; both fields are required.
    public LoginRequest(int mask, String accessToken, String idToken) {
        // Bits 1 and 2 must both be set. For example, mask 1 gives 1 & 3 = 1, which is not 3, so
        // the failure path runs.
        if (3 != (mask & 3)) {
            yg.b_2.V0(mask, 3, LoginRequestSerializer.descriptor);
            throw null;
        }
        this.accessToken = accessToken;
        this.idToken = idToken;
    }
}
