/*
 * Stand-in for the Play Core library 1.x (in-app update), written for this build. There is no
 * store: the update info says the available version is the installed one (read from the
 * PackageManager), no update flow starts, and no download ever reports a state.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's AppUpdateManager is an interface; this is a concrete class.
 */
public class AppUpdateManager {
    private final Context context;
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        int installed = installedVersionCode();
        AppUpdateInfo info = new AppUpdateInfo(installed, installed);
        return new Task<AppUpdateInfo>() {
            @Override
            public Task<AppUpdateInfo> addOnSuccessListener(
                    OnSuccessListener<? super AppUpdateInfo> listener) {
                // The library's task finishes asynchronously; here each added listener runs inside
                // this call.
                listener.onSuccess(info);
                return this;
            }
        };
    }

    /** No store screen can open here, so no flow starts. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType,
            Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return false;
    }

    /** Held, but never called: no download ever starts here. */
    public void registerListener(InstallStateUpdatedListener listener) {
        // Unlike the library, this has no unregisterListener, so the list only grows.
        listeners.add(listener);
    }

    /** Nothing was downloaded, so there is nothing to install. */
    public void completeUpdate() {
    }

    @SuppressWarnings("deprecation")
    private int installedVersionCode() {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
