/*
 * Shows a help menu whose rows open the about screen or an external link read from string
 * resources. openLink first tries a browser chosen through the app-browser main selector, then a
 * plain view intent. When neither can start, it shows a toast.
 */
package com.mirozo.wautoreply.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mirozo.wautoreply.R;

public class HelpActivity extends AppCompatActivity {

    RelativeLayout about;
    RelativeLayout policy;
    RelativeLayout contact;
    RelativeLayout facebookGroup;
    RelativeLayout facebookPage;
    RelativeLayout instagram;
    RelativeLayout youtube;
    RelativeLayout telegram;
    RelativeLayout twitter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        policy = findViewById(R.id.help_policy);
        about = findViewById(R.id.help_about);
        contact = findViewById(R.id.help_contact);
        telegram = findViewById(R.id.help_telegram);
        twitter = findViewById(R.id.help_twitter);
        facebookGroup = findViewById(R.id.help_facebookGroup);
        facebookPage = findViewById(R.id.help_facebookPage);
        instagram = findViewById(R.id.help_instagram);
        youtube = findViewById(R.id.help_youtube);


        about.setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
        policy.setOnClickListener(v -> openLink(getString(R.string.policy)));
        // The contact row opens the same about screen as the about row rather than a link.
        contact.setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
        telegram.setOnClickListener(v -> openLink(getString(R.string.telegram)));
        twitter.setOnClickListener(v -> openLink(getString(R.string.twitter)));
        facebookGroup.setOnClickListener(v -> openLink(getString(R.string.facebookGroup)));
        facebookPage.setOnClickListener(v -> openLink(getString(R.string.facebookPage)));
        instagram.setOnClickListener(v -> openLink(getString(R.string.instagram)));
        youtube.setOnClickListener(v -> openLink(getString(R.string.youtube)));

    }

    public void openLink(String link) {
        // makeMainSelectorActivity builds a main intent whose selector targets the browser
        // category, and the link is set as its data so the chosen browser receives the address.
        Intent browserIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
        browserIntent.setData(Uri.parse(link));
        try {
            startActivity(browserIntent);
        } catch (Exception e) {
            // Reached when starting the browser selector throws; ACTION_VIEW lets any app that
            // handles the URI open it, and a second failure ends in the toast.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            try {
                startActivity(intent);
            } catch (Exception e2) {
                Toast.makeText(this, "Not Available", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
