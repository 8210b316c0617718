/*
 * Checks that the drawer header shows the signed-in account's display name, with a cancelled and a
 * successful sign-in fed back as activity results. It also checks that the drawer's log-out item
 * clears both the name and the signed-in account. GoogleSignIn's test account decides which
 * account a successful result carries.
 */
package com.mirozo.wautoreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The drawer header's sign-in button and the drawer's log-out item. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void signInShowsNameAndLogOutClearsIt() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        NavigationView nav = main.findViewById(R.id.nav_view);
        View header = nav.getHeaderView(0);
        TextView userName = header.findViewById(R.id.user_name);

        // Cancelled: nothing signed in, no name.
        shadowOf(main).receiveResult(signIn(main, header), Activity.RESULT_CANCELED, null);
        assertEquals("", userName.getText().toString());

        // The test account is set before the result arrives, so the activity reads "Ann Lee" as
        // the display name when it handles RESULT_OK.
        GoogleSignIn.setTestAccount(GoogleSignInAccount.createTestAccount("Ann Lee", "Ann", "Lee", "ann@example.com", "1"));
        shadowOf(main).receiveResult(signIn(main, header), Activity.RESULT_OK, new Intent());
        assertEquals("Ann Lee", userName.getText().toString());

        // Logging out must clear the header name and leave no last signed-in account.
        nav.getMenu().performIdentifierAction(R.id.nav_log_out, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("", userName.getText().toString());
        assertNull(GoogleSignIn.getLastSignedInAccount(main));
    }

    private Intent signIn(MainActivity main, View header) {
        // Clicks the header button and takes the activity started for a result, which must carry
        // the Google sign-in action; that intent is then handed back through receiveResult.
        header.findViewById(R.id.sign_in_button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", intent.getAction());
        return intent;
    }
}
