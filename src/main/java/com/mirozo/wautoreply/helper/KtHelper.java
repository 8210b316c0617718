/*
 * Holds the contact selector's select-all and add-name actions, both writing through
 * PreferencesManager. toggleSelection edits a copy of the stored reply-to names for the given
 * rows, saves it, then redraws. addCustomContactDialog shows an AlertDialog whose Add button
 * checks the name, saves it among the custom names and appends a custom row. Neither method keeps
 * state between calls.
 */
package com.mirozo.wautoreply.helper;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mirozo.wautoreply.adapter.ContactHolder;
import com.mirozo.wautoreply.adapter.ContactListAdapter;
import com.mirozo.wautoreply.preferences.PreferencesManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Select-all and add-custom-name actions of the contact selector. Both change the given list in
 * place. Select-all redraws whatever adapter the RecyclerView holds; an added name shows the given
 * list anew, since after a search the adapter holds only a filtered copy.
 */
public class KtHelper {

    /**
     * Checks or clears every device contact of the list and saves the reply-to names. Custom
     * names are left alone.
     */
    public void toggleSelection(boolean isChecked, RecyclerView recyclerView, ArrayList<ContactHolder> list, Context context) {
        PreferencesManager preferencesManager = PreferencesManager.getPreferencesInstance(context);
        // Names outside the given list stay as stored, so after a search only the shown contacts
        // change. For example, with stored {A, B} and list [B, C], clearing gives {A} and checking
        // gives {A, B, C}.
        Set<String> names = new HashSet<>(preferencesManager.getReplyToNames());
        for (ContactHolder contact : list) {
            if (contact.isCustom()) continue;
            if (isChecked) {
                names.add(contact.getContactName());
            } else {
                names.remove(contact.getContactName());
            }
        }
        preferencesManager.setReplyToNames(names);
        // Rows read their checked state from preferences on bind, so a redraw is enough to show
        // the new state.
        refresh(recyclerView);
    }

    /**
     * The context must be an Activity, because it hosts the dialog. An empty name toasts and adds
     * nothing; a name already added is not added twice.
     */
    public void addCustomContactDialog(Context context, RecyclerView recyclerView, ArrayList<ContactHolder> list) {
        EditText input = new EditText(context);
        input.setHint("Contact name");
        // The keyboard capitalizes each word; the entered text itself is not altered here.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        input.setSingleLine(true);

        new AlertDialog.Builder(context)
                .setTitle("Add Custom Contact")
                .setView(input)
                .setPositiveButton("Add", (dialog, which) -> {
                    // The name is trimmed before both checks and storage, so " Ann " and "Ann"
                    // count as the same name.
                    String name = input.getText().toString().trim();
                    if (name.isEmpty()) {
                        Toast.makeText(context, "Name can't be empty", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    PreferencesManager preferencesManager = PreferencesManager.getPreferencesInstance(context);
                    Set<String> customNames = new HashSet<>(preferencesManager.getCustomReplyNames());
                    // Set.add returns false on a duplicate. The comparison is exact, so "ann" and
                    // "Ann" are different names.
                    if (!customNames.add(name)) {
                        Toast.makeText(context, "Name already added", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    preferencesManager.setCustomReplyNames(customNames);
                    list.add(new ContactHolder(name, true));
                    recyclerView.setAdapter(new ContactListAdapter((Activity) context, list));
                    dialog.dismiss();
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Does nothing when there is no RecyclerView or no adapter set yet.
     */
    private void refresh(RecyclerView recyclerView) {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
