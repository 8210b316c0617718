/*
 * Applies the stored display-mode choice as the app-wide default night mode, then hands off at
 * once to SplashActivity and finishes itself. MainActivity uses it to restart after the user
 * changes the mode.
 */
package com.mirozo.wautoreply;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.mirozo.wautoreply.helper.Pref;

public class ModeCheck extends AppCompatActivity {

    Pref pref = new Pref(ModeCheck.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        nightMode();
    }

    private void nightMode() {
        // darkMode "1" forces light and "2" forces dark; "3", "0" or anything else follows the
        // device.
        if (pref.getPref(Pref.darkMode).contains("1")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (pref.getPref(Pref.darkMode).contains("2")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            // Follow the device's current night mode setting
            int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            // The mask keeps only the night bits of uiMode, so any value other than NIGHT_YES,
            // including undefined, maps to light.
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    break;
                default:
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }
        // NO_ANIMATION hides the transition, and finishing keeps this screen off the back stack.
        startActivity(new Intent(ModeCheck.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
        finish();
    }
}
