package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's user (see FirebaseAuth): the email and name of the ID token's claims.
 */
public class FirebaseUser {
    private final String email;
    private final String displayName;

    FirebaseUser(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}
