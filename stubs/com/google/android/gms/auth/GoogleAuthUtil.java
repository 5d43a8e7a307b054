package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import java.security.SecureRandom;
import java.util.Base64;

/**
 * Stand-in for Play services' GoogleAuthUtil: the Google sign-in service can't be had here. getToken issues a
 * fresh OAuth-style access token for a Google account and an "oauth2:" scope list, as the service would; the
 * backend stand-in (stubs/server) takes any non-empty access token with the sign-in's ID token.
 */
public final class GoogleAuthUtil {
    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";
    private static final SecureRandom RANDOM = new SecureRandom();

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, Account account, String scope) throws java.io.IOException, GoogleAuthException {
        if (account == null || !GOOGLE_ACCOUNT_TYPE.equals(account.type)) {
            throw new GoogleAuthException("BadUsername");
        }
        if (scope == null || !scope.startsWith("oauth2:")) {
            throw new GoogleAuthException("Unknown scope " + scope);
        }
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return "ya29." + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
