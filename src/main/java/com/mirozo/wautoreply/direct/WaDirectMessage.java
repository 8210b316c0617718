/*
 * Lets the user enter a phone number, with the country chosen in a CountryCodePicker, and then
 * either open a WhatsApp chat with that number through a send link or pass the number to the
 * contacts app as a new contact. Both actions first reject an empty field with a toast. They then
 * bind the field to the picker, so the picker can join its country code to the typed digits. The
 * clear button only empties the field, and the toolbar back icon finishes the activity.
 */
package com.mirozo.wautoreply.direct;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.hbb20.CountryCodePicker;
import com.mirozo.wautoreply.R;


public class WaDirectMessage extends AppCompatActivity {

    private CountryCodePicker cpp;
    Button msg, clear, save;
    private EditText phoneNumberField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wa_direct_message);

        cpp = findViewById(R.id.cpp);
        phoneNumberField = findViewById(R.id.inputField);

        msg = findViewById(R.id.d_msg);
        clear = findViewById(R.id.d_clear);
        save = findViewById(R.id.d_save);

        msg.setOnClickListener(view -> {

            String number = phoneNumberField.getText().toString();
            if (number.isEmpty()) {
                errorToast();
            } else {

                // The picker must be bound to the field before getFullNumber is called, or it has
                // no carrier number to join to the selected country code. getFullNumber gives the
                // number without a leading plus, and that form goes into the link's phone
                // parameter.
                cpp.registerCarrierNumberEditText(phoneNumberField);
                String phone = cpp.getFullNumber();

                // The link is opened only when the package check succeeds; otherwise the user gets
                // a toast asking them to install the app.
                if (appInstalledOrNot()) {

                Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + phone));
                startActivity(sendIntent);

                } else {
                    Toast.makeText(WaDirectMessage.this, "Whatsapp is not installed on your device please install it", Toast.LENGTH_SHORT).show();
                }

            }

        });

        save.setOnClickListener(view -> {

            String number = phoneNumberField.getText().toString();

            if (number.isEmpty()) {
                errorToast();
            } else {

                Intent intent = new Intent(Intent.ACTION_INSERT);
                // ACTION_INSERT with the raw-contacts MIME type asks the contacts app to open its
                // new-contact editor. The phone extra prefills it with the plus-prefixed
                // international number, unlike the send link above.
                intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);

                cpp.registerCarrierNumberEditText(phoneNumberField);

                intent.putExtra(ContactsContract.Intents.Insert.PHONE, cpp.getFullNumberWithPlus());
                startActivity(intent);

            }

        });


        clear.setOnClickListener(view -> {
            phoneNumberField.setText("");
        });


        ImageView imageView = findViewById(R.id.tool_back);
        imageView.setOnClickListener(view -> {
            finish();
        });
        TextView textView = findViewById(R.id.tool_title);
        textView.setText("Direct Message");

    }

    /**
     * Asks PackageManager for the com.whatsapp package. getPackageInfo throws
     * NameNotFoundException when no such package is found, and that case maps to false.
     */
    private boolean appInstalledOrNot() {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    public void errorToast() {
        Toast.makeText(this, "Please Enter Your Number", Toast.LENGTH_SHORT).show();
    }

}
