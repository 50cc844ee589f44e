/*
 * Unlike Google's account, this one carries no email, name or id, only the token.
 */
package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Google sign-in's account (see GoogleSignInOptions): the ID token the picker gave.
 */
public class GoogleSignInAccount {
    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
