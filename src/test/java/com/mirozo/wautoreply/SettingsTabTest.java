/*
 * Exercises the contact selector reached from the Settings tab and the auto-start permission
 * entry. A stub content provider takes the place of the device contacts, and the selector's
 * RecyclerView is laid out by hand so its rows can be read as a string such as "[Alice, Bob]".
 * Helpers click a Settings preference, add a custom name through the selector's dialog and find
 * that dialog's EditText. The device maker is set through ShadowBuild to pick between the toast
 * path and the dialog path.
 */
package com.mirozo.wautoreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mirozo.wautoreply.activity.ContactSelectorActivity;
import com.mirozo.wautoreply.fragment.SettingsFragment;
import com.mirozo.wautoreply.preferences.PreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

/** The Settings tab's "Select contacts" and "Auto-start permission" entries. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {

    /** The device's contacts: two names. */
    public static class Contacts extends ContentProvider {
        /**
         * Returning true lets Robolectric register the provider.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection, selection and order and always returns the same two rows in
         * one DISPLAY_NAME column. Because of this, the narrowed lists seen below must come from
         * filtering inside the selector.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts.DISPLAY_NAME});
            cursor.addRow(new Object[]{"Alice"});
            cursor.addRow(new Object[]{"Bob"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void listsSearchesSelectsAllAndEditsCustomNames() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        // The permission is granted and the provider registered under the contacts authority
        // before the click, so the selector's first load reads the two names.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        clickPreference(main, R.string.key_pref_select_contacts);
        ContactSelectorActivity selector = TestSupport.next(main);
        RecyclerView rows = selector.findViewById(R.id.contact_list);
        assertEquals("[Alice, Bob]", names(rows));

        SearchView search = selector.findViewById(R.id.searchContact);
        // "BO" matches "Bob", so the search ignores case; the empty query afterwards restores the
        // full list.
        search.setQuery("BO", false);
        assertEquals("[Bob]", names(rows));
        search.setQuery("", false);

        // The overflow item of the action bar asks for the permission again.
        Toolbar bar = selector.getWindow().getDecorView().findViewById(androidx.appcompat.R.id.action_bar);
        // The action bar's menu item must ask for READ_CONTACTS again from the selector.
        bar.getMenu().performIdentifierAction(R.id.enable_contact_permission, 0);
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(selector).getLastRequestedPermission().requestedPermissions[0]);

        // Select-all must store every listed contact name as a reply-to name.
        selector.findViewById(R.id.selectAllContact).performClick();
        PreferencesManager prefs = PreferencesManager.getPreferencesInstance(selector);
        assertEquals(new HashSet<>(Arrays.asList("Alice", "Bob")), prefs.getReplyToNames());

        // Custom names are listed after the contacts and kept in their own stored set, apart from
        // the reply-to names.
        addCustomName(selector, "Carol");
        assertEquals("[Alice, Bob, Carol]", names(rows));
        assertEquals(new HashSet<>(Arrays.asList("Carol")), prefs.getCustomReplyNames());
        // Row 2 is Carol. Idling lets the deletion reach both the list and the stored set.
        rows.getChildAt(2).findViewById(R.id.delete_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[Alice, Bob]", names(rows));
        assertTrue(prefs.getCustomReplyNames().isEmpty());

        // A custom name deleted while a search shows stays gone when the search is cleared.
        addCustomName(selector, "Temp Helper");
        // "temp" matches "Temp Helper", which again shows that matching ignores case.
        search.setQuery("temp", false);
        assertEquals("[Temp Helper]", names(rows));
        rows.getChildAt(0).findViewById(R.id.delete_button).performClick();
        search.setQuery("", false);
        assertEquals("[Alice, Bob]", names(rows));

        // A name made only of spaces is refused with a toast, so the input is trimmed before the
        // empty check.
        addCustomName(selector, "  ");
        assertEquals("Name can't be empty", ShadowToast.getTextOfLatestToast());
        assertEquals("[Alice, Bob]", names(rows));
    }

    @Test
    public void autoStartToastsOnUnknownMakerAndOpensKnownMakersSetting() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        // A maker with no known auto-start setting gets only a toast.
        ShadowBuild.setManufacturer("Acme");
        clickPreference(main, R.string.pref_auto_start_permission);
        assertEquals("Your phone does not need auto-start permission", ShadowToast.getTextOfLatestToast());

        // A known maker gets a confirmation dialog, and its positive button opens an activity in
        // that maker's security settings package.
        ShadowBuild.setManufacturer("Xiaomi");
        clickPreference(main, R.string.pref_auto_start_permission);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Allow AutoStart", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("com.miui.securitycenter", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());
    }

    /** Opens the Settings tab and clicks the preference of the given key. */
    private static void clickPreference(MainActivity main, int key) {
        // Shows tab 2 and clicks the preference in the first SettingsFragment found, without
        // checking whether it is resumed. It idles so the click's effects run, and fails the test
        // if the tab holds no SettingsFragment.
        TestSupport.tab(main, 2);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingsFragment) {
                ((SettingsFragment) fragment).findPreference(main.getString(key)).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no Settings tab");
    }

    /**
     * Opens the add dialog, finds its only text field by walking the dialog window's views, fills
     * it in and presses the positive button.
     */
    private void addCustomName(ContactSelectorActivity selector, String name) {
        selector.findViewById(R.id.add_custom_button).performClick();
        editText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText(name);
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Searches depth first in child order and returns the first EditText found, or null if the
     * tree has none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The names the list shows, from its laid-out rows (checkbox or custom-name text). */
    private static String names(RecyclerView rows) {
        // Idles, then measures and lays out the list at 480 by 2000 pixels so the RecyclerView
        // creates its row views; without this, getChildCount can report no rows. Only rows that
        // fit in 2000 pixels are counted. Contact rows are read from their checkbox text and
        // custom-name rows from contact_name.
        ShadowLooper.idleMainLooper();
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 2000);
        StringBuilder out = new StringBuilder("[");
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView text = row.findViewById(R.id.contact_checkbox);
            if (text == null) text = row.findViewById(R.id.contact_name);
            out.append(i == 0 ? "" : ", ").append(text.getText());
        }
        return out.append("]").toString();
    }
}
