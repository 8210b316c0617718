/*
 * Shows an about screen with the build's version name and a back button that closes it. openCredit
 * starts a view intent for a fixed web address and shows a short toast instead when starting it
 * throws.
 */
package com.mirozo.wautoreply.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mirozo.wautoreply.BuildConfig;
import com.mirozo.wautoreply.R;

public class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        TextView version = findViewById(R.id.app_version);
        version.setText("Version : " + BuildConfig.VERSION_NAME);
        findViewById(R.id.tool_back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.tool_title)).setText("About");


    }


    public void openCredit(View view) {
        Uri parse = Uri.parse("https://developer.example/about");
        Intent intent = new Intent(Intent.ACTION_VIEW, parse);
        // Any exception from startActivity, such as no installed app handling the link, is caught,
        // so the screen stays open.
        try {
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "Link Not Available : ", Toast.LENGTH_SHORT).show();
        }
    }

}
