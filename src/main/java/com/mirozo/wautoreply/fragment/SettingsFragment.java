/*
 * Settings screen built from the fragment_settings XML. Each preference is looked up by its string
 * key, and behaviour is attached only if it exists. Switches that need an immediate effect use
 * change listeners that return true, so the new value is still saved. One starts or stops the
 * foreground notification service, and another asks for contacts permission. Clicks on the
 * auto-start and select-contacts entries open helper screens.
 */
package com.mirozo.wautoreply.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import com.mirozo.wautoreply.MainActivity;
import com.mirozo.wautoreply.R;
import com.mirozo.wautoreply.activity.ContactSelectorActivity;
import com.mirozo.wautoreply.utils.AutoStartHelper;
import com.mirozo.wautoreply.utils.ContactsHelper;
import com.mirozo.wautoreply.utils.ServiceUtils;

public class SettingsFragment extends PreferenceFragmentCompat
{
    private ContactsHelper contactsHelper;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.fragment_settings, rootKey);
        SwitchPreference showNotifPref = findPreference(getString(R.string.pref_show_notification_replied_msg));
        // Below Android M, the notification switch title gets "(Beta)" added to its label.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M && showNotifPref != null)
            showNotifPref.setTitle(getString(R.string.show_notification_label) + "(Beta)");
        Preference autoStartPref = findPreference(getString(R.string.pref_auto_start_permission));
        if(autoStartPref != null) {
            autoStartPref.setOnPreferenceClickListener(
                    preference -> {
                        checkAutoStartPermission();
                        return true;
                    }
            );
        }
        SwitchPreference showForegroundNotificationPref = findPreference(getString(R.string.pref_show_foreground_service_notification));
        if(showForegroundNotificationPref != null){
            showForegroundNotificationPref.setOnPreferenceChangeListener(
                    (preference, o) -> {
                        // o is the new switch value, compared here with Boolean true. The service
                        // is started or stopped at once, and returning true lets the switch save
                        // the value.
                        if(o.equals(true)) ServiceUtils.getInstance(getActivity()).startNotificationService();
                        else ServiceUtils.getInstance(getActivity()).stopNotificationService();
                        return true;
                    }
            );
        }
        ///////////////////ReplyContacts Pref start /////////////////////////////
        contactsHelper = ContactsHelper.getInstance(getContext());
        SwitchPreference replyContactsPreference = findPreference(getString(R.string.pref_reply_contacts));
        if(replyContactsPreference != null){
            replyContactsPreference.setOnPreferenceChangeListener(
                    (preference, newValue) -> {
                        // Turning this on without contact permission requests it on Android M and
                        // later; below M nothing is requested. The switch value is saved either
                        // way, because the listener returns true.
                        if((Boolean) newValue){
                            if(!contactsHelper.hasContactPermission()){
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                                    contactsHelper.requestContactPermission(getActivity());
                                }
                            }
                        }
                        return true;
                    }
            );
        }
        Preference selectContactsPref = findPreference(getString(R.string.key_pref_select_contacts));
        if(selectContactsPref != null){
            selectContactsPref.setOnPreferenceClickListener(
                    preference -> {
                        // Opens ContactSelectorActivity, where the contacts for this option are
                        // chosen.
                        startActivity(new Intent(getActivity(), ContactSelectorActivity.class));
                        return true;
                    }
            );
        }
        ///////////////////ReplyContacts Pref end ///////////////////////////
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume. The null check covers a fragment that is not attached
        // to an activity.
        if(getActivity() != null) getActivity().setTitle("Settings");
    }

    private void checkAutoStartPermission() {
        // Passes the activity to AutoStartHelper only while the fragment is attached, since
        // getActivity returns null otherwise.
        if(getActivity() != null) AutoStartHelper.getInstance().getAutoStartPermission(getActivity());
    }

    private void restartApp() {
        Intent i = new Intent(getActivity(), MainActivity.class);
        if(getActivity() != null) {
            getActivity().startActivity(i);
            getActivity().finishAffinity();
        }
    }
}
