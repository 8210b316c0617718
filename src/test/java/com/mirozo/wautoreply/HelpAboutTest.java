/*
 * Opens Help from the drawer and clicks every link row, expecting each to start ACTION_VIEW with
 * the URL from its string resource, then checks that contact and about both lead to AboutActivity,
 * which shows the version and whose last view opens a link.
 */
package com.mirozo.wautoreply;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirozo.wautoreply.activity.AboutActivity;
import com.mirozo.wautoreply.activity.HelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Drawer -> Help: each row opens its page or About; About shows the version. */
@RunWith(RobolectricTestRunner.class)
public class HelpAboutTest {

    @Test
    public void rowsOpenTheirLinksOrAbout() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        HelpActivity help = TestSupport.fromDrawer(main, R.id.nav_help);

        // No browser app, but a viewer for web links: the link is opened with ACTION_VIEW.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, a started intent that no activity resolves throws, so the fake
        // viewer's https filter is what lets these link intents succeed.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        ComponentName viewer = new ComponentName("viewer.app", "viewer.app.View");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(viewer, filter);
        // rows and links are parallel arrays: row i must open links[i], so both need the same
        // order and length.
        int[] rows = {R.id.help_policy, R.id.help_telegram, R.id.help_twitter, R.id.help_facebookGroup,
                R.id.help_facebookPage, R.id.help_instagram, R.id.help_youtube};
        int[] links = {R.string.policy, R.string.telegram, R.string.twitter, R.string.facebookGroup,
                R.string.facebookPage, R.string.instagram, R.string.youtube};
        for (int i = 0; i < rows.length; i++) {
            help.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(help).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(help.getString(links[i]), intent.getDataString());
        }

        help.findViewById(R.id.help_contact).performClick();
        // Contact is matched by component class name only, since that row starts About rather than
        // a link.
        assertEquals(AboutActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
        help.findViewById(R.id.help_about).performClick();
        Activity about = TestSupport.next(help);
        assertEquals("Version : 1.7", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
        ViewGroup column = (ViewGroup) about.findViewById(R.id.app_version).getParent();
        // The link is found by position, as the last child of the column holding the version text,
        // so moving views in that layout changes what is clicked.
        column.getChildAt(column.getChildCount() - 1).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(about).getNextStartedActivity().getAction());
    }
}
