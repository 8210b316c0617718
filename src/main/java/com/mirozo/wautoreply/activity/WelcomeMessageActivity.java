/*
 * Edits the welcome message and its on/off switch, both kept in Pref. The switch stores "1" or
 * "0", and the text is written on every change and again by the save button with a toast. No
 * subscription check applies on this screen.
 */
package com.mirozo.wautoreply.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.mirozo.wautoreply.R;
import com.mirozo.wautoreply.helper.Pref;

public class WelcomeMessageActivity extends AppCompatActivity {
    SwitchCompat isActive;
    EditText welcomeMsg;
    Button save;
    Pref pref = new Pref(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_message);

        isActive = findViewById(R.id.switch_welcomeMessage);
        welcomeMsg = findViewById(R.id.welcomeMessageTextInputEditText);
        save = findViewById(R.id.saveWelcomeMsgBtn);

        // contains is used rather than equals, so any stored value with a "1" in it, such as "10",
        // shows as on, and a value without one shows as off.
        isActive.setChecked(pref.getPref(Pref.isWelcomeMessageActive).contains("1"));
        isActive.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                pref.setPref("1", Pref.isWelcomeMessageActive);
            } else {
                pref.setPref("0", Pref.isWelcomeMessageActive);
            }
        });

        welcomeMsg.setText(pref.getPref(Pref.welcomeMessage));
        // The watcher is added after the initial setText, so loading the stored text does not
        // write it back; every later edit, including clearing the field, stores the current text
        // at once.
        welcomeMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pref.setPref(welcomeMsg.getText().toString(), Pref.welcomeMessage);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        save.setOnClickListener(v -> {
            pref.setPref(welcomeMsg.getText().toString(), Pref.welcomeMessage);
            Toast.makeText(this, "Saved..", Toast.LENGTH_SHORT).show();
        });

        findViewById(R.id.tool_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tool_title)).setText("Welcome Message");

    }
}
