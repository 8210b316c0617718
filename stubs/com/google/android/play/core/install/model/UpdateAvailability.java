/*
 * Stand-in for the Play Core library 1.x (in-app update), written for this build. Whether the
 * store has a newer version; this build always answers UPDATE_NOT_AVAILABLE.
 */
package com.google.android.play.core.install.model;

/**
 * The library also has UNKNOWN and DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS.
 */
public final class UpdateAvailability {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    private UpdateAvailability() {
    }
}
