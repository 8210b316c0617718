/*
 * Home screen for auto-reply, with a master on/off switch, a group-reply switch, a preview of the
 * custom reply text, a grid of enabled apps and a day counter that sets the reply delay.
 * PreferencesManager holds all of this state. The views are synced from it again in onResume and
 * after the notification-access screen returns through onActivityResult. Turning the master switch
 * on needs notification-listener access for NotificationService. Without that access, the fragment
 * opens the system access screen and saves nothing until the result comes back.
 */
package com.mirozo.wautoreply.fragment;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mirozo.wautoreply.R;
import com.mirozo.wautoreply.activity.CustomReplyEditorActivity;
import com.mirozo.wautoreply.activity.EnableAppsActivity;
import com.mirozo.wautoreply.adapter.SupportedAppsAdapter;
import com.mirozo.wautoreply.model.App;
import com.mirozo.wautoreply.preferences.PreferencesManager;
import com.mirozo.wautoreply.service.CustomRepliesData;
import com.mirozo.wautoreply.service.NotificationService;
import com.mirozo.wautoreply.utils.Constants;
import com.mirozo.wautoreply.utils.ServiceUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFrag extends Fragment {
    /**
     * Links the notification-access settings screen started in launchNotificationAccessSettings to
     * its result in onActivityResult.
     */
    private static final int REQ_NOTIFICATION_LISTENER = 100;
    SwitchMaterial mainAutoReplySwitch;
    SwitchMaterial groupReplySwitch;
    CardView autoReplyTextPreviewCard;
    TextView autoReplyTextPreview;
    String autoReplyTextPlaceholder;
    CustomRepliesData customRepliesData;
    private PreferencesManager preferencesManager;
    View layout;
    private final List<MaterialCheckBox> supportedAppsCheckboxes = new ArrayList<>();
    private final List<View> supportedAppsDummyViews = new ArrayList<>();
    CardView supportedAppsCard;
    private SupportedAppsAdapter supportedAppsAdapter;
    /**
     * Fits columns of about 50dp into the screen width. Example: 1080 px at density 2.625 is about
     * 411 dp, and 411 / 50 truncates to 8 columns.
     */
    public static int getSpanCount(Context context){
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        return (int) (dpWidth / 50); // +/- 50dp per column
    }

    private List<App> enabledApps = new ArrayList<>();
    TextView timePickerSubTitleTextPreview;
    TextView timeSelectedTextPreview;
    /**
     * Delay in whole days, kept between 0 and 30 by the minus and plus buttons, where 0 is shown
     * as All Time. setNumDays reloads it from the stored delay.
     */
    private int days = 0;
    @Override
    public View onCreateView(LayoutInflater inflater,
                         ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_home, container, false);

        mainAutoReplySwitch = layout.findViewById(R.id.mainAutoReplySwitch);
        groupReplySwitch = layout.findViewById(R.id.groupReplySwitch);

        autoReplyTextPreviewCard = layout.findViewById(R.id.mainAutoReplyTextCardView);
        autoReplyTextPreview = layout.findViewById(R.id.textView4);

        supportedAppsCard = layout.findViewById(R.id.supportedAppsSelectorCardView);


        timePickerSubTitleTextPreview = layout.findViewById(R.id.autoReplySubtitle);
        timeSelectedTextPreview = layout.findViewById(R.id.txt_time);

        ImageView btnMinus = layout.findViewById(R.id.btn_minus);
        ImageView btnPlus = layout.findViewById(R.id.btn_plus);

        customRepliesData = CustomRepliesData.getInstance(layout.getContext());
        preferencesManager = PreferencesManager.getPreferencesInstance(layout.getContext());

        supportedAppsCard.setOnClickListener( c -> launchEnabledAppsActivity());

        RecyclerView supportedAppsList = layout.findViewById(R.id.enabled_apps_list);
        supportedAppsList.setLayoutManager(new GridLayoutManager(layout.getContext(), getSpanCount(layout.getContext())));
        // The adapter starts with the list built from preferences now. onResume refreshes it
        // through updateList, so changes made in EnableAppsActivity show up when the user comes
        // back.
        supportedAppsAdapter = new SupportedAppsAdapter(Constants.EnabledAppsDisplayType.HORIZONTAL, getEnabledApps(), v -> launchEnabledAppsActivity());
        supportedAppsList.setAdapter(supportedAppsAdapter);

        autoReplyTextPlaceholder = "(Custom Reply)";
        autoReplyTextPreviewCard.setOnClickListener(this::openCustomReplyEditorActivity);
        // getTextToSendOrElse supplies the preview text, and onResume sets it again after the
        // editor activity returns.
        autoReplyTextPreview.setText(customRepliesData.getTextToSendOrElse());

        // The group switch can be used only while the master switch is on; this sets that state
        // before any listener is attached.
        groupReplySwitch.setEnabled(mainAutoReplySwitch.isChecked());

        mainAutoReplySwitch.setOnCheckedChangeListener(
                (compoundButton, b) -> {
                    // Turning the switch on without listener access opens the system screen and
                    // skips saving the pref. The switch then looks checked only until
                    // onActivityResult or onResume resets it from the stored value through
                    // setSwitchState.
                    if(b && !isListenerEnabled(layout.getContext(), NotificationService.class)){
                        launchNotificationAccessSettings();
                    }
                    else {
                        // The pref is written before setSwitchState below, because setSwitchState
                        // sets the switch from the stored value. Writing the pref afterwards would
                        // flip the switch back.
                        preferencesManager.setServicePref(b);
                        if(b){
                            startNotificationService();
                        }else{
                            stopNotificationService();
                        }
                        mainAutoReplySwitch.setText(b ? R.string.mainAutoReplySwitchOnLabel : R.string.mainAutoReplySwitchOffLabel);
                        // Disable below switches based on software logic.
                        setSwitchState();
                        // Disable below switches manually.
                        groupReplySwitch.setEnabled(b);
                    }
                }
        );

        // The guard against the stored value turns programmatic setChecked calls, such as the one
        // in onResume, into no-ops here. Toasts and pref writes therefore happen only when the
        // value actually changes.
        groupReplySwitch.setOnCheckedChangeListener(
                (compoundButton, b) ->{
                    // if b & current state == 1
                    // or !b & current state == 0
                    // take no action and return.
                    if(preferencesManager.isGroupReplyEnabled() == b) return;
                    if(b) Toast.makeText(layout.getContext(), R.string.group_reply_on_info_message, Toast.LENGTH_SHORT).show();
                    else Toast.makeText(layout.getContext(), R.string.group_reply_off_info_message, Toast.LENGTH_SHORT).show();
                    preferencesManager.setGroupReplyPref(b);
                }
        );

        btnMinus.setOnClickListener(v -> {
            if (days > 0){
                days--;
                saveNumDays();
            }
        });

        btnPlus.setOnClickListener(v -> {
            // Capped at 30 days. Each change is stored as milliseconds, and the labels are redrawn
            // from the stored value.
            if (days < 30){
                days++;
                saveNumDays();
            }
        });

        // Loads days from the stored delay and fills in the time labels before the view is
        // returned.
        setNumDays();
        return layout;
    }

    /**
     * Rebuilds the list from Constants.SUPPORTED_APPS. It keeps the apps that preferences mark as
     * enabled and drops any whose package name contains com.chikuaicode.wautoreply. Each call
     * returns a new ArrayList.
     */
    private List<App> getEnabledApps() {
        if(enabledApps != null) enabledApps.clear();
        enabledApps = new ArrayList<>();
        for(App app: Constants.SUPPORTED_APPS){
            if(preferencesManager.isAppEnabled(app) && !app.getPackageName().contains("com.chikuaicode.wautoreply")) {
                enabledApps.add(app);
            }
        }
        return enabledApps;
    }

    private void enableOrDisableEnabledAppsCheckboxes(boolean enabled){
        for(MaterialCheckBox checkBox: supportedAppsCheckboxes){
            checkBox.setEnabled(enabled);
        }
        for(View dummyView: supportedAppsDummyViews){
            dummyView.setVisibility(enabled ? View.GONE : View.VISIBLE);
        }
    }

    private void saveNumDays() {
        // Example: 3 days gives 3*24*60*60*1000 = 259,200,000 ms. The cast to long comes first, so
        // the whole product is computed in long arithmetic.
        long delay = (long) days*24*60*60*1000;
        preferencesManager.setAutoReplyDelay(delay);
        setNumDays();
    }

    private void setNumDays() {
        // Converts the stored milliseconds back to days: 259,200,000 / 60,000 = 4,320 minutes, and
        // 4,320 / 1,440 = 3. Integer division drops any part of a day, so a delay that is not a
        // whole number of days shows only its whole days.
        int numDays = (int) (preferencesManager.getAutoReplyDelay()/(1000*60));
        numDays = numDays/1440;
        days = numDays;
        // A zero delay shows All Time in smaller text with the default subtitle. Any other value
        // shows the day count larger and puts it into the formatted subtitle.
        if (numDays ==0){
            timeSelectedTextPreview.setText("All Time");
            timeSelectedTextPreview.setTextSize(14);
            timePickerSubTitleTextPreview.setText(R.string.time_picker_sub_title_default);
        }else {
            timeSelectedTextPreview.setText(String.valueOf(days));
            timeSelectedTextPreview.setTextSize(20);
            String newText = String.format(getResources().getString(R.string.time_picker_sub_title), days);
            timePickerSubTitleTextPreview.setText(newText);
        }
    }


    /**
     * Copies the stored service state into the master switch and into the group switch's enabled
     * state. Setting the master switch here fires its change listener when the stored value
     * differs from what is on screen.
     */
    private void setSwitchState(){
        mainAutoReplySwitch.setChecked(preferencesManager.isServiceEnabled());
        groupReplySwitch.setEnabled(preferencesManager.isServiceEnabled());
        enableOrDisableEnabledAppsCheckboxes(mainAutoReplySwitch.isChecked());
    }

    public boolean isListenerEnabled(final Context context,
                                     final Class notificationListenerCls)
    {
        ComponentName cn = new ComponentName(context, notificationListenerCls);
        // This secure setting holds the enabled listeners as flattened component names joined by
        // colons, and it is null when none are enabled. A substring match on this service's
        // package/class name tells whether access is granted.
        final String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        return flat != null && flat.contains(cn.flattenToString());
    }

    private void openCustomReplyEditorActivity(View v){
        Intent i = new Intent(layout.getContext(), CustomReplyEditorActivity.class);
        startActivity(i);
    }

    public void launchNotificationAccessSettings(){
        // The NotificationService component is enabled first, with DONT_KILL_APP so the state
        // change does not kill the app process. The result comes back in onActivityResult under
        // REQ_NOTIFICATION_LISTENER.
        enableService(true);
        startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), REQ_NOTIFICATION_LISTENER);
    }

    private void enableService(boolean b) {
        layout.getContext().getPackageManager().setComponentEnabledSetting(
                new ComponentName(layout.getContext(), NotificationService.class),
                b ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
    }

    private void startNotificationService(){
        // The service is started only when the foreground-notification preference is on; otherwise
        // this does nothing.
        if(preferencesManager.isForegroundServiceNotificationEnabled())
            ServiceUtils.getInstance(layout.getContext()).startNotificationService();
    }

    private void stopNotificationService(){
        ServiceUtils.getInstance(layout.getContext()).stopNotificationService();
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) layout.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        String TAG = "isMyServiceRunning?";
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                Log.i(TAG, "true");
                return true;
            }
        }
        Log.i(TAG, "false");
        return false;
    }

    private void launchEnabledAppsActivity(){
        Intent i = new Intent(layout.getContext(), EnableAppsActivity.class);
        layout.getContext().startActivity(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Access can be revoked in system settings while the user is away, so the stored service
        // state is forced off before the switches are synced again.
        if(!isListenerEnabled(layout.getContext(), NotificationService.class)){
            preferencesManager.setServicePref(false);
        }
        // Disable below switches based on software logic.
        setSwitchState();
        // Sets the group switch to the stored value. The guard in its listener keeps this from
        // showing a toast or writing the pref.
        groupReplySwitch.setChecked(preferencesManager.isGroupReplyEnabled());
        autoReplyTextPreview.setText(customRepliesData.getTextToSendOrElse());
        if(supportedAppsAdapter != null) supportedAppsAdapter.updateList(getEnabledApps());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(REQ_NOTIFICATION_LISTENER == requestCode) {
            // Access is read from the secure setting rather than from resultCode. When access is
            // granted, the service starts and the pref is saved as on; otherwise the pref is saved
            // as off. setSwitchState then makes the master switch match the pref.
            if (isListenerEnabled(layout.getContext(), NotificationService.class)) {
                Toast.makeText(layout.getContext(), "Permission Granted", Toast.LENGTH_LONG).show();
                startNotificationService();
                preferencesManager.setServicePref(true);
            } else {
                Toast.makeText(layout.getContext(), "Permission Denied", Toast.LENGTH_LONG).show();
                preferencesManager.setServicePref(false);
            }
            setSwitchState();
        }
    }
}
