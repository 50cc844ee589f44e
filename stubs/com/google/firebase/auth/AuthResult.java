package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's sign-in result (see FirebaseAuth): nothing of it is read.
 */
public interface AuthResult {
}
