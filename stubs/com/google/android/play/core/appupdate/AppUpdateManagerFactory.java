/*
 * Stand-in for the Play Core library 1.x (in-app update), written for this build. Makes the
 * update manager for a context; see AppUpdateManager for what it answers.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context);
    }
}
