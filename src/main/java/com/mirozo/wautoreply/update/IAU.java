/*
 * Checks for an app update through Play Core as soon as it is constructed and, if one is available
 * and flexible updates are allowed, starts the flexible update flow. A listener registered on the
 * same manager watches install progress, and once the download finishes it shows an indefinite
 * snackbar whose Reload action calls completeUpdate. The activity and manager fields are shared
 * between the setup and the snackbar, so the activity must still have a content view when the
 * download completes. The flow's result is delivered to the activity's onActivityResult under
 * UPDATE_REQUEST_CODE.
 */
package com.mirozo.wautoreply.update;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.mirozo.wautoreply.R;

/**
 * Handle app update inside the app
 */
public class IAU {

    /**
     * Request code the activity uses to recognise the result of the update flow.
     */
    public static final int UPDATE_REQUEST_CODE = 22;
    Activity activity;
    AppUpdateManager appUpdateManager;


    public IAU(Activity activity) {
        this.activity = activity;
        // Starting the check here means creating an instance is all a caller has to do.
        inAppUpdate(activity);
    }


    private void inAppUpdate(Activity activity) {
        appUpdateManager = AppUpdateManagerFactory.create(activity);

        // Returns a task that resolves to the current update info.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            Log.e("AVAILABLE_VERSION_CODE",appUpdateInfo.availableVersionCode()+"");
            // Any other availability, such as no update or one already in progress, leads to no
            // action.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Request the update.
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    try {
                        // A flexible update downloads in the background while the user keeps using
                        // the app.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, UPDATE_REQUEST_CODE);
                    } catch (IntentSender.SendIntentException e) {
                        // Update flow could not be started; ignored.
                    }
                }
            }
        });

        // Every status other than DOWNLOADED, such as pending or downloading, is only logged.
        InstallStateUpdatedListener listener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else Log.e("UPDATE", "Not downloaded yet");
        };

        appUpdateManager.registerListener(listener);
    }

    private void popupSnackbarForCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the prompt on screen until the user taps Reload or it is
        // dismissed.
        Snackbar snackbar =
                Snackbar.make(
                        activity.findViewById(android.R.id.content),
                        "Update almost finished!",
                        Snackbar.LENGTH_INDEFINITE);
        // completeUpdate installs the downloaded update and restarts the app.
        snackbar.setAction("Reload", view -> appUpdateManager.completeUpdate());
        snackbar.setActionTextColor(activity.getResources().getColor(R.color.accent));
        snackbar.show();

    }
}
