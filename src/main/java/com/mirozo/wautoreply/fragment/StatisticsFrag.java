/*
 * Shows the stored reply logs in a list with their total count, and hides that list behind an
 * upgrade panel unless one of the two subscription flags in Config is set. onCreateView binds the
 * adapter to the fragment's own list, so the list is filled and cleared in place and the adapter
 * is notified after each change. Loading happens in setLogs, which appends, so every caller clears
 * the list first. onResume repeats the load and the plan check so the view catches up after the
 * user returns from another screen, such as the purchase screen.
 */
package com.mirozo.wautoreply.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mirozo.wautoreply.R;
import com.mirozo.wautoreply.logs.MessageLog;
import com.mirozo.wautoreply.logs.MessageLogsDB;
import com.mirozo.wautoreply.logs.MessageLogsDao;
import com.mirozo.wautoreply.pro.Config;
import com.mirozo.wautoreply.pro.PurchaseActivity;
import com.mirozo.wautoreply.statistics.StatisticAdapter;

import java.util.ArrayList;
import java.util.List;

public class StatisticsFrag extends Fragment {

    View layout;
    ImageView deleteBtn;
    TextView totalLogsTxt , upgradeBtn;
    /**
     * Shared with the adapter, so it must be changed in place; assigning a new list here would
     * leave the adapter showing the old one.
     */
    List<MessageLog> list = new ArrayList<>();
    RecyclerView recyclerView;
    StatisticAdapter adapter;
    LinearLayout updateLayout , mainLayout;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        layout = inflater.inflate(R.layout.fragment_statistics, container, false);
        recyclerView = layout.findViewById(R.id.recycler_logs);
        deleteBtn = layout.findViewById(R.id.delete_all_logs);
        totalLogsTxt = layout.findViewById(R.id.totalLogs);
        upgradeBtn = layout.findViewById(R.id.statistics_upgradeBtn);
        updateLayout = layout.findViewById(R.id.updateLayout);
        mainLayout = layout.findViewById(R.id.statistics_layout);
        adapter = new StatisticAdapter(list);
        recyclerView.setAdapter(adapter);

        setLogs();

        deleteBtn.setOnClickListener(view -> deleteLogs());

        checkPlan();

        upgradeBtn.setOnClickListener(view -> startActivity(new Intent(
                                layout.getContext() ,
                PurchaseActivity.class)));

        return layout;
    }

    /**
     * Either subscription flag shows the logs and hides the upgrade panel; with both flags false
     * only the upgrade panel is visible.
     */
    private void checkPlan() {
        if (Config.vip_subscription || Config.all_subscription) {
            updateLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
        }
        else {
            updateLayout.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
        }
    }

    private void deleteLogs() {
        new AlertDialog.Builder(layout.getContext())
                .setTitle("Warning..")
                .setMessage("Are you sure want to delete all Logs")
                .setPositiveButton("Delete", (di , which) -> {
                    // Runs only after the user confirms; the list is then cleared and reloaded
                    // from the emptied table, so the count reads 0.
                    MessageLogsDao messageLogsDao = MessageLogsDB.getInstance(layout.getContext()).logsDao();

                    messageLogsDao.deleteAll();

                    Toast.makeText(layout.getContext(), "Logs Deleted...", Toast.LENGTH_SHORT).show();
                    list.clear();
                    setLogs();

                })
                .setNegativeButton("No" , (di , which) -> di.dismiss())
                .show();

    }

    /**
     * Appends every row of message_logs and shows list.size(), so with 3 rows already listed, a
     * call without clearing first would show 6.
     */
    private void setLogs() {
        MessageLogsDB messageLogsDB = MessageLogsDB.getInstance(layout.getContext());

        MessageLogsDao messageLogsDao = messageLogsDB.logsDao();

        list.addAll(messageLogsDao.getAllMsgLogs());
        adapter.notifyDataSetChanged();
        totalLogsTxt.setText(String.valueOf(list.size()));
    }


    @Override
    public void onResume() {
        super.onResume();

        // Any exception while reloading is only logged, and the screen keeps whatever the list
        // held at that point.
        try {

            list.clear();
            adapter.notifyDataSetChanged();
            setLogs();
            checkPlan();

        }catch (Exception e) {
            Log.d("statistics", "onResume: "+e.toString());
        }



    }
}
