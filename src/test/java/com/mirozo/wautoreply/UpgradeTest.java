/*
 * Checks the purchase screen reached from the drawer, how a held purchase sets the plan label, and
 * whether the main screen shows a banner ad. Purchases come from BillingClient's test data, and a
 * fresh launch reads them. Plan cards are checked through their radio buttons, written as a
 * four-character string of 1s and 0s.
 */
package com.mirozo.wautoreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.mirozo.wautoreply.pro.Config;
import com.mirozo.wautoreply.pro.PurchaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Upgrade from the drawer, and the plan label a held purchase gives.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    @Test
    public void cardSelectsItsPlanAloneAndUnlockWithNothingForSaleLeavesFree() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        PurchaseActivity buy = TestSupport.fromDrawer(main, R.id.nav_upgrade);

        // Each card must check only its own radio button. In the order one, three, six and twelve
        // months, the three-month card gives "0100".
        buy.findViewById(R.id.cardThreeMonth).performClick();
        assertChecked(buy, "0100");
        buy.findViewById(R.id.cardOneYear).performClick();
        assertChecked(buy, "0001");

        // With no product for sale in the test data, buying shows a toast, sets neither flag and
        // leaves the screen open.
        buy.findViewById(R.id.all_pur).performClick();
        assertEquals("This plan is not available right now", ShadowToast.getTextOfLatestToast());
        assertFalse(Config.all_subscription || Config.vip_subscription);
        assertFalse(buy.isFinishing());
    }

    @Test
    public void onlyAPurchasedPlanShowsProUser() throws Exception {
        TestSupport.reset();
        // A pending purchase must still show Free; only the purchased yearly plan that
        // startMain(true) adds shows Pro.
        BillingClient.addTestPurchase(Config.all_month_id, Purchase.PurchaseState.PENDING);
        MainActivity pending = (MainActivity) StartTest.launch();
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Plan : Free User", plan(pending));

        assertEquals("Plan : Pro User", plan(TestSupport.startMain(true)));
    }

    @Test
    public void freeUserGetsABannerAndProUserNone() throws Exception {
        // A Free launch fills the banner with exactly one AdView; a Pro launch leaves it empty.
        LinearLayout banner = TestSupport.startMain(false).findViewById(R.id.banner_main);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);

        banner = TestSupport.startMain(true).findViewById(R.id.banner_main);
        assertEquals(0, banner.getChildCount());
    }

    /**
     * Appends '1' or '0' for each plan's radio button in a fixed order.
     */
    private static void assertChecked(Activity buy, String expected) {
        StringBuilder checked = new StringBuilder();
        for (int id : new int[]{R.id.one_month, R.id.three_month, R.id.six_month, R.id.one_year}) {
            checked.append(((RadioButton) buy.findViewById(id)).isChecked() ? '1' : '0');
        }
        assertEquals(expected, checked.toString());
    }

    private static String plan(MainActivity main) {
        return ((TextView) ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0)
                .findViewById(R.id.user_type)).getText().toString();
    }
}
