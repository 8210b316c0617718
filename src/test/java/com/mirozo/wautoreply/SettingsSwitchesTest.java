/*
 * Checks what three Settings tab preferences do when clicked: start or stop the notification
 * service in the foreground, request the contacts permission, and open the contact selector.
 * Service starts are taken from the application's shadow and delivered by hand. The same service
 * instance receives the second intent, so its shadow can record both the foreground start and the
 * stop.
 */
package com.mirozo.wautoreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.mirozo.wautoreply.activity.ContactSelectorActivity;
import com.mirozo.wautoreply.fragment.SettingsFragment;
import com.mirozo.wautoreply.service.NotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowService;

/** Settings tab: the foreground notification, replying to contacts, the contact selector. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSwitchesTest {

    @Test
    public void switchesStartServiceAskForContactsAndOpenSelector() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.tab(main, 2);
        // Only a resumed SettingsFragment is picked, because the fragment manager can hold other
        // fragments. If none is resumed, settings stays null and findPreference throws.
        SettingsFragment settings = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingsFragment && f.isResumed()) settings = (SettingsFragment) f;
        }

        Preference foreground = settings.findPreference(main.getString(R.string.pref_show_foreground_service_notification));
        // The first click must start the service in the foreground. The second click must send
        // another start that makes the service leave the foreground and stop itself.
        foreground.performClick();
        NotificationService service = runStartedService(app, null);
        ShadowService shadow = shadowOf(service);
        assertNotNull(shadow.getLastForegroundNotification());
        foreground.performClick();
        runStartedService(app, service);
        assertTrue(shadow.isForegroundStopped());
        assertTrue(shadow.isStoppedBySelf());

        // Turning on reply-to-contacts must request READ_CONTACTS from the main activity.
        settings.findPreference(main.getString(R.string.pref_reply_contacts)).performClick();
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        settings.findPreference(main.getString(R.string.key_pref_select_contacts)).performClick();
        Intent selector = shadowOf(main).getNextStartedActivity();
        assertEquals(ContactSelectorActivity.class.getName(), selector.getComponent().getClassName());
    }

    /** Hands the service intent started last to the service, built first if it isn't running. */
    private static NotificationService runStartedService(Application app, NotificationService service) {
        // Takes the next recorded start intent and builds the service only on the first call, so a
        // later call reuses the same instance and shadow. The assertNull makes sure each click
        // caused exactly one service start.
        Intent intent = shadowOf(app).getNextStartedService();
        if (service == null) service = Robolectric.buildService(NotificationService.class, intent).create().get();
        service.onStartCommand(intent, 0, 1);
        assertNull(shadowOf(app).getNextStartedService());
        return service;
    }
}
