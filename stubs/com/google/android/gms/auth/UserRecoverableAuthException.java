package com.google.android.gms.auth;

/** Stand-in for Play services' "the user must act first" auth failure (see GoogleAuthUtil). */
public class UserRecoverableAuthException extends GoogleAuthException {
    public UserRecoverableAuthException(String message) {
        super(message);
    }
}
