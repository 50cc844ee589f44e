/*
 * Here a cancel fails with CommonStatusCodes.CANCELED, while Google's sign-in reports
 * GoogleSignInStatusCodes.SIGN_IN_CANCELLED, and getClient ignores its activity.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google sign-in (see GoogleSignInOptions): an account picker's answer that carries an
 * ID token under "id_token" gives that account; no answer, or one without a token (the user
 * cancelled), gives a task failed with an ApiException.
 */
public class GoogleSignIn {
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String idToken = data == null ? null : data.getStringExtra("id_token");
        if (idToken == null)
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        return Tasks.forResult(new GoogleSignInAccount(idToken));
    }
}
