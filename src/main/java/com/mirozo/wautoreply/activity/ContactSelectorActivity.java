/*
 * Shows the device contacts in a checkable list with a search box, a select-all box and a button
 * for adding a custom contact. Contacts come from ContactsHelper into the shared list field.
 * loadContactList builds a new ContactListAdapter over whatever list it is given and rewires both
 * controls to KtHelper. Searching shows a filtered copy, while selection and custom adds are
 * always handed the full list. A permission grant, whether requested at start-up or from the menu
 * item, clears and reloads the list.
 */
package com.mirozo.wautoreply.activity;

import android.app.SearchManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirozo.wautoreply.R;
import com.mirozo.wautoreply.adapter.ContactHolder;
import com.mirozo.wautoreply.adapter.ContactListAdapter;
import com.mirozo.wautoreply.helper.KtHelper;
import com.mirozo.wautoreply.preferences.PreferencesManager;
import com.mirozo.wautoreply.utils.ContactsHelper;

import java.util.ArrayList;

public class ContactSelectorActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    ContactListAdapter contactListAdapter;
    ContactsHelper contactsHelper;
    PreferencesManager preferencesManager;
    SearchView searchView;
    /**
     * Holds every loaded contact; search results are separate lists, so this one stays the source
     * each new query filters.
     */
    public ArrayList<ContactHolder> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_selector);

        recyclerView = findViewById(R.id.contact_list);
        searchView = findViewById(R.id.searchContact);
        contactsHelper = ContactsHelper.getInstance(this);
        preferencesManager = PreferencesManager.getPreferencesInstance(this);


        // Runtime permission requests exist only from API 23. The request is asynchronous, so the
        // list loaded below reflects the permission state at this moment, and
        // onRequestPermissionsResult reloads it after a grant.
        if (!contactsHelper.hasContactPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                contactsHelper.requestContactPermission(this);
            }
        }
        list.addAll(contactsHelper.getContactList());


        loadContactList(list, "main");

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering starts from the full list on every change, so deleting characters
                // widens the results again; an empty query matches every name because contains("")
                // is true.
                ArrayList<ContactHolder> temp_list = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getContactName().toLowerCase().contains(newText.toLowerCase())) {
                        temp_list.add(list.get(i));
                    }
                }
                loadContactList(temp_list, "search");
                return false;
            }
        });

        findViewById(R.id.tool_back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.tool_title)).setText("Select Contact");
    }


    /**
     * Each call creates a new adapter and a new KtHelper and registers both listeners again,
     * replacing the previous ones, so repeated searches leave one listener per control.
     */
    private void loadContactList(ArrayList<ContactHolder> list, String type) {
        KtHelper kt_helpers = new KtHelper();

        contactListAdapter = new ContactListAdapter(this, list);
        recyclerView.setAdapter(contactListAdapter);

        CheckBox checkBox = findViewById(R.id.selectAllContact);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Passes this.list rather than the list parameter, so select-all is handed every
            // contact even while a search narrows what is shown.
            kt_helpers.toggleSelection(isChecked, recyclerView, this.list, this);
        });

        FloatingActionButton addCustomContact = findViewById(R.id.add_custom_button);
        addCustomContact.setOnClickListener(v -> {
            kt_helpers.addCustomContactDialog(this, recyclerView, this.list);
        });


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the permission again instead of reading grantResults, and clears first so the
        // reload does not duplicate entries already added in onCreate.
        if (contactsHelper.hasContactPermission()) {
            list.clear();
            list.addAll(contactsHelper.getContactList());
            loadContactList(list, "main");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.enable_contact_permission_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Lets the user ask for contact access again from the menu; below API 23 the item does
        // nothing here.
        if (item.getItemId() == R.id.enable_contact_permission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                contactsHelper.requestContactPermission(this);
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
