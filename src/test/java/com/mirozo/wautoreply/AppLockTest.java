/*
 * Drives the app lock end to end under Robolectric: a secure keyguard is faked, the lock switch in
 * the drawer is turned on from the main screen, and a fresh launch is then replayed through
 * ModeCheck. The test checks that SplashActivity asks for the device credential with a start for
 * result, and that cancelling it finishes the splash without starting anything else.
 */
package com.mirozo.wautoreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The drawer's app lock: the next launch asks for the device credential before the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {

    @Test
    public void lockOnAsksForCredentialAndCancelOpensNothing() throws Exception {
        TestSupport.reset();
        Context app = RuntimeEnvironment.getApplication();
        ShadowKeyguardManager keyguard = shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE));
        keyguard.setIsKeyguardSecure(true);
        keyguard.setIsDeviceSecure(true); // the confirm-credential intent needs it too

        // Lock off: the launcher reaches the main screen without a credential check.
        MainActivity main = TestSupport.startMain(false);
        CompoundButton lock = (CompoundButton) ((NavigationView) main.findViewById(R.id.nav_view))
                .getMenu().findItem(R.id.nav_security).getActionView();
        // The switch is the menu item's action view, so clicking it toggles the lock directly; the
        // toast confirms it turned on.
        lock.performClick();
        assertEquals("Unlock with your phone lock security..", ShadowToast.getTextOfLatestToast());

        // Lock on: ModeCheck -> SplashActivity, which asks for the credential.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent is rebuilt from the package manager so ModeCheck receives what a
        // real launch would send.
        Activity modeCheck = Robolectric.buildActivity(ModeCheck.class, launch).setup().get();
        Activity splash = TestSupport.next(modeCheck);
        assertEquals(SplashActivity.class, splash.getClass());
        // The credential screen must be started for a result; a plain start would not appear in
        // this queue.
        ShadowActivity.IntentForResult asked = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, asked.intent.getAction());
        assertFalse(splash.isFinishing());

        // Delivering RESULT_CANCELED with no data stands for the user backing out of the
        // credential screen; the looper is idled so work the splash posts in response runs before
        // the checks.
        shadowOf(splash).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
        Intent opened;
        // Drains every remaining started intent: anything other than the credential prompt, such
        // as MainActivity, fails the test, so a cancel opens nothing.
        while ((opened = shadowOf(splash).getNextStartedActivity()) != null) {
            assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, opened.getAction());
        }
    }
}
