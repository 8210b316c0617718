/*
 * Wraps the app's default SharedPreferences in one shared instance with typed getters and setters
 * for the auto-reply settings. The first call to getPreferencesInstance builds it from the
 * application context and runs init, which writes first-run defaults: the enabled-app list, the
 * replied-message notification flag and, on a fresh install, the attribution flag. Booleans and
 * longs are stored directly, contact names as string sets, and the enabled-app list as a JSON
 * array of package names written with Gson. Every setter commits through apply(), so the new value
 * is visible to reads at once while the disk write happens in the background.
 */
package com.mirozo.wautoreply.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mirozo.wautoreply.R;
import com.mirozo.wautoreply.model.App;
import com.mirozo.wautoreply.utils.AppUtils;
import com.mirozo.wautoreply.utils.Constants;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class PreferencesManager {

    // consts
    private final String KEY_SERVICE_ENABLED = "pref_service_enabled";
    private final String KEY_GROUP_REPLY_ENABLED = "pref_group_reply_enabled";
    private final String KEY_AUTO_REPLY_THROTTLE_TIME_MS = "pref_auto_reply_throttle_time_ms";
    /**
     * Holds a JSON string such as ["com.whatsapp"], not a string set, so it is read and written
     * only through Gson in the methods below.
     */
    private final String KEY_SELECTED_APPS_ARR = "pref_selected_apps_arr";
    private final String KEY_IS_APPEND_CHIKUAI_ATTRIBUTION = "pref_is_append_ChikuAi_attribution";
    private final String KEY_PURGE_MESSAGE_LOGS_LAST_TIME = "pref_purge_message_logs_last_time";
    private final String KEY_SHOW_FOREGROUND_SERVICE_NOTIFICATION = "pref_show_foreground_service_notification";
    private final String KEY_REPLY_CONTACTS = "pref_reply_contacts";
    private final String KEY_REPLY_CONTACTS_TYPE = "pref_reply_contacts_type";
    private final String KEY_REPLY_CUSTOM_NAMES = "pref_reply_custom_names";
    private final String KEY_SELECTED_CONTACT_NAMES = "pref_selected_contacts_names";
    // loaded from string resources in init()
    private String KEY_IS_SHOW_NOTIFICATIONS_ENABLED;
    /**
     * Always the application context, because getPreferencesInstance passes
     * ctx.getApplicationContext(), so the long-lived instance does not hold on to an activity.
     */
    private final Context thisAppContext;

    // consts ends

    // global app preferences
    private final SharedPreferences _sharedPrefs;
    private static PreferencesManager _instance; // singleton

    // Singleton pattern
    public static PreferencesManager getPreferencesInstance(Context ctx) {
        // Only the first call builds the instance; later calls ignore ctx and return the same
        // object.
        if (_instance == null) {
            _instance = new PreferencesManager(ctx.getApplicationContext());
        }
        return _instance;
    }

    private PreferencesManager(Context context) {
        thisAppContext = context;
        _sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // init must run after _sharedPrefs is assigned, because it reads and writes through it.
        init();
    }

    /**
     * Resolves the notification key before the first-run branch, because setShowNotificationPref
     * writes under that key and would otherwise use null. First run means neither the service flag
     * nor the app list has ever been stored; once either key exists, these defaults are not
     * written again.
     */
    private void init() {
        // set strings into consts
        KEY_IS_SHOW_NOTIFICATIONS_ENABLED = thisAppContext.getString(R.string.pref_show_notification_replied_msg);

        // check if enable notification reply by default
        final boolean isFirstTimeAppRun = !_sharedPrefs.contains(KEY_SERVICE_ENABLED) && !_sharedPrefs.contains(KEY_SELECTED_APPS_ARR);
        if (isFirstTimeAppRun) {
            // set default apps
            setAppsAsEnabled(Constants.SUPPORTED_APPS);

            // enable show notification
            setShowNotificationPref(true);
        }


        // Only a fresh install with no stored attribution value gets true. After an app update
        // firstInstallTime differs from lastUpdateTime, so an unset value then reads as the false
        // default of isAppendAttributionEnabled.
        if (isFirstInstall(thisAppContext)&&!_sharedPrefs.contains(KEY_IS_APPEND_CHIKUAI_ATTRIBUTION)) {
            // on first install, enable the attribution
            setAppendAttribution(true);
        }
    }


    // service
    public boolean isServiceEnabled() {
        // False until something sets it; the first-run defaults in init do not touch this key.
        return _sharedPrefs.getBoolean(KEY_SERVICE_ENABLED, false);
    }

    public void setServicePref(boolean value) {
        SharedPreferences.Editor editor = _sharedPrefs.edit();
        editor.putBoolean(KEY_SERVICE_ENABLED, value);
        editor.apply();
    }
    // service end

    // group reply
    public boolean isGroupReplyEnabled() {
        return _sharedPrefs.getBoolean(KEY_GROUP_REPLY_ENABLED, false);
    }

    public void setGroupReplyPref(boolean value) {
        SharedPreferences.Editor editor = _sharedPrefs.edit();
        editor.putBoolean(KEY_GROUP_REPLY_ENABLED, value);
        editor.apply();
    }
    // group reply end

    public long getAutoReplyDelay() {
        // Milliseconds, 0 when never stored.
        return _sharedPrefs.getLong(KEY_AUTO_REPLY_THROTTLE_TIME_MS, 0);
    }

    public void setAutoReplyDelay(long value) {
        SharedPreferences.Editor editor = _sharedPrefs.edit();
        editor.putLong(KEY_AUTO_REPLY_THROTTLE_TIME_MS, value);
        editor.apply();
    }


    // selected reply apps
    public Set<String> getEnabledApps() {
        String json_pkgs = _sharedPrefs.getString(KEY_SELECTED_APPS_ARR, null);

        // Null means the key was never written and "[]" means every app was de-selected; in both
        // cases setAppsAsEnabled writes its package list first and returns that JSON, so the parse
        // below reads it without going back to the preferences.
        if (json_pkgs == null || json_pkgs.equals("[]")) {
            // add 'whatsapp' as default if not set yet
            final App defaultApp = new App("WhatsApp", "com.whatsapp");
            json_pkgs = setAppsAsEnabled(Collections.singleton(defaultApp));
        }

        // The anonymous TypeToken subclass keeps the generic type Set<String>, so Gson builds a
        // set of strings rather than raw objects.
        Type type = new TypeToken<Set<String>>() {
        }.getType();
        // A new set is parsed on every call, so callers such as saveEnabledApps can change it;
        // changes persist only once it is serialized again.
        return new Gson().fromJson(json_pkgs, type);
    }

    public boolean isAppEnabled(App app) {
        // Re-reads and parses the stored JSON on each call.
        return getEnabledApps().contains(app.getPackageName());
    }

    /**
     * Returns the JSON it stored so callers can parse or pass it on without reading the preference
     * back.
     */
    private String serializeAndSetEnabledPackageList(Collection<String> enabledPkgNameList) {
        String json_selected_pkgNameList = new Gson().toJson(enabledPkgNameList);

        SharedPreferences.Editor editor = _sharedPrefs.edit();
        editor.putString(KEY_SELECTED_APPS_ARR, json_selected_pkgNameList);
        editor.apply();

        return json_selected_pkgNameList;
    }

    public String setAppsAsEnabled(Collection<App> appsList) {
        AppUtils.getInstance(thisAppContext);
        Set<String> appsPkgsList = new HashSet<>();

        appsPkgsList.add("com.chikuaicode.wautoreply");
        appsPkgsList.add("com.whatsapp");
        return serializeAndSetEnabledPackageList(appsPkgsList);
    }

    // add or remove app package from json selected apps
    public String saveEnabledApps(App enabledApp, boolean isSelected) {
        // Duplicates are harmless: adding a package already present or removing an absent one
        // leaves the set unchanged, and the whole set is rewritten either way.
        Set<String> selectedPkgs = getEnabledApps();

        if (!isSelected) {
            // de-selected
            selectedPkgs.remove(enabledApp.getPackageName());
        } else {
            // selected
            selectedPkgs.add(enabledApp.getPackageName());
        }

        return serializeAndSetEnabledPackageList(selectedPkgs);
    }
    // selected reply apps end

    // ChikuAI_attribution
    public void setAppendAttribution(boolean value) {
        SharedPreferences.Editor editor = _sharedPrefs.edit();
        editor.putBoolean(KEY_IS_APPEND_CHIKUAI_ATTRIBUTION, value);
        editor.apply();
    }

    public boolean isAppendAttributionEnabled() {
        return _sharedPrefs.getBoolean(KEY_IS_APPEND_CHIKUAI_ATTRIBUTION, false);
    }

    public static boolean isFirstInstall(Context context) {
        try {
            // Both times come from the same package info; they stay equal until the first update
            // of the app is installed.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime == context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A failed package lookup is treated as a first install.
            return true;
        }
    }
    // ChikuAI_attribution end


    // show notification
    public boolean isShowNotificationEnabled() {
        // False when unset; init sets it to true on first run.
        return _sharedPrefs.getBoolean(KEY_IS_SHOW_NOTIFICATIONS_ENABLED, false);
    }

    public void setShowNotificationPref(boolean value) {
        SharedPreferences.Editor editor = _sharedPrefs.edit();
        editor.putBoolean(KEY_IS_SHOW_NOTIFICATIONS_ENABLED, value);
        editor.apply();
    }
    // show notification end

    // purge messages from database
    public long getLastPurgedTime() {
        // 0 when no purge time has been recorded.
        return _sharedPrefs.getLong(KEY_PURGE_MESSAGE_LOGS_LAST_TIME, 0);
    }

    public void setPurgeMessageTime(long time) {
        SharedPreferences.Editor editor = _sharedPrefs.edit();
        editor.putLong(KEY_PURGE_MESSAGE_LOGS_LAST_TIME, time);
        editor.apply();
    }
    // purge messages from database end


    // show foreground service notification
    public void setShowForegroundServiceNotification(boolean value) {
        SharedPreferences.Editor editor = _sharedPrefs.edit();
        editor.putBoolean(KEY_SHOW_FOREGROUND_SERVICE_NOTIFICATION, value);
        editor.apply();
    }

    public boolean isForegroundServiceNotificationEnabled() {
        return _sharedPrefs.getBoolean(KEY_SHOW_FOREGROUND_SERVICE_NOTIFICATION, false);
    }
    // show foreground service notification end

    // contacts

    public void setReplyToNames(Set<String> names) {
        SharedPreferences.Editor editor = _sharedPrefs.edit();
        editor.putStringSet(KEY_SELECTED_CONTACT_NAMES, names);
        editor.apply();
    }

    public Set<String> getReplyToNames() {
        // An empty set is returned when nothing has been stored.
        return _sharedPrefs.getStringSet(KEY_SELECTED_CONTACT_NAMES, new HashSet<>());
    }

    public Set<String> getCustomReplyNames() {
        return _sharedPrefs.getStringSet(KEY_REPLY_CUSTOM_NAMES, new HashSet<>());
    }

    public void setCustomReplyNames(Set<String> names) {
        SharedPreferences.Editor editor = _sharedPrefs.edit();
        editor.putStringSet(KEY_REPLY_CUSTOM_NAMES, names);
        editor.apply();
    }

    public boolean isContactReplyEnabled() {
        return _sharedPrefs.getBoolean(KEY_REPLY_CONTACTS, false);
    }

    public Boolean isContactReplyBlacklistMode() {
        // An unset value counts as "pref_blacklist", so this returns true by default; any other
        // stored string returns false.
        return _sharedPrefs.getString(KEY_REPLY_CONTACTS_TYPE, "pref_blacklist").equals("pref_blacklist");
    }
    // contacts end
}
