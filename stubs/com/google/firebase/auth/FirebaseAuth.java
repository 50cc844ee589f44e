/*
 * Here getInstance() needs no FirebaseApp, the task is already complete on return and the user
 * lives only in memory, while Firebase signs in over the network and keeps the user across
 * restarts.
 */
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

/**
 * Stand-in for Firebase Auth, which no registry serves. It signs in the user named by the Google ID
 * token's "email" and "name" claims, read from the token's middle part (base64url JSON). The token's
 * signature is NOT checked, as there are no Google keys here. A token that does not decode, or has
 * no email, fails the task.
 */
public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            String payload = credential.idToken.split("\\.")[1];
            JSONObject claims = new JSONObject(new String(Base64.decode(payload, Base64.URL_SAFE), "UTF-8"));
            String email = claims.optString("email");
            if (email.isEmpty())
                throw new IllegalArgumentException("The ID token has no email");
            currentUser = new FirebaseUser(email, claims.optString("name"));
            return Tasks.<AuthResult>forResult(new AuthResult() {
            });
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
