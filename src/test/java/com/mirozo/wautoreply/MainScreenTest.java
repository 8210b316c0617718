/*
 * Checks behaviour that belongs to MainActivity: the first-start permission dialog, where deny
 * finishes the screen and allow is stored so later launches don't ask; Back, which first closes an
 * open drawer and then asks before leaving; the absence of any update prompt; and the drawer's
 * rate and share items. Drawer motion is driven by settle, since nothing is drawn under
 * Robolectric.
 */
package com.mirozo.wautoreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.mirozo.wautoreply.api.Keys;
import com.mirozo.wautoreply.helper.Pref;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** What MainActivity itself does: the first-start permission dialog, leaving with Back, the update check. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void permissionDialogDenyClosesAllowIsRemembered() throws Exception {
        TestSupport.reset();
        // The first launch shows the permission dialog; the negative button ends the activity.
        MainActivity main = (MainActivity) StartTest.launch();
        TestSupport.clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());

        main = (MainActivity) StartTest.launch();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(main.isFinishing());
        // Allowing stores "1" under Keys.accessibilityPopUp, which the third launch below relies
        // on.
        assertEquals("1", new Pref(main).getPref(Keys.accessibilityPopUp));

        StartTest.launch();
        // The latest dialog is still the one answered before and is not showing, so the third
        // launch created no new dialog.
        assertSame(asked, ShadowDialog.getLatestDialog());
        assertFalse(asked.isShowing());
    }

    @Test
    public void backClosesDrawerThenAsksBeforeExit() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        View nav = main.findViewById(R.id.nav_view);
        drawer.openDrawer(nav);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(nav));

        // Kept to prove that the first Back only closes the drawer and opens no dialog.
        Dialog permission = ShadowDialog.getLatestDialog();
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(nav));
        assertSame(permission, ShadowDialog.getLatestDialog());

        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.cv_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // Each Back makes a new exit dialog; the dismissed one isn't reused.
        assertNotSame(exit, ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.cv_yes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void noUpdateShowsNothing() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        // Drains every start-for-result record; none may carry request code 22.
        for (IntentForResult started; (started = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(22, started.requestCode);
        }
        assertNotEquals("Thanks for Updating..", ShadowToast.getTextOfLatestToast());
        // A snackbar is looked for anywhere under the decor view.
        assertFalse(hasSnackbar(main.getWindow().getDecorView()));
    }

    @Test
    public void drawerRateOpensTheStoreAndShareASheet() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        menu.performIdentifierAction(R.id.nav_rate, 0);
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());

        menu.performIdentifierAction(R.id.nav_share, 0);
        // Share starts a chooser whose wrapped EXTRA_INTENT is the SEND intent; its text must
        // carry the store link with this package name.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + main.getPackageName()));
    }

    /** Ends the drawer's slide: Robolectric draws nothing, so the drawer's scroll step is run here. */
    private static void settle(DrawerLayout drawer) {
        // First a second of looper time for the drawer's delayed steps, then computeScroll
        // advances the slide, then another idle runs what it posted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        drawer.computeScroll();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search of the view tree: true at the first Snackbar.SnackbarLayout, false once
     * every child of every group has been checked.
     */
    private static boolean hasSnackbar(View view) {
        if (view instanceof Snackbar.SnackbarLayout) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasSnackbar(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }
}
