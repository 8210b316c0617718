/*
 * Stand-in for the Play Core library 1.x (in-app update), written for this build. The install
 * status an update download reaches when done; none is ever reached here.
 */
package com.google.android.play.core.install.model;

public final class InstallStatus {
    public static final int DOWNLOADED = 11;

    private InstallStatus() {
    }
}
