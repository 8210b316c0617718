/*
 * Works out the phone maker from Build.MANUFACTURER, lowercased, and maps it to a list of known
 * auto-start settings screens. With no list it only shows a toast. Otherwise it shows a
 * CustomDialog, and Proceed tries each screen in order. When no screen opens it falls back to the
 * app details settings, and as a last step to a toast. The helper keeps no state; getInstance only
 * keeps a single instance.
 */
package com.mirozo.wautoreply.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import com.mirozo.wautoreply.R;

import java.util.Locale;

/**
 * Some makers stop background apps unless they are allowed to auto-start in the maker's own
 * settings screen. On those phones a dialog explains it and Proceed opens that screen.
 */
public class AutoStartHelper {

    private static AutoStartHelper _instance;

    /**
     * Compared with the lowercased maker name, so these must stay lowercase; any other maker gets
     * no screens.
     */
    private static final String BRAND_XIAOMI = "xiaomi";
    private static final String BRAND_OPPO = "oppo";
    private static final String BRAND_VIVO = "vivo";
    private static final String BRAND_LETV = "letv";
    private static final String BRAND_HONOR = "honor";

    private AutoStartHelper() {
    }

    public static synchronized AutoStartHelper getInstance() {
        if (_instance == null) {
            _instance = new AutoStartHelper();
        }
        return _instance;
    }

    public void getAutoStartPermission(Activity activity) {
        String brand = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        ComponentName[] components = getAutoStartComponents(brand);
        if (components == null) {
            Toast.makeText(activity, "Your phone does not need auto-start permission", Toast.LENGTH_LONG).show();
            return;
        }

        Bundle data = new Bundle();
        // Title and message reach CustomDialog in a Bundle under these keys.
        data.putString("permission_dialog_title", "Allow AutoStart");
        data.putString("permission_dialog_msg", "Please allow " + activity.getString(R.string.app_name)
                + " to auto-start in the next screen, so replies keep working in the background.");
        // One listener for both buttons: Proceed opens the setting, Cancel only closes.
        new CustomDialog(activity).showDialog(data, "AutoStart", (dialog, which) -> {
            // which is the pressed button; only BUTTON_POSITIVE opens a screen, and every button
            // closes the dialog.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                openAutoStartSetting(activity, components);
            }
            dialog.dismiss();
        });
    }

    /**
     * The known auto-start screens of a maker, tried in order; null when the maker has none.
     */
    private ComponentName[] getAutoStartComponents(String brand) {
        // A string switch compares whole strings, so "xiaomi" matches but "xiaomi inc" falls to
        // default.
        switch (brand) {
            case BRAND_XIAOMI:
                return new ComponentName[]{
                        new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")};
            case BRAND_OPPO:
                // Listed in the order openAutoStartSetting tries them.
                return new ComponentName[]{
                        new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
                        new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"),
                        new ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity")};
            case BRAND_VIVO:
                return new ComponentName[]{
                        new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
                        new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"),
                        new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")};
            case BRAND_LETV:
                return new ComponentName[]{
                        new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")};
            case BRAND_HONOR:
                return new ComponentName[]{
                        new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")};
            default:
                return null;
        }
    }

    /**
     * Starts the first screen that opens. The outcome of startActivity decides, not a package
     * lookup, because the maker's package may be hidden from this app on newer Android versions.
     * When none opens, the app's details settings open instead.
     */
    private void openAutoStartSetting(Activity activity, ComponentName[] components) {
        // Example on an oppo phone: if the first screen throws ActivityNotFoundException, the
        // second is started and the method returns; only when all three fail does it reach the
        // details screen.
        for (ComponentName component : components) {
            try {
                // SecurityException is caught as well, for a maker screen that exists but cannot
                // be started by this app.
                activity.startActivity(new Intent().setComponent(component));
                return;
            } catch (ActivityNotFoundException | SecurityException e) {
                // try the next one
            }
        }
        try {
            // Opens this app's own page in system settings, addressed by a package URI.
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        } catch (ActivityNotFoundException e) {
            // Last resort when even the details screen cannot be opened.
            Toast.makeText(activity, "Please allow auto-start in your phone's settings", Toast.LENGTH_LONG).show();
        }
    }
}
