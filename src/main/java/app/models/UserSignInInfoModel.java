package app.models;

import k.q2_2;

/**
 * Immutable holder for sign-in results. Equality, hash and text cover all five strings, so two
 * instances match only when every token and profile field agrees.
 */
public final class UserSignInInfoModel {
    public final String userName;
    public final String accessToken;
    public final String idToken;
    public final String emailName;
    public final String userProfileIconUrl;

    public UserSignInInfoModel(String userName, String accessToken, String idToken, String emailName, String userProfileIconUrl) {
        ng.n_2.H(userName, "userName");
        ng.n_2.H(accessToken, "accessToken");
        ng.n_2.H(idToken, "idToken");
        ng.n_2.H(emailName, "emailName");
        ng.n_2.H(userProfileIconUrl, "userProfileIconUrl");

        this.userName = userName;
        this.accessToken = accessToken;
        this.idToken = idToken;
        this.emailName = emailName;
        this.userProfileIconUrl = userProfileIconUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserSignInInfoModel)) {
            return false;
        }
        UserSignInInfoModel other = (UserSignInInfoModel) o;
        if (!ng.n_2.l(userName, other.userName)) {
            return false;
        }
        if (!ng.n_2.l(accessToken, other.accessToken)) {
            return false;
        }
        if (!ng.n_2.l(idToken, other.idToken)) {
            return false;
        }
        if (!ng.n_2.l(emailName, other.emailName)) {
            return false;
        }
        if (!ng.n_2.l(userProfileIconUrl, other.userProfileIconUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order, as in equals. Any field added to equals must
        // also join this chain, so that equal objects keep equal hashes.
        int result = userName.hashCode() * 31;
        result = androidx.activity.b_2.g(accessToken, result, 31);
        result = androidx.activity.b_2.g(idToken, result, 31);
        result = androidx.activity.b_2.g(emailName, result, 31);
        return userProfileIconUrl.hashCode() + result;
    }

    @Override
    public final String toString() {
        return q2_2.j(new StringBuilder("UserSignInInfoModel(userName=").append(userName).append(", accessToken=").append(accessToken)
                .append(", idToken=").append(idToken).append(", emailName=").append(emailName).append(", userProfileIconUrl="), userProfileIconUrl,
                ')');
    }
}
