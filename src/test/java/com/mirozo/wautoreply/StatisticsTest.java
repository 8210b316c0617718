/*
 * Fills the reply log through the Room DAO before the Statistics tab is shown and checks what the
 * tab displays. For Pro it shows the total and a row per reply, and deletes everything after a
 * confirmation. For Free it hides the statistics behind an upgrade panel that opens the purchase
 * screen. Each test's result depends on the log rows and the plan decided at startup.
 */
package com.mirozo.wautoreply;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirozo.wautoreply.logs.MessageLog;
import com.mirozo.wautoreply.logs.MessageLogsDB;
import com.mirozo.wautoreply.logs.MessageLogsDao;
import com.mirozo.wautoreply.pro.PurchaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The Statistics tab: a Pro user sees the logged replies and their count and can delete them all;
 * a Free user sees the upgrade panel.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @Test
    public void proUserSeesLogsAndCountAndDeletesAll() throws Exception {
        MainActivity main = TestSupport.startMain(true);
        // Rows are written before tab 3 is shown, so the tab's load sees both of them.
        MessageLogsDao dao = MessageLogsDB.getInstance(main).logsDao();
        dao.logReply(new MessageLog(1, "ann", 1000L, "Ann", "I am busy"));
        dao.logReply(new MessageLog(1, "bob", 2000L, "Bob", "Back soon"));
        TestSupport.tab(main, 3);

        assertEquals(View.VISIBLE, main.findViewById(R.id.statistics_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.updateLayout).getVisibility());
        TextView total = main.findViewById(R.id.totalLogs);
        assertEquals("2", total.getText().toString());
        RecyclerView recycler = main.findViewById(R.id.recycler_logs);
        // Bob's entry has the later time, 2000, and is logged second, so it appears in row 1.
        assertEquals(2, recycler.getChildCount());
        View row = recycler.getChildAt(1);
        assertEquals("Bob", ((TextView) row.findViewById(R.id.statistic_title)).getText().toString());
        assertEquals("Back soon", ((TextView) row.findViewById(R.id.statistic_message)).getText().toString());

        // Delete-all asks for confirmation. After the positive button and an idle, the total must
        // read 0, the list must be empty and the DAO must count no replies.
        main.findViewById(R.id.delete_all_logs).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Logs Deleted...", ShadowToast.getTextOfLatestToast());
        assertEquals("0", total.getText().toString());
        assertEquals(0, recycler.getChildCount());
        assertEquals(0, dao.getNumReplies());
    }

    @Test
    public void freeUserSeesUpgradePanel() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        // The Free user has a logged reply too, so hiding the statistics depends on the plan and
        // not on an empty log.
        MessageLogsDB.getInstance(main).logsDao().logReply(new MessageLog(1, "ann", 1000L, "Ann", "I am busy"));
        TestSupport.tab(main, 3);

        assertEquals(View.VISIBLE, main.findViewById(R.id.updateLayout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.statistics_layout).getVisibility());
        // The upgrade button must open PurchaseActivity.
        main.findViewById(R.id.statistics_upgradeBtn).performClick();
        assertEquals(PurchaseActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
