/*
 * Binds contact rows for the selector's RecyclerView and writes each user action straight to
 * PreferencesManager. getItemViewType turns a row's custom flag into one of two view types,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder wires either a checkbox
 * or a delete button. The stored reply-to and custom name sets are read on each bind and click and
 * written back whole, so the adapter keeps no selection state of its own.
 */
package com.mirozo.wautoreply.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirozo.wautoreply.activity.ContactSelectorActivity;
import com.mirozo.wautoreply.databinding.ContactListRowBinding;
import com.mirozo.wautoreply.databinding.ItemContactListBinding;
import com.mirozo.wautoreply.preferences.PreferencesManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Device contacts are checkbox rows, checked when the name is among the reply-to names. Custom
 * names are rows with a delete button. Every change is saved at once, always as a new set.
 */
public class ContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type values returned by getItemViewType and compared in onCreateViewHolder; they only
     * need to differ.
     */
    private static final int TYPE_CONTACT = 0;
    private static final int TYPE_CUSTOM = 1;

    /**
     * Used on delete to reach ContactSelectorActivity.list; with any other Activity that step is
     * skipped.
     */
    Activity activity;
    /**
     * The caller's list; deleting a custom name removes it from this same list, and from the
     * selector's full list when this list is a search's filtered copy.
     */
    ArrayList<ContactHolder> list;
    private final PreferencesManager preferencesManager;

    public ContactListAdapter(Activity activity, ArrayList<ContactHolder> list) {
        this.activity = activity;
        this.list = list;
        // One PreferencesManager instance, fetched here, serves every bind, click and delete.
        this.preferencesManager = PreferencesManager.getPreferencesInstance(activity);
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).isCustom() ? TYPE_CUSTOM : TYPE_CONTACT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_CUSTOM) {
            return new CustomNameHolder(ContactListRowBinding.inflate(inflater, parent, false));
        }
        return new ContactViewHolder(ItemContactListBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactHolder contact = list.get(position);

        // The holder's class picks the branch. It always agrees with the row's flag because the
        // view type came from the same row.
        if (holder instanceof CustomNameHolder) {
            ContactListRowBinding binding = ((CustomNameHolder) holder).binding;
            binding.contactName.setText(contact.getContactName());
            // The listener holds this row's ContactHolder, not its position, so it still finds the
            // row after earlier rows are removed.
            binding.deleteButton.setOnClickListener(v -> deleteCustomName(contact));
            return;
        }

        ItemContactListBinding binding = ((ContactViewHolder) holder).binding;
        binding.contactCheckbox.setText(contact.getContactName());
        // The listener is removed first, so showing the stored state saves nothing.
        binding.contactCheckbox.setOnCheckedChangeListener(null);
        binding.contactCheckbox.setChecked(preferencesManager.getReplyToNames().contains(contact.getContactName()));
        binding.contactCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The stored names are reread on every click, which picks up changes made by other
            // rows or by select-all since this row was bound.
            Set<String> names = new HashSet<>(preferencesManager.getReplyToNames());
            if (isChecked) {
                names.add(contact.getContactName());
            } else {
                names.remove(contact.getContactName());
            }
            preferencesManager.setReplyToNames(names);
        });
    }

    /**
     * Removes the name from the stored custom names, its row from the list and the name from the
     * selector's full list.
     */
    private void deleteCustomName(ContactHolder contact) {
        Set<String> customNames = new HashSet<>(preferencesManager.getCustomReplyNames());
        customNames.remove(contact.getContactName());
        preferencesManager.setCustomReplyNames(customNames);

        // ContactHolder does not override equals, so indexOf matches by identity and finds the
        // clicked object even when two rows share a name.
        int position = list.indexOf(contact);
        list.remove(position);
        // Only the one removed row is announced, instead of rebinding the whole list.
        notifyItemRemoved(position);
        // When list is the selector's own list, the row is already gone from it, so this second
        // remove finds nothing and changes nothing.
        if (activity instanceof ContactSelectorActivity) ((ContactSelectorActivity) activity).list.remove(contact);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ContactViewHolder extends RecyclerView.ViewHolder {
        final ItemContactListBinding binding;

        ContactViewHolder(@NonNull ItemContactListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class CustomNameHolder extends RecyclerView.ViewHolder {
        final ContactListRowBinding binding;

        CustomNameHolder(@NonNull ContactListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
