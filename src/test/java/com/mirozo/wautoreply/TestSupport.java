/*
 * Holds the steps the tests share: clear static state, launch the app as a Free or Pro user,
 * switch tabs, pick drawer items, press dialog buttons and build the activity that was started
 * last. startMain calls reset and then StartTest.launch, so each test begins from a launched main
 * screen. After any click that starts an activity, next builds that activity from the intent the
 * shadow recorded. Every helper idles the main looper so posted work has run before the caller
 * asserts anything.
 */
package com.mirozo.wautoreply;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.mirozo.wautoreply.logs.MessageLogsDB;
import com.mirozo.wautoreply.preferences.PreferencesManager;
import com.mirozo.wautoreply.pro.Config;
import com.mirozo.wautoreply.service.CustomRepliesData;
import com.mirozo.wautoreply.utils.AppUtils;
import com.mirozo.wautoreply.utils.AutoStartHelper;
import com.mirozo.wautoreply.utils.ContactsHelper;
import com.mirozo.wautoreply.utils.ServiceUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/**
 * Shared steps of the tests: a clean process, the app started from the launcher, the next screen.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Forgets what a previous test left in static fields, as a new process would. */
    public static void reset() throws Exception {
        // Clears the purchase flags, the billing and sign-in test data, and each listed class's
        // private static _instance field through reflection. Every listed class must declare a
        // field named exactly _instance, or getDeclaredField throws NoSuchFieldException.
        Config.vip_subscription = false;
        Config.all_subscription = false;
        BillingClient.clearTestData();
        GoogleSignIn.setTestAccount(null);
        for (Class<?> c : new Class<?>[]{PreferencesManager.class, MessageLogsDB.class, CustomRepliesData.class,
                ServiceUtils.class, ContactsHelper.class, AutoStartHelper.class, AppUtils.class}) {
            Field f = c.getDeclaredField("_instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /** Starts the app from the launcher as a Free or Pro user and allows the permission dialog. */
    public static MainActivity startMain(boolean pro) throws Exception {
        // The purchase is added before launch so the app sees it while starting up. The positive
        // button then answers the dialog the main screen shows on start; if no dialog was shown,
        // clickDialog throws.
        reset();
        if (pro) {
            BillingClient.addTestPurchase(Config.all_yearly_id, Purchase.PurchaseState.PURCHASED);
        }
        MainActivity main = (MainActivity) StartTest.launch();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        return main;
    }

    /** Shows a tab of the main screen: 0 Home, 1 Menus, 2 Settings, 3 Statistics. */
    public static void tab(MainActivity main, int index) {
        ((ViewPager) main.findViewById(R.id.main_pager)).setCurrentItem(index);
        // Idling lets the page change and the fragment lifecycle run before the caller looks at
        // views.
        ShadowLooper.idleMainLooper();
    }

    /** Picks a drawer item and shows the screen it opens. */
    public static <T extends Activity> T fromDrawer(MainActivity main, int item) throws Exception {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Idling records any activity the item starts, so next can find its intent.
        ShadowLooper.idleMainLooper();
        return next(main);
    }

    /** Clicks a button of the dialog shown last. */
    public static void clickDialog(int which) {
        // The cast needs an appcompat AlertDialog and fails with a ClassCastException for any
        // other dialog type; with no dialog at all it throws a NullPointerException.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Builds and shows the activity that {@code from} started last. */
    public static <T extends Activity> T next(Activity from) throws Exception {
        // Throws a NullPointerException if from started nothing. The cast to T is unchecked, so a
        // caller expecting the wrong type fails only when it assigns the result.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        T activity = (T) Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
