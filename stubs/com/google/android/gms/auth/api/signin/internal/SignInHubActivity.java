package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;

/**
 * Stand-in for Play services' sign-in screen (the Google sign-in service can't be had here). It picks no
 * account on screen: it answers RESULT_OK at once with the Google account of the e-mail in the system
 * property "google.signin.email" (default tester@example.com), with an unsigned JWT as ID token naming that
 * account (sub, email, name, aud = the requested client id), which the backend stand-in reads.
 */
public class SignInHubActivity extends Activity {
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";
    public static final String EXTRA_CLIENT_ID = "serverClientId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = System.getProperty("google.signin.email", "tester@example.com");
        String name = email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@'));
        String id = Integer.toUnsignedString(email.toLowerCase(Locale.ROOT).hashCode());
        String clientId = getIntent().getStringExtra(EXTRA_CLIENT_ID);
        String claims = "{\"sub\":\"" + id + "\",\"email\":\"" + email + "\",\"name\":\"" + name + "\",\"aud\":\""
                + (clientId == null ? "" : clientId) + "\"}";
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String idToken = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".unsigned";
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, idToken, email, name, name, null, (Uri) null,
                System.currentTimeMillis() / 1000 + 3600, id, new java.util.HashSet<>());
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCOUNT, account));
        finish();
    }
}
