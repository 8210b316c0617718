/*
 * Stand-in for Google Sign-In (Play services), written for this build. An account exists only
 * when a test makes one with createTestAccount; it answers the names, email and id it was made
 * with, and has no photo.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    private final String displayName;
    private final String givenName;
    private final String familyName;
    private final String email;
    private final String id;

    private GoogleSignInAccount(String displayName, String givenName, String familyName,
            String email, String id) {
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.email = email;
        this.id = id;
    }

    /** Test hook: makes an account to hand to GoogleSignIn.setTestAccount. */
    public static GoogleSignInAccount createTestAccount(String displayName, String givenName,
            String familyName, String email, String id) {
        return new GoogleSignInAccount(displayName, givenName, familyName, email, id);
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public Uri getPhotoUrl() {
        return null;
    }
}
