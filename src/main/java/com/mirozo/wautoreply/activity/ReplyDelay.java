/*
 * Edits the reply delay, a whole number of seconds from 0 to 60 kept in Pref under delayReply,
 * using minus and plus buttons. An on/off switch is stored as "1" or "0". Every button press goes
 * through saveNumSecs, which redraws the value and, when it is positive, writes it. A watcher on
 * the displayed text also writes that text. Turning the switch on needs a subscription flag from
 * Config; otherwise the switch is reset and an upgrade dialog can open PurchaseActivity.
 */
package com.mirozo.wautoreply.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.mirozo.wautoreply.R;
import com.mirozo.wautoreply.helper.Pref;
import com.mirozo.wautoreply.pro.Config;
import com.mirozo.wautoreply.pro.PurchaseActivity;

public class ReplyDelay extends AppCompatActivity {
    SwitchCompat isActive;
    TextView replyDelay;
    TextView replyDelayPreview;
    Button save;
    Pref pref = new Pref(this);
    /**
     * The delay is bounded to 0..60 seconds. secs starts from the stored delay, or at 0 ("Instant")
     * when no number is stored.
     */
    int min = 0, max = 60;
    private int secs = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_delay);

        isActive = findViewById(R.id.switch_delayReply);
        replyDelay = findViewById(R.id.txt_delay);
        replyDelayPreview = findViewById(R.id.autoReplySubtitle);
        save = findViewById(R.id.saveDelayReplyBtn);

        isActive.setChecked(pref.getPref(Pref.isDelayReplyActive).contains("1"));
        isActive.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (Config.vip_subscription || Config.all_subscription) {
                if (isChecked) {
                    pref.setPref("1", Pref.isDelayReplyActive);
                } else {
                    pref.setPref("0", Pref.isDelayReplyActive);
                }
            } else {
                // Without a subscription the switch is forced back off and no flag is written from
                // here.
                isActive.setChecked(false);
                showDialog();
            }

        });

        if (!Config.vip_subscription && !Config.all_subscription) {
            showDialog();
        }

        replyDelay.setText(pref.getPref(Pref.welcomeMessage));
        replyDelay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores whatever the field shows, so the zero case saves "Instant"; on the next
                // start that text fails the digit check below and secs stays at 0.
                pref.setPref(replyDelay.getText().toString(), Pref.delayReply);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Writes the displayed text, which for zero is "Instant" rather than a number.
        save.setOnClickListener(v -> {
            pref.setPref(replyDelay.getText().toString(), Pref.delayReply);
            Toast.makeText(this, "Saved..", Toast.LENGTH_SHORT).show();
        });

        ImageView btn_minus = findViewById(R.id.btn_minus);
        ImageView btn_plus = findViewById(R.id.btn_plus);

        btn_minus.setOnClickListener(v -> {
            // The bounds checks keep secs within min..max, so a press at either end changes
            // nothing and skips the redraw.
            if (secs > min) {
                secs--;
                saveNumSecs();
            }
        });

        btn_plus.setOnClickListener(v -> {
            if (secs < max) {
                secs++;
                saveNumSecs();
            }
        });
        // Renders the starting value; 0 shows as "Instant".
        if (pref.getPref(Pref.delayReply).matches("\\d+")) secs = Integer.parseInt(pref.getPref(Pref.delayReply));
        saveNumSecs();

        findViewById(R.id.tool_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tool_title)).setText("Delay Reply");

    }

    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Pro")
                .setMessage("Upgrade the App to use reply delay feature")
                .setPositiveButton("Upgrade", (dialog, which) -> startActivity(new Intent(this, PurchaseActivity.class)))
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The zero case only changes the display, and the text watcher then stores "Instant". For a
     * positive count, secs 5 stores "5", shows "5" and sets the preview to "Delay in Reply : 5
     * Seconds".
     */
    private void saveNumSecs() {
        if (secs == 0) {
            replyDelay.setText("Instant");
            replyDelay.setTextSize(14);
            replyDelayPreview.setText("Instant Reply to incoming Messages");
        } else {
            pref.setPref(String.valueOf(secs), Pref.delayReply);
            replyDelay.setText(String.valueOf(secs));
            replyDelay.setTextSize(20);
            replyDelayPreview.setText("Delay in Reply : " + secs + " Seconds");
        }
    }
}
