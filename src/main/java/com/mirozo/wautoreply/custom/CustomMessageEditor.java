/*
 * Screen for writing one custom reply rule: the user types an incoming message and a reply, picks
 * exact or contains matching, and saves. As the user types, each edit field is copied into its
 * preview TextView, and the tag buttons add name placeholders to the reply. Saving first checks
 * that both fields are filled. A worker thread then opens the Room database named by Keys.db,
 * finds the lowest free id by probing upward from zero, and inserts the row. On success it closes
 * the screen from the UI thread.
 */
package com.mirozo.wautoreply.custom;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirozo.wautoreply.R;
import com.mirozo.wautoreply.api.Keys;
import com.mirozo.wautoreply.roomdb.custom.CustomMsgFire;
import com.mirozo.wautoreply.roomdb.custom.CustomMsgModel;
import com.mirozo.wautoreply.roomdb.custom.CustomMsgQuery;

public class CustomMessageEditor extends AppCompatActivity {

    EditText incomingMsg, replyMsg;
    TextView incomingText, replyText,tagName,tagFirstName,tagLastName;
    FloatingActionButton add;
    RadioButton exact, contains;
    String priority;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_activity_replies_editor);

        incomingMsg = findViewById(R.id.incomingMessage);
        replyMsg = findViewById(R.id.replyMessage);

        incomingText = findViewById(R.id.incomingTextView);
        replyText = findViewById(R.id.replyTextView);
        add = findViewById(R.id.add_new_custom_msg);
        exact = findViewById(R.id.matchExact);
        contains = findViewById(R.id.matchContains);

        tagName=findViewById(R.id.reply_tagName);
        tagFirstName=findViewById(R.id.reply_tagFirstName);
        tagLastName=findViewById(R.id.reply_tagLastName);

        add.setOnClickListener(view -> {

            // Exact match stores priority "1". Anything else, including neither radio button being
            // checked, stores "2", so contains is the fallback.
            if (exact.isChecked()) priority = "1";
            else priority = "2";

            insertData(incomingMsg.getText().toString(), replyMsg.getText().toString(), priority);

        });

        incomingMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged receives the whole current text in s, so the preview always shows
                // the full field and not just the changed part.
                incomingText.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        replyMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                replyText.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        tagName.setOnClickListener(view -> {
            // setText replaces the whole content with the old text plus the tag, which has a space
            // on each side. moveCursor then puts the caret after the tag so typing can continue.
            replyMsg.setText(replyMsg.getText().toString() + " <name> ");
            moveCursor();
        });

        tagFirstName.setOnClickListener(view -> {
            replyMsg.setText(replyMsg.getText().toString() + " <first-name> ");
            moveCursor();
        });

        tagLastName.setOnClickListener(view -> {
            replyMsg.setText(replyMsg.getText().toString() + " <last-name> ");
            moveCursor();
        });



        findViewById(R.id.tool_back).setOnClickListener(view -> {
            finish();
        });
        ((TextView) findViewById(R.id.tool_title)).setText("Add Custom Reply");
    }

    /**
     * Puts the caret at the end of the reply field. Any exception is swallowed, so a failed move
     * leaves the text unchanged.
     */
    private void moveCursor() {
        try {
            replyMsg.setSelection(replyMsg.getText().length());
        }catch (Exception ignored){}
    }

    /**
     * Checks the incoming text first, so at most one toast appears. isEmpty only tests length, so
     * text made of spaces passes and is saved.
     */
    private void insertData(String incoming, String reply, String priority) {
        if (incoming.isEmpty()) Toast.makeText(this, "Sender Message is empty", Toast.LENGTH_SHORT).show();
        else if (reply.isEmpty()) Toast.makeText(this, "Receiver Message is empty", Toast.LENGTH_SHORT).show();
        else new saveCustomMsg(incoming,reply,priority).start();
    }


    public void logResult(String reply){
        Log.d("saveeeeeeeee", "toaster: "+reply);
    }

    /**
     * The constructor runs on the calling thread and builds the database and DAO there; run then
     * uses them on the worker thread.
     */
    public class saveCustomMsg extends Thread {
        CustomMsgFire db;
        CustomMsgQuery userDao;
        String key, value,priority;
        /**
         * Starting point of the id probe; genId raises it until is_exist reports a free id.
         */
        int id = 0;

        public saveCustomMsg(String key, String value,String priority) {
            db = Room.databaseBuilder(getApplicationContext(), CustomMsgFire.class, Keys.db).allowMainThreadQueries().build();
            userDao = db.roomQuery();
            this.key = key;
            this.value = value;
            this.priority = priority;
        }

        @Override
        public void run() {
            super.run();
            // The database is closed only after genId returns, which is after the insert has
            // finished or failed.
            genId();
            db.close();
        }

        // Finds the first unused id, then stores the message under it
        private void genId() {
            // Each taken id makes a recursive call with id + 1. For example, if ids 0, 1 and 3
            // exist, 0 and 1 are skipped and the row is stored at 2, so gaps are filled first.
            // Recursion depth equals the run of taken ids counted from 0.
            if (userDao.is_exist(id)) {
                id++;
                genId();
                // Returning here means only the deepest call, the one holding a free id, performs
                // the insert.
                return;
            }
            try {
                userDao.insertData(new CustomMsgModel(id, key, value,priority));
                logResult("Saved...");
                // Toasts and finish must run on the UI thread. Finishing returns to
                // CustomMessagesActivity, whose onRestart reloads the list so the new row shows.
                runOnUiThread(() -> {
                    Toast.makeText(CustomMessageEditor.this, "Saved..", Toast.LENGTH_SHORT).show();
                    finish();
                });
            } catch (Exception e) {
                logResult("Error : " + e.toString());

                runOnUiThread(() -> Toast.makeText(CustomMessageEditor.this, "Error..", Toast.LENGTH_SHORT).show());
            }

        }
    }
}
