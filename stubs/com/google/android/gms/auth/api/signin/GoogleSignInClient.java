/*
 * Only getSignInIntent() is here; Google's client also has signOut(), silentSignIn() and
 * revokeAccess().
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

/**
 * Stand-in for Google sign-in's client (see GoogleSignInOptions): its intent asks an account picker
 * for an account for the requested client id. No picker exists here; its answer is read by
 * GoogleSignIn.getSignedInAccountFromIntent.
 */
public class GoogleSignInClient {
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .putExtra("client_id", options.serverClientId)
                .putExtra("request_email", options.requestEmail);
    }
}
