/*
 * Lets the user edit a message and an on/off switch, both kept in Pref. The switch is stored as
 * "1" or "0" and read back by checking for "1". The text is written on every change and again by
 * the save button. Without either subscription flag in Config, the screen replaces the message
 * with "By " plus the app name and locks the field and switch. It then sends each tap to an
 * upgrade dialog that opens PurchaseActivity.
 */
package com.mirozo.wautoreply.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.mirozo.wautoreply.R;
import com.mirozo.wautoreply.helper.Pref;
import com.mirozo.wautoreply.pro.Config;
import com.mirozo.wautoreply.pro.PurchaseActivity;

public class AttributeMessage extends AppCompatActivity {
    SwitchCompat isActive;
    EditText attributeMsg;
    Button save;
    /**
     * setPref takes the value first and the key second; getPref takes only the key.
     */
    Pref pref = new Pref(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attribute_message);
        isActive = findViewById(R.id.switch_attributeMessage);
        attributeMsg = findViewById(R.id.attributeMessageTextInputEditText);
        save = findViewById(R.id.saveAttributeMsgBtn);

        isActive.setChecked(pref.getPref(Pref.isAttributeMsgActive).contains("1"));
        isActive.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                pref.setPref("1", Pref.isAttributeMsgActive);
            } else {
                pref.setPref("0", Pref.isAttributeMsgActive);
            }
        });

        attributeMsg.setText(pref.getPref(Pref.attributeMsg));
        attributeMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Writes on every keystroke, so the stored text follows the field without pressing
                // save; the save button repeats the same write and confirms with a toast.
                pref.setPref(attributeMsg.getText().toString(), Pref.attributeMsg);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        save.setOnClickListener(v -> {
            pref.setPref(attributeMsg.getText().toString(), Pref.attributeMsg);
            Toast.makeText(this, "Saved..", Toast.LENGTH_SHORT).show();
        });

        findViewById(R.id.tool_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tool_title)).setText("Attributes");

        // Runs after the listeners above are attached. If the switch was off, setChecked(true)
        // below still reaches the first listener and stores "1". setText also fires the watcher,
        // which stores the default text again.
        if (Config.vip_subscription || Config.all_subscription) {
            attributeMsg.setEnabled(true);
        } else {
            showDialog();
            pref.setPref("By " + getString(R.string.app_name), Pref.attributeMsg);
            isActive.setChecked(true);
            attributeMsg.setEnabled(false);
            attributeMsg.setText("By " + getString(R.string.app_name));
            attributeMsg.setOnClickListener(v -> showDialog());
            // Replacing the listener keeps the switch on: any attempt to turn it off is undone and
            // shows the upgrade dialog instead.
            isActive.setOnCheckedChangeListener((buttonView, isChecked) -> {
                isActive.setChecked(true);
                showDialog();
            });

        }

    }

    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Pro")
                .setMessage("Upgrade the App to customize and remove attribute")
                .setPositiveButton("Upgrade", (dialog, which) -> startActivity(new Intent(this, PurchaseActivity.class)))
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
