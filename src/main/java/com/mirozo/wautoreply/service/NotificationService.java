/*
 * Listens for posted notifications and passes each one through a chain of filters: the service
 * switch, the enabled package list, a reply action, the group setting, the contact list and a
 * per-sender cooldown. A notification that passes gets its reply text from CustomRepliesData. That
 * text is sent through the notification's RemoteInput, either at once or after a delay. The reply
 * is then logged in MessageLogsDB and, if enabled, shown as a notification of its own. Each early
 * return drops the message with no reply and no log. Separately, onStartCommand moves the service
 * into or out of the foreground when it receives one of the two action strings.
 */
package com.mirozo.wautoreply.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.mirozo.wautoreply.MainActivity;
import com.mirozo.wautoreply.R;
import com.mirozo.wautoreply.helper.Pref;
import com.mirozo.wautoreply.logs.AppPackage;
import com.mirozo.wautoreply.logs.AppPackageDao;
import com.mirozo.wautoreply.logs.MessageLog;
import com.mirozo.wautoreply.logs.MessageLogsDB;
import com.mirozo.wautoreply.logs.MessageLogsDao;
import com.mirozo.wautoreply.preferences.PreferencesManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Answers chat notifications through their reply action, logs each reply, and, when asked by
 * ServiceUtils, runs in the foreground with a lasting notification.
 */
public class NotificationService extends NotificationListenerService {

    /**
     * Intent actions read by onStartCommand; any other action only keeps the service sticky.
     */
    public static final String ACTION_START_FOREGROUND = "com.mirozo.wautoreply.action.START_FOREGROUND";
    public static final String ACTION_STOP_FOREGROUND = "com.mirozo.wautoreply.action.STOP_FOREGROUND";

    private static final String TAG = "NotificationService";
    private static final String FOREGROUND_CHANNEL_ID = "auto_reply_service";
    private static final String REPLY_CHANNEL_ID = "auto_reply_sent";
    private static final int FOREGROUND_NOTIFICATION_ID = 1001;
    /**
     * Purge interval: 24 * 60 * 60 * 1000 = 86,400,000 ms.
     */
    private static final long ONE_DAY_MS = 24 * 60 * 60 * 1000L;
    // Set by chat apps on group conversations that hide the conversation title.
    private static final String EXTRA_HIDDEN_CONVERSATION_TITLE = "android.hiddenConversationTitle";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_START_FOREGROUND.equals(action)) {
            // Uses a fixed id, so a second start replaces the lasting notification instead of
            // adding another.
            startForeground(FOREGROUND_NOTIFICATION_ID, buildForegroundNotification());
        } else if (ACTION_STOP_FOREGROUND.equals(action)) {
            // true also removes the lasting notification.
            stopForeground(true);
            stopSelf();
        }
        // START_STICKY lets the system recreate the service after it is killed, passing a null
        // intent, which the null check above handles.
        return START_STICKY;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        PreferencesManager prefs = PreferencesManager.getPreferencesInstance(this);

        if (!prefs.isServiceEnabled()) return;

        String pkg = sbn.getPackageName();
        // Apps outside the enabled list are ignored, even when their notification has a reply
        // action.
        if (!prefs.getEnabledApps().contains(pkg)) return;

        Notification notification = sbn.getNotification();
        Notification.Action action = getReplyAction(notification);
        // Without a reply action nothing could be sent, so the message is dropped before any
        // database work.
        if (action == null) return;

        Bundle extras = notification.extras;
        if (isGroupConversation(extras) && !prefs.isGroupReplyEnabled()) return;

        CharSequence titleSeq = extras.getCharSequence(Notification.EXTRA_TITLE);
        // The title stands for the sender in contact filtering, the cooldown lookup, tag filling
        // and logging, so a notification without one is dropped.
        if (titleSeq == null) return;
        String title = titleSeq.toString();
        if (!isContactAllowed(prefs, title)) return;

        MessageLogsDB db = MessageLogsDB.getInstance(this);
        long now = System.currentTimeMillis();
        long delay = prefs.getAutoReplyDelay();
        // Cooldown check, skipped when the delay is 0. Example: delay 60000 and last reply at now
        // - 30000; then last >= now - 60000 holds and the message is dropped.
        if (delay > 0) {
            int index = db.appPackageDao().getPackageIndex(pkg);
            long last = db.logsDao().getLastReplyTimeStamp(String.valueOf(index), title);
            if (last >= now - delay) return;
        }

        CharSequence textSeq = extras.getCharSequence(Notification.EXTRA_TEXT);
        // Missing text becomes an empty string rather than null, so the reply chain still runs.
        String text = textSeq == null ? "" : textSeq.toString();

        String reply = CustomRepliesData.getInstance(this).getActualMsg(sbn, title, text);
        if (reply == null) return;

        long delaySecs = getDelaySeconds();
        if (delaySecs > 0) {
            // The delay is in seconds and is scaled to ms here. Only the send waits on the main
            // looper; the log and the notification below happen right away.
            new Handler(Looper.getMainLooper()).postDelayed(() -> sendReply(action, reply), delaySecs * 1000);
        } else {
            sendReply(action, reply);
        }

        // Logged with the time the message was handled, not the delayed send time, so the cooldown
        // counts from now.
        logReply(db, prefs, pkg, title, reply, now);

        if (prefs.isShowNotificationEnabled()) {
            showReplyNotification(title, reply);
        }
    }

    /**
     * The first action that carries a RemoteInput, or null.
     */
    private Notification.Action getReplyAction(Notification notification) {
        // A notification with no actions array has no reply action.
        if (notification.actions == null) return null;
        for (Notification.Action action : notification.actions) {
            RemoteInput[] remoteInputs = action.getRemoteInputs();
            // An action needs both a RemoteInput to carry the text and an intent to fire.
            if (remoteInputs != null && remoteInputs.length > 0 && action.actionIntent != null) {
                return action;
            }
        }
        return null;
    }

    private boolean isGroupConversation(Bundle extras) {
        // Any one of three signals marks a group: the explicit flag, a hidden conversation title
        // or a conversation title.
        return extras.getBoolean(Notification.EXTRA_IS_GROUP_CONVERSATION, false)
                || extras.getCharSequence(EXTRA_HIDDEN_CONVERSATION_TITLE) != null
                || extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE) != null;
    }

    /**
     * With the contacts filter on, blacklist mode skips the listed names and whitelist mode
     * answers only them.
     */
    private boolean isContactAllowed(PreferencesManager prefs, String title) {
        if (!prefs.isContactReplyEnabled()) return true;
        // Names picked from contacts and custom names form one set; addAll adds only to this new
        // set.
        Set<String> names = new HashSet<>(prefs.getReplyToNames());
        names.addAll(prefs.getCustomReplyNames());
        // Exact, case-sensitive match against the notification title.
        boolean listed = names.contains(title);
        // Example: "Bob" is listed; blacklist mode returns false and skips him, whitelist mode
        // returns true and answers him.
        if (prefs.isContactReplyBlacklistMode()) return !listed;
        return listed;
    }

    /**
     * Pref.delayReply in seconds when the delay is on; a value that is not a number counts as 0.
     */
    private long getDelaySeconds() {
        Pref pref = new Pref(this);
        if (!pref.getPref(Pref.isDelayReplyActive).contains("1")) return 0;
        try {
            // Trimmed before parsing and clamped at 0: " 5 " gives 5 seconds, "-3" gives 0, and
            // "abc" throws and gives 0.
            return Math.max(0, Long.parseLong(pref.getPref(Pref.delayReply).trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void sendReply(Notification.Action action, String reply) {
        RemoteInput[] remoteInputs = action.getRemoteInputs();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        for (RemoteInput remoteInput : remoteInputs) {
            // Every input of the action gets the same reply text under its own result key.
            bundle.putCharSequence(remoteInput.getResultKey(), reply);
        }
        // Puts the bundle into the intent where the receiving app reads RemoteInput results.
        RemoteInput.addResultsToIntent(remoteInputs, intent, bundle);
        try {
            // A cancelled intent is only logged; the reply is not sent, but it is still logged and
            // shown.
            action.actionIntent.send(this, 0, intent);
        } catch (PendingIntent.CanceledException e) {
            Log.e(TAG, "sendReply: " + e);
        }
    }

    /**
     * Logs the reply under the package's index, adding the package row first if needed, and
     * purges old logs once a day.
     */
    private void logReply(MessageLogsDB db, PreferencesManager prefs, String pkg, String title, String reply, long now) {
        AppPackageDao appPackageDao = db.appPackageDao();
        MessageLogsDao logsDao = db.logsDao();

        int index = appPackageDao.getPackageIndex(pkg);
        // Package ids start at 1, so 0 means there is no row yet.
        if (index == 0) {
            appPackageDao.insertAppPackage(new AppPackage(pkg));
            // Read again after the insert to get the id the database gave the new row.
            index = appPackageDao.getPackageIndex(pkg);
        }
        // The title fills both the second and the fourth field of the log.
        logsDao.logReply(new MessageLog(index, title, now, title, reply));

        // Purges at most once per 86,400,000 ms; the new purge time is saved only after the purge
        // has run.
        if (now - prefs.getLastPurgedTime() > ONE_DAY_MS) {
            logsDao.purgeMessageLogs();
            prefs.setPurgeMessageTime(now);
        }
    }

    private PendingIntent openAppIntent() {
        Intent intent = new Intent(this, MainActivity.class);
        // FLAG_IMMUTABLE is required for PendingIntents on apps targeting Android 12 and up.
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    private void createChannel(String id, int importance) {
        // Channels exist only from API 26; this is called before every notification, and creating
        // a channel that already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(id, getString(R.string.app_name), importance);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    private void showReplyNotification(String title, String reply) {
        createChannel(REPLY_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, REPLY_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(title)
                .setContentText(reply)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(reply))
                .setContentIntent(openAppIntent())
                .setAutoCancel(true);
        // One notification per sender; a newer reply replaces the older one.
        NotificationManagerCompat.from(this).notify(title.hashCode(), builder.build());
    }

    private Notification buildForegroundNotification() {
        // IMPORTANCE_LOW keeps the lasting notification silent.
        createChannel(FOREGROUND_CHANNEL_ID, NotificationManager.IMPORTANCE_LOW);
        return new NotificationCompat.Builder(this, FOREGROUND_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Auto reply is running")
                .setContentIntent(openAppIntent())
                .setOngoing(true)
                .build();
    }
}
