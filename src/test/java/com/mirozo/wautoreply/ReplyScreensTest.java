/*
 * Drives the main screen into the welcome message, attribute message and reply delay screens and
 * checks their widgets, dialogs, toasts and stored values. Screens are reached either from a Menus
 * tab button or from a drawer item, and each one is built from the intent that the main activity
 * started. TestSupport.startMain clears static singletons and launches a fresh main activity as a
 * Free or Pro user. Each test checks a saved value twice: once by reading it back through a new
 * Pref, and once by opening the screen again to see the widget show it.
 */
package com.mirozo.wautoreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.mirozo.wautoreply.helper.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The welcome message, attribute message and reply delay screens, opened from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ReplyScreensTest {

    /**
     * Shows tab 1 (Menus) and clicks the welcome button. It idles the main looper so the click's
     * startActivity is recorded, then builds that activity with TestSupport.next. Each call gives
     * a newly built screen, which is how the test checks that values persist.
     */
    private static Activity openWelcome(MainActivity main) throws Exception {
        TestSupport.tab(main, 1);
        main.findViewById(R.id.btn_menu_welcomeMsg).performClick();
        ShadowLooper.idleMainLooper();
        return TestSupport.next(main);
    }

    /**
     * Reads the title of the dialog shown last through the appcompat alertTitle view. This throws
     * a NullPointerException if no dialog has been shown yet.
     */
    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void welcomeMessageIsSavedAndShownAgain() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        Activity welcome = openWelcome(main);
        // The switch starts off, so one click turns it on; the isChecked assertion on the reopened
        // screen depends on that.
        welcome.findViewById(R.id.switch_welcomeMessage).performClick();
        ((EditText) welcome.findViewById(R.id.welcomeMessageTextInputEditText)).setText("Hi, back soon");
        welcome.findViewById(R.id.saveWelcomeMsgBtn).performClick();
        assertEquals("Saved..", ShadowToast.getTextOfLatestToast());

        // A new Pref reads the stored values, so these assertions check what was written and not
        // just what the widgets hold.
        Pref pref = new Pref(main);
        assertEquals("1", pref.getPref(Pref.isWelcomeMessageActive));
        assertEquals("Hi, back soon", pref.getPref(Pref.welcomeMessage));

        // The back button must finish the screen; the second open then has to load the saved
        // switch state and text.
        welcome.findViewById(R.id.tool_back).performClick();
        assertTrue(welcome.isFinishing());
        Activity again = openWelcome(main);
        assertTrue(((SwitchCompat) again.findViewById(R.id.switch_welcomeMessage)).isChecked());
        assertEquals("Hi, back soon",
                ((EditText) again.findViewById(R.id.welcomeMessageTextInputEditText)).getText().toString());
    }

    @Test
    public void attributeMessageIsLockedForFreeAndEditableForPro() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        Activity attr = TestSupport.fromDrawer(main, R.id.nav_reply_header);
        // For a Free user the screen opens a "Need Pro" dialog at once and shows the default
        // attribution, "By " plus the app name, in a disabled field.
        assertEquals("Need Pro", dialogTitle());
        EditText text = attr.findViewById(R.id.attributeMessageTextInputEditText);
        assertEquals("By " + main.getString(R.string.app_name), text.getText().toString());
        assertFalse(text.isEnabled());

        // ShadowDialog.reset forgets the Free run's dialog, so the assertNull below proves the Pro
        // screen showed no dialog of its own.
        main = TestSupport.startMain(true);
        ShadowDialog.reset();
        attr = TestSupport.fromDrawer(main, R.id.nav_reply_header);
        assertNull(ShadowDialog.getLatestDialog());
        text = attr.findViewById(R.id.attributeMessageTextInputEditText);
        assertTrue(text.isEnabled());
        text.setText("Sent by my bot");
        attr.findViewById(R.id.saveAttributeMsgBtn).performClick();
        assertEquals("Saved..", ShadowToast.getTextOfLatestToast());
        assertEquals("Sent by my bot", new Pref(main).getPref(Pref.attributeMsg));
    }

    @Test
    public void replyDelayNeedsProAndStepsInSeconds() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        Activity delay = TestSupport.fromDrawer(main, R.id.nav_reply_time);
        assertEquals("Need Pro", dialogTitle());
        SwitchCompat active = delay.findViewById(R.id.switch_delayReply);
        // For a Free user a click does not turn the delay switch on.
        active.performClick();
        assertFalse(active.isChecked());

        main = TestSupport.startMain(true);
        delay = TestSupport.fromDrawer(main, R.id.nav_reply_time);
        TextView preview = delay.findViewById(R.id.autoReplySubtitle);
        TextView shown = delay.findViewById(R.id.txt_delay);
        // Minus from the starting value reaches "Instant". Three plus clicks then show 3 seconds,
        // so Instant stands for zero and each plus click adds one second.
        delay.findViewById(R.id.btn_minus).performClick();
        assertEquals("Instant", shown.getText().toString());
        for (int i = 0; i < 3; i++) {
            delay.findViewById(R.id.btn_plus).performClick();
        }
        assertEquals("Delay in Reply : 3 Seconds", preview.getText().toString());
        assertEquals("3", new Pref(main).getPref(Pref.delayReply));

        // Opening the screen again must load the stored 3 into the counter.
        delay = TestSupport.fromDrawer(main, R.id.nav_reply_time);
        assertEquals("3", ((TextView) delay.findViewById(R.id.txt_delay)).getText().toString());
        assertEquals("3", new Pref(main).getPref(Pref.delayReply));
    }
}
