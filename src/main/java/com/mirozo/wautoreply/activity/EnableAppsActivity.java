/*
 * Lists the supported apps vertically through SupportedAppsAdapter in a RecyclerView, with a back
 * button that closes the screen.
 */
package com.mirozo.wautoreply.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mirozo.wautoreply.R;
import com.mirozo.wautoreply.adapter.SupportedAppsAdapter;
import com.mirozo.wautoreply.model.App;
import com.mirozo.wautoreply.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class EnableAppsActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    SupportedAppsAdapter supportedAppsAdapter;
    List<App> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enabled_apps);

        recyclerView = findViewById(R.id.supportedAppsList);

        list.addAll(Constants.SUPPORTED_APPS);
        // Works on a fresh ArrayList copy, so dropping the first entry leaves
        // Constants.SUPPORTED_APPS itself unchanged; an empty source would make remove(0) throw.
        list.remove(0);
        supportedAppsAdapter = new SupportedAppsAdapter(Constants.EnabledAppsDisplayType.VERTICAL, list, null);
        recyclerView.setAdapter(supportedAppsAdapter);


        findViewById(R.id.tool_back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.tool_title)).setText("Enable Apps");


    }
}
