/*
 * Walks the Direct Message screen through the send button's three paths: no number gives a toast,
 * a number without the com.whatsapp package installed gives another toast, and with that package
 * registered in the shadow package manager it starts a view intent. Save and clear are then
 * checked on the same number.
 */
package com.mirozo.wautoreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.ContactsContract;
import android.widget.EditText;

import com.hbb20.CountryCodePicker;
import com.mirozo.wautoreply.direct.WaDirectMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Toolbar icon -> Direct Message: message a number, save it as a contact, clear it. */
@RunWith(RobolectricTestRunner.class)
public class DirectMessageTest {

    @Test
    public void messagesSavesAndClearsANumber() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        main.findViewById(R.id.wa_direct).performClick();
        WaDirectMessage direct = TestSupport.next(main);
        EditText number = direct.findViewById(R.id.inputField);

        direct.findViewById(R.id.d_msg).performClick();
        assertEquals("Please Enter Your Number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(direct).getNextStartedActivity());

        ((CountryCodePicker) direct.findViewById(R.id.cpp)).setCountryForPhoneCode(91);
        // Country code 91 and the ten-digit number join into the expected values: "91" +
        // "9876543210" gives phone=919876543210 in the link, and the contact insert gets the same
        // digits with a leading plus.
        number.setText("9876543210");
        direct.findViewById(R.id.d_msg).performClick();
        assertEquals("Whatsapp is not installed on your device please install it", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(direct).getNextStartedActivity());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registering only a PackageInfo with that package name is enough for the screen's
        // installed check to pass here.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
        direct.findViewById(R.id.d_msg).performClick();
        Intent send = shadowOf(direct).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, send.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=919876543210", send.getDataString());

        direct.findViewById(R.id.d_save).performClick();
        Intent insert = shadowOf(direct).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("+919876543210", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE));

        direct.findViewById(R.id.d_clear).performClick();
        assertEquals("", number.getText().toString());
    }
}
