/*
 * Stand-in for the Play Core library 1.x (in-app update), written for this build. With no store
 * to ask, the available version is the installed one, so no update is available and no update
 * type is allowed.
 */
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {
    private final int availableVersionCode;
    private final int installedVersionCode;

    AppUpdateInfo(int availableVersionCode, int installedVersionCode) {
        this.availableVersionCode = availableVersionCode;
        this.installedVersionCode = installedVersionCode;
    }

    public int availableVersionCode() {
        return availableVersionCode;
    }

    public int updateAvailability() {
        // The library answers from Play Store; here availability comes only from comparing two
        // version codes.
        if (availableVersionCode > installedVersionCode) {
            return UpdateAvailability.UPDATE_AVAILABLE;
        }
        return UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    /** No update flow can run here, so no type is allowed. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return false;
    }
}
