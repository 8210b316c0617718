/*
 * Stand-in for the Play Core library 1.x (in-app update), written for this build. The state of
 * an update download; no download ever starts here, so no state is ever reported.
 */
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract int installStatus();
}
