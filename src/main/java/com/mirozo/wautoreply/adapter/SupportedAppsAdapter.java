/*
 * Shows supported messaging apps in one of two layouts, chosen once by the display type given to
 * the constructor. onCreateViewHolder inflates the layout for that type, and onBindViewHolder
 * fills it with the app icon from AppUtils. In the vertical layout it also ties a switch to
 * PreferencesManager's enabled state for that app. updateList replaces the adapter's own copy of
 * the list and redraws everything.
 */
package com.mirozo.wautoreply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirozo.wautoreply.databinding.ItemEnabledAppsBinding;
import com.mirozo.wautoreply.databinding.ItemSupportedAppsBinding;
import com.mirozo.wautoreply.helper.Helpers;
import com.mirozo.wautoreply.model.App;
import com.mirozo.wautoreply.preferences.PreferencesManager;
import com.mirozo.wautoreply.pro.Config;
import com.mirozo.wautoreply.utils.AppUtils;
import com.mirozo.wautoreply.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * HORIZONTAL (Home): one icon per enabled app, a click goes to the given listener.
 * VERTICAL (EnableAppsActivity): icon and a switch per app. Anyone can switch an app off; only a
 * Pro user can switch one on, a Free user gets the upgrade dialog and the switch goes back.
 */
public class SupportedAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fixed for the adapter's life, so every row uses the same layout; that is why getItemViewType
     * is not overridden.
     */
    private final Constants.EnabledAppsDisplayType displayType;
    /**
     * A copy, so a caller clearing its own list does not empty the shown one.
     */
    private final List<App> list = new ArrayList<>();
    /**
     * The same listener is set on every horizontal row and receives the clicked row's view, not
     * its App. Vertical rows never use it.
     */
    private final View.OnClickListener onClickListener;

    public SupportedAppsAdapter(Constants.EnabledAppsDisplayType displayType, List<App> list, View.OnClickListener onClickListener) {
        this.displayType = displayType;
        // A null list gives an empty adapter rather than failing.
        if (list != null) this.list.addAll(list);
        this.onClickListener = onClickListener;
    }

    public void updateList(List<App> list) {
        this.list.clear();
        if (list != null) this.list.addAll(list);
        // The old and new lists are not compared, so all rows are rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (displayType == Constants.EnabledAppsDisplayType.HORIZONTAL) {
            return new EnabledAppHolder(ItemEnabledAppsBinding.inflate(inflater, parent, false));
        }
        return new SupportedAppHolder(ItemSupportedAppsBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        App app = list.get(position);
        Context context = holder.itemView.getContext();

        if (holder instanceof EnabledAppHolder) {
            ItemEnabledAppsBinding binding = ((EnabledAppHolder) holder).binding;
            binding.appIcon.setImageDrawable(AppUtils.getInstance(context).getAppIcon(app.getPackageName()));
            holder.itemView.setOnClickListener(onClickListener);
            return;
        }

        ItemSupportedAppsBinding binding = ((SupportedAppHolder) holder).binding;
        binding.appIcon.setImageDrawable(AppUtils.getInstance(context).getAppIcon(app.getPackageName()));
        binding.appEnableSwitch.setText(app.getName());

        // The old listener is removed first, so setting the stored state saves nothing.
        binding.appEnableSwitch.setOnCheckedChangeListener(null);
        // The preferences instance is fetched again on every bind and change rather than kept in a
        // field.
        binding.appEnableSwitch.setChecked(PreferencesManager.getPreferencesInstance(context).isAppEnabled(app));
        binding.appEnableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saving happens when switching off, or when either Config subscription flag is
                // set. For example, a Free user switching off saves false, while a Free user
                // switching on goes to the else branch.
                if (!isChecked || Config.vip_subscription || Config.all_subscription) {
                    PreferencesManager.getPreferencesInstance(context).saveEnabledApps(app, isChecked);
                } else {
                    // Free user switching on: ask to upgrade and put the switch back without saving.
                    Helpers.showDialog(context);
                    // The listener is detached during the reset. Otherwise setChecked would call
                    // back with false, and that call would pass the check above and save the off
                    // state.
                    buttonView.setOnCheckedChangeListener(null);
                    buttonView.setChecked(!isChecked);
                    // Here this is the anonymous listener itself, so the same listener is put
                    // back.
                    buttonView.setOnCheckedChangeListener(this);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class EnabledAppHolder extends RecyclerView.ViewHolder {
        final ItemEnabledAppsBinding binding;

        EnabledAppHolder(@NonNull ItemEnabledAppsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class SupportedAppHolder extends RecyclerView.ViewHolder {
        final ItemSupportedAppsBinding binding;

        SupportedAppHolder(@NonNull ItemSupportedAppsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
