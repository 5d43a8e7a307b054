/*
 * Holds a signed-in user's name, access token, id token, email and profile icon URL, all required
 * to be non-null and fixed at construction. The constructor checks each argument for null in turn,
 * which lets hashCode call hashCode on every field without null guards. equals compares all five
 * fields in order. toString prints every field in full, including both tokens.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;

public final class UserSignInInfoModel {
    public final String userName;
    public final String accessToken;
    public final String idToken;
    public final String emailName;
    public final String userProfileIconUrl;

    public UserSignInInfoModel(String userName, String accessToken, String idToken, String emailName, String userProfileIconUrl) {
        // The first null argument fails with an exception naming that parameter, and no object is
        // produced.
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(idToken, "idToken");
        Intrinsics.checkNotNullParameter(emailName, "emailName");
        Intrinsics.checkNotNullParameter(userProfileIconUrl, "userProfileIconUrl");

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
        if (!Intrinsics.areEqual(userName, other.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(accessToken, other.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(idToken, other.idToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(emailName, other.emailName)) {
            return false;
        }
        if (!Intrinsics.areEqual(userProfileIconUrl, other.userProfileIconUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Factor 31 combines the five fields in declaration order, and the last field is added
        // without a further multiply.
        int result = userName.hashCode() * 31;
        result = (result + accessToken.hashCode()) * 31;
        result = (result + idToken.hashCode()) * 31;
        result = (result + emailName.hashCode()) * 31;
        return userProfileIconUrl.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("UserSignInInfoModel(userName=").append(userName).append(", accessToken=").append(accessToken)
                .append(", idToken=").append(idToken).append(", emailName=").append(emailName).append(", userProfileIconUrl=").append(userProfileIconUrl).append(')').toString();
    }
}
