/*
 * Gates entry to MainActivity behind the device lock screen when the app lock preference is on.
 * onCreate reads the flag and checks that the keyguard is secure and gives a confirmation intent;
 * if so it launches that intent for a result and stops there. Every other path calls openMain at
 * once. onActivityResult matches the request code and then either opens MainActivity or finishes,
 * so each path ends with this activity finished.
 */
package com.mirozo.wautoreply;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mirozo.wautoreply.helper.Pref;

/**
 * Started by ModeCheck. With the app lock on ("1" in Pref.appLock) and a secure lock screen, the
 * device credential must be confirmed before MainActivity opens; otherwise MainActivity opens at
 * once. This screen always finishes, so it never stays in the back stack.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Request code passed to startActivityForResult and matched in onActivityResult; results with
     * any other code are ignored there.
     */
    private static final int REQUEST_CONFIRM_CREDENTIAL = 1010;

    /**
     * Built during construction with the activity as context, so it exists before onCreate reads
     * the lock flag.
     */
    Pref pref = new Pref(SplashActivity.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // After a recreation the credential screen is already showing, so it is not asked again.
        if (savedInstanceState != null) return;

        if (pref.getPref(Pref.appLock).contains("1")) {
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager != null && keyguardManager.isKeyguardSecure()) {
                Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(
                        getString(R.string.app_name), "Unlock with your phone lock security..");
                // A null intent skips the check and falls through to openMain, as if the lock were
                // off.
                if (intent != null) {
                    startActivityForResult(intent, REQUEST_CONFIRM_CREDENTIAL);
                    // Returning here leaves the activity waiting; in this branch openMain runs
                    // only from onActivityResult.
                    return;
                }
            }
        }
        openMain();
    }

    private void openMain() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    /**
     * Only RESULT_OK opens MainActivity. A cancelled or failed check just closes the app.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes pass through without opening or finishing anything.
        if (requestCode == REQUEST_CONFIRM_CREDENTIAL) {
            if (resultCode == RESULT_OK) {
                openMain();
            } else {
                finish();
            }
        }
    }
}
