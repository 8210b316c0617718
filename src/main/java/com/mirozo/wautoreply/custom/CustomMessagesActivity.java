/*
 * Lists saved custom replies and holds the switch that turns custom replying on or off. The switch
 * reads and writes Pref.isCustomReplyActive as "1" or "0". The list is read synchronously from the
 * Room database named by Keys.db, once in onCreate and again in onRestart. Because of the reload,
 * rows saved in CustomMessageEditor appear on return.
 */
package com.mirozo.wautoreply.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.mirozo.wautoreply.R;
import com.mirozo.wautoreply.api.Keys;
import com.mirozo.wautoreply.helper.Pref;
import com.mirozo.wautoreply.roomdb.custom.CustomMsgFire;
import com.mirozo.wautoreply.roomdb.custom.CustomMsgModel;

import java.util.List;

public class CustomMessagesActivity extends AppCompatActivity {


    SwitchCompat switchCompat;
    RecyclerView recyclerView;
    List<CustomMsgModel> list;
    CustomReplyAdapter adapter;
    ProgressBar loader;
    RelativeLayout mainView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_activity_replies);

        // getAllData looks up its own views, so it can run before the switch is found.
        getAllData();
        switchCompat = findViewById(R.id.switch_customReply);
        mainView = findViewById(R.id.custom_reply_main);

        Pref pref = new Pref(this);

        // Any stored value that contains "1" counts as on; every other value shows OFF.
        if (pref.getPref(Pref.isCustomReplyActive).contains("1")) {
            switchCompat.setChecked(true);
            switchCompat.setText("ON");
        } else {
            switchCompat.setChecked(false);
            switchCompat.setText("OFF");
        }

        // The listener is attached after the initial setChecked, so restoring the saved state does
        // not write the preference back.
        switchCompat.setOnCheckedChangeListener((compoundButton, b) -> {

            if (b) {
                pref.setPref("1", Pref.isCustomReplyActive);
                switchCompat.setText("ON");
            } else {
                pref.setPref("0", Pref.isCustomReplyActive);
                switchCompat.setText("OFF");
            }
        });

        findViewById(R.id.add_custom_msg).setOnClickListener(view -> {
            startActivity(new Intent(this, CustomMessageEditor.class));
        });

        findViewById(R.id.tool_back).setOnClickListener(view -> finish());

    }

    /**
     * Each call reads every row, builds a new adapter over that list and hides the loader. Calling
     * it again replaces the old adapter instead of updating it.
     */
    private void getAllData() {
        recyclerView = findViewById(R.id.recycler_custom_msg);
        loader = findViewById(R.id.loader_custom_reply);
        // The query runs on the main thread. The returned list is held after the database is
        // closed, so closing straight away does not empty the screen.
        CustomMsgFire db= Room.databaseBuilder(getApplicationContext(), CustomMsgFire.class, Keys.db).allowMainThreadQueries().build();
        list = db.roomQuery().getAllCustomMsg();
        db.close();
        adapter = new CustomReplyAdapter(list,CustomMessagesActivity.this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        loader.setVisibility(View.GONE);
    }

    /**
     * Runs when the user comes back from the editor, so a just-saved reply is reloaded into a
     * fresh adapter.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getAllData();
    }
}
