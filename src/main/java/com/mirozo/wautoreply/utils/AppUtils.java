/*
 * Shared helper that looks up the icons of other installed apps through the PackageManager and
 * falls back to this app's own logo. getInstance builds it once from the application context, so
 * later callers share it whatever context they pass.
 */
package com.mirozo.wautoreply.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.mirozo.wautoreply.R;

/**
 * App-related helpers, held on the application context.
 */
public class AppUtils {

    private static AppUtils _instance;
    private final Context context;

    private AppUtils(Context context) {
        this.context = context;
    }

    public static synchronized AppUtils getInstance(Context context) {
        if (_instance == null) {
            _instance = new AppUtils(context.getApplicationContext());
        }
        return _instance;
    }

    /**
     * The icon of an installed app, or the app logo when it is not installed.
     */
    public Drawable getAppIcon(String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException means the package is not installed or not visible to this app.
            return ContextCompat.getDrawable(context, R.drawable.ic_logo);
        }
    }
}
