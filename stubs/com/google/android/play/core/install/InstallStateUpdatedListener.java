/*
 * Stand-in for the Play Core library 1.x (in-app update), written for this build. Hears changes
 * of an update download; none ever starts here, so it is never called.
 */
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
