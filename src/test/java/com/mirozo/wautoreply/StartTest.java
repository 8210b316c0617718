/*
 * Launches the app the way the launcher would, following every activity it starts until one starts
 * nothing more. The other tests call that entry point through TestSupport. The test checks that
 * the chain ends on MainActivity with four tabs and the Free plan label, and prints both for the
 * start command.
 */
package com.mirozo.wautoreply;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as the launcher does and follows the activities it starts; also the README's
 * start command, which prints the main screen's tab titles and plan label.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Launches the manifest's launcher activity and follows each started activity to the last. */
    public static Activity launch() throws Exception {
        // Begins with the package's launch intent. Each activity is built with setup (create,
        // start, resume), and the looper is idled so any activity started during startup is
        // recorded. The loop follows those until none is left and returns the last activity built,
        // or null if the package has no launch intent.
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            ShadowLooper.idleMainLooper();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    @Test
    public void launcherOpensMainScreenWithTabsAndFreePlan() throws Exception {
        // launch clears nothing itself, so statics left by an earlier test are reset first.
        TestSupport.reset();
        Activity main = launch();
        assertEquals(MainActivity.class, main.getClass());

        TabLayout tabs = main.findViewById(R.id.main_tabbed);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(i == 0 ? "" : ", ").append(tabs.getTabAt(i).getText());
        }
        String plan = ((TextView) ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0)
                .findViewById(R.id.user_type)).getText().toString();
        System.out.println("Tabs: " + titles + "\n" + plan);

        // TestSupport.tab's indices 0 to 3 follow this tab order.
        assertEquals("Home, Menus, Settings, Statistics", titles.toString());
        assertEquals("Plan : Free User", plan);
    }
}
