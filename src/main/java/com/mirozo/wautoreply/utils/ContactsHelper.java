/*
 * Builds the list behind the contact selector. Device contact names come from the contacts
 * provider, but only when READ_CONTACTS is granted. The user's custom names from
 * PreferencesManager follow. Each name is wrapped in a ContactHolder whose flag is true for custom
 * names. The helper can also check for and request that permission. getInstance builds it once on
 * the application context.
 */
package com.mirozo.wautoreply.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mirozo.wautoreply.adapter.ContactHolder;
import com.mirozo.wautoreply.preferences.PreferencesManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * Reads the device contacts' names and the user's custom names for the contact selector.
 * Held on the application context.
 */
public class ContactsHelper {

    /**
     * ContactSelectorActivity reloads its list when the result comes back.
     */
    public static final int CONTACT_PERMISSION_REQUEST_CODE = 1020;

    private static ContactsHelper _instance;
    private final Context context;

    private ContactsHelper(Context context) {
        this.context = context;
    }

    public static synchronized ContactsHelper getInstance(Context context) {
        if (_instance == null) {
            _instance = new ContactsHelper(context.getApplicationContext());
        }
        return _instance;
    }

    public boolean hasContactPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestContactPermission(Activity activity) {
        // A null activity turns the request into a no-op.
        if (activity == null) return;
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, CONTACT_PERMISSION_REQUEST_CODE);
    }

    /**
     * Device contacts first (by name, each name once, only with READ_CONTACTS granted), then the
     * custom names, sorted.
     */
    public ArrayList<ContactHolder> getContactList() {
        ArrayList<ContactHolder> contactList = new ArrayList<>();
        PreferencesManager preferencesManager = PreferencesManager.getPreferencesInstance(context);

        if (hasContactPermission()) {
            // LinkedHashSet drops duplicate names while keeping the provider's ascending order.
            Set<String> names = new LinkedHashSet<>();
            // Only the display name column is read.
            String[] projection = {ContactsContract.Contacts.DISPLAY_NAME};
            try (Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                    projection, null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC")) {
                // query may return null, and then no device names are added.
                if (cursor != null) {
                    int nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                    // A missing column gives -1, which ends the loop before any row is read.
                    while (nameIndex >= 0 && cursor.moveToNext()) {
                        String name = cursor.getString(nameIndex);
                        // Null and blank names are skipped; other names are kept untrimmed.
                        if (name != null && !name.trim().isEmpty()) names.add(name);
                    }
                }
            } catch (Exception e) {
                // A failure while querying is only logged; names read before it are still added
                // below.
                Log.d("ContactsHelper", "getContactList: " + e.toString());
            }
            for (String name : names) {
                contactList.add(new ContactHolder(name, false));
            }
        }

        // TreeSet sorts custom names in natural string order and drops duplicates; a name that is
        // also a device contact appears twice, once with each flag.
        for (String name : new TreeSet<>(preferencesManager.getCustomReplyNames())) {
            contactList.add(new ContactHolder(name, true));
        }
        return contactList;
    }
}
