/*
 * Stand-in for Google Sign-In (Play services), written for this build. Its sign-in intent opens
 * no service, and sign-out and revoke complete at once and clear the held account.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
    }

    public Task<Void> signOut() {
        GoogleSignIn.clearAccount();
        return DoneTask.success(null);
    }

    public Task<Void> revokeAccess() {
        GoogleSignIn.clearAccount();
        return DoneTask.success(null);
    }
}
