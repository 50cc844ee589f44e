/*
 * Firebase's AuthCredential is abstract and names its provider; this one is concrete and holds
 * only the ID token.
 */
package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's credential (Firebase Auth is not served): a Google ID token.
 */
public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
