/*
 * Stand-in for the Play Core library 1.x (in-app update), written for this build. The kinds of
 * update flow; this build allows neither.
 */
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
