/*
 * Covers the Home tab's controls and the drawer's display setting, reading results back from
 * PreferencesManager and Pref. The throttle buttons step a day count stored as milliseconds, the
 * group reply switch is enabled only after the notification listener grant comes back, and
 * choosing dark mode stores a value, finishes MainActivity and applies the mode through ModeCheck.
 */
package com.mirozo.wautoreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.navigation.NavigationView;
import com.mirozo.wautoreply.helper.Pref;
import com.mirozo.wautoreply.preferences.PreferencesManager;
import com.mirozo.wautoreply.service.NotificationService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The Home tab's throttle and group reply switch, and the drawer's display mode. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * The default night mode is static for the process, so the dark mode test would otherwise leak
     * MODE_NIGHT_YES into later tests.
     */
    @After
    public void followSystemAgain() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Starts MainActivity and selects tab 0, the Home tab these tests drive.
     */
    private static MainActivity home() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        TestSupport.tab(main, 0);
        return main;
    }

    @Test
    public void throttleStepsInDaysAndBackToAllTime() throws Exception {
        MainActivity main = home();
        TextView time = main.findViewById(R.id.txt_time);
        main.findViewById(R.id.btn_plus).performClick();
        main.findViewById(R.id.btn_plus).performClick();
        assertEquals("2", time.getText().toString());
        // Two days in milliseconds: 2 × 24 × 60 × 60 × 1000 = 172,800,000.
        assertEquals(2L * 24 * 60 * 60 * 1000, PreferencesManager.getPreferencesInstance(main).getAutoReplyDelay());

        // Three clicks from 2 pass through 1 and 0 and then try to go below zero; the label and
        // the stored delay must stay at All Time and 0.
        for (int i = 0; i < 3; i++) {
            main.findViewById(R.id.btn_minus).performClick();
        }
        assertEquals("All Time", time.getText().toString());
        assertEquals(0L, PreferencesManager.getPreferencesInstance(main).getAutoReplyDelay());
    }

    @Test
    public void groupReplyTurnsOnOnceServiceIsOn() throws Exception {
        MainActivity main = home();
        PreferencesManager prefs = PreferencesManager.getPreferencesInstance(main);
        main.findViewById(R.id.mainAutoReplySwitch).performClick();
        Intent asked = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, asked.getAction());
        // Until the listener is granted the service flag stays false even though the switch was
        // clicked.
        assertFalse(prefs.isServiceEnabled());

        // Registers NotificationService as an enabled notification listener in secure settings,
        // the state the settings screen would leave, before its result is delivered.
        Settings.Secure.putString(main.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(main, NotificationService.class).flattenToString());
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertTrue(prefs.isServiceEnabled());
        assertTrue(main.findViewById(R.id.groupReplySwitch).isEnabled());

        main.findViewById(R.id.groupReplySwitch).performClick();
        assertTrue(prefs.isGroupReplyEnabled());
        assertEquals(main.getString(R.string.group_reply_on_info_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void darkModeIsStoredAndAppliedThroughModeCheck() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_display, 0);
        // The idle lets the dialog opened by the drawer item show before its dark option is
        // clicked.
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.display_dark).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2", new Pref(main).getPref(Pref.darkMode));
        assertTrue(main.isFinishing());

        Activity next = TestSupport.next(main);
        assertEquals(ModeCheck.class, next.getClass());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
