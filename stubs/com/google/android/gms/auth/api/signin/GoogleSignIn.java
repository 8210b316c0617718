/*
 * Stand-in for Google Sign-In (Play services), written for this build. There is no sign-in
 * service: the only account is one a test put in with setTestAccount. Without it, the last
 * signed-in account is null and the sign-in result fails with ApiException 12501 (cancelled).
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    static final int SIGN_IN_CANCELLED = 12501;

    private static GoogleSignInAccount account;

    private GoogleSignIn() {
    }

    /** Test hook: the account the sign-in answers from now on; null removes it. */
    public static void setTestAccount(GoogleSignInAccount testAccount) {
        account = testAccount;
    }

    static void clearAccount() {
        account = null;
    }

    /**
     * The options are ignored here.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return account;
    }

    /**
     * The intent is ignored here; the real call reads the sign-in result from it.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (account == null) {
            return DoneTask.failure(new ApiException(SIGN_IN_CANCELLED));
        }
        return DoneTask.success(account);
    }
}
