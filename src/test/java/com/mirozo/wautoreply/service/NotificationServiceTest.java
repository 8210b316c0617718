/*
 * Tests the auto-reply engine by posting notifications to a NotificationService that was created
 * but never bound, and by calling CustomRepliesData directly. Each posted notification carries a
 * reply action backed by a broadcast PendingIntent. When the service replies, the reply shows up
 * as a new recorded broadcast, and its RemoteInput results give the text. setUp clears static
 * state and turns on both the service and the default reply. Individual tests then switch the
 * filters, rules, delay and welcome message on and off through Pref, PreferencesManager and the
 * default shared preferences.
 */
package com.mirozo.wautoreply.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import androidx.preference.PreferenceManager;
import androidx.room.Room;

import com.mirozo.wautoreply.R;
import com.mirozo.wautoreply.TestSupport;
import com.mirozo.wautoreply.api.Keys;
import com.mirozo.wautoreply.helper.Pref;
import com.mirozo.wautoreply.logs.MessageLog;
import com.mirozo.wautoreply.logs.MessageLogsDB;
import com.mirozo.wautoreply.preferences.PreferencesManager;
import com.mirozo.wautoreply.roomdb.custom.CustomMsgFire;
import com.mirozo.wautoreply.roomdb.custom.CustomMsgModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The auto-reply engine: NotificationService's filters and logging, CustomRepliesData's rules. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    /**
     * The messaging package the tests post from. In these tests it gets replies, while the other
     * package tried gets none.
     */
    private static final String WHATSAPP = "com.whatsapp";

    private Application app;
    private Pref pref;
    private PreferencesManager prefs;
    private NotificationService service;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        app = RuntimeEnvironment.getApplication();
        pref = new Pref(app);
        prefs = PreferencesManager.getPreferencesInstance(app);
        prefs.setServicePref(true);
        pref.setPref("1", Pref.isDefaultReplyActive);
        service = Robolectric.buildService(NotificationService.class).create().get();
    }

    /** Posts a chat notification with a reply action; returns the reply sent through it, or null. */
    private String post(String pkg, String sender, String text, boolean group) {
        // FLAG_MUTABLE lets the reply be added to the intent as RemoteInput results. The reply is
        // detected by comparing the number of recorded broadcasts before and after the post, and
        // its text is read from the newest one under the "text" key. This returns null both when
        // nothing was sent and when the reply was delayed.
        PendingIntent pi = PendingIntent.getBroadcast(app, 0, new Intent("reply"), PendingIntent.FLAG_MUTABLE);
        Notification.Action reply = new Notification.Action.Builder(null, "Reply", pi)
                .addRemoteInput(new RemoteInput.Builder("text").build()).build();
        Notification n = new Notification.Builder(app, "chat").setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(sender).setContentText(text).addAction(reply).build();
        // Marks the chat as a group conversation; the groups test expects no reply when this is
        // true.
        n.extras.putBoolean(Notification.EXTRA_IS_GROUP_CONVERSATION, group);
        int before = shadowOf(app).getBroadcastIntents().size();
        service.onNotificationPosted(new StatusBarNotification(pkg, pkg, 1, null, Process.myUid(), 0, n,
                Process.myUserHandle(), null, System.currentTimeMillis()));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        if (sent.size() == before) return null;
        Bundle results = RemoteInput.getResultsFromIntent(sent.get(sent.size() - 1));
        return results.getCharSequence("text").toString();
    }

    @Test
    public void whatsAppMessageGetsDefaultReplyLoggedAndThrottled() {
        // A 60000 ms delay between replies means a second message from Alice right after the first
        // gets no reply, and the log still counts one.
        prefs.setAutoReplyDelay(60_000);
        String defaultReply = app.getString(R.string.default_reply_text);

        assertEquals(defaultReply, post(WHATSAPP, "Alice", "hi", false));
        MessageLogsDB db = MessageLogsDB.getInstance(app);
        List<MessageLog> logs = db.logsDao().getAllMsgLogs();
        assertEquals(1, logs.size());
        assertEquals("Alice", logs.get(0).getSenderJID());
        assertEquals(defaultReply, logs.get(0).getNotifRepliedMsg());
        // The log stores the package as an index looked up from the package DAO, not as the
        // package name.
        assertEquals(db.appPackageDao().getPackageIndex(WHATSAPP), logs.get(0).getPackageIndex());

        assertNull(post(WHATSAPP, "Alice", "are you there?", false));
        assertEquals(1, db.logsDao().getNumReplies());
    }

    @Test
    public void groupsDisabledAppsAndContactFiltersGetNoReply() {
        assertNull(post(WHATSAPP, "Family", "hi all", true));
        assertNull(post("org.telegram.messenger", "Bob", "hi", false));

        // The contacts filter as the Settings screen stores it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_reply_contacts", true).apply();
        // With the contacts filter on and its type left at the stored default, Carol, who is in
        // the list, gets nothing while Dave gets a reply. Switching the type to "pref_whitelist"
        // flips this: Erin gets nothing and Carol gets a reply.
        prefs.setCustomReplyNames(Collections.singleton("Carol"));
        assertNull(post(WHATSAPP, "Carol", "hi", false));
        assertEquals(app.getString(R.string.default_reply_text), post(WHATSAPP, "Dave", "hi", false));

        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("pref_reply_contacts_type", "pref_whitelist").apply();
        assertNull(post(WHATSAPP, "Erin", "hi", false));
        assertEquals(app.getString(R.string.default_reply_text), post(WHATSAPP, "Carol", "hi", false));
    }

    @Test
    public void rulesExactBeforeContainsWithTagsAttributionAndNullWhenOff() {
        // The rules go straight into the Room database named Keys.db and it is closed before
        // CustomRepliesData opens it. The full question " what is the PRICE " matches after
        // trimming and ignoring case, and it beats the "price" rule. "What is the Price now?"
        // matches only the "price" rule, as a substring.
        CustomMsgFire rules = Room.databaseBuilder(app, CustomMsgFire.class, Keys.db).allowMainThreadQueries().build();
        rules.roomQuery().insertData(new CustomMsgModel(0, "price", "See the list", "2"));
        rules.roomQuery().insertData(new CustomMsgModel(1, "What is the price",
                "<first-name> <last-name>, <name>: 5 euros", "1"));
        rules.close();
        pref.setPref("1", Pref.isCustomReplyActive);
        CustomRepliesData data = new CustomRepliesData(app);

        // Tags come from the sender name. "Ann Marie Lee" gives first name Ann, last name Lee and
        // the full name; a one-word name like "Cy" leaves the last name empty, which gives "Cy ,
        // Cy".
        assertEquals("Ann Lee, Ann Marie Lee: 5 euros", data.getActualMsg(null, "Ann Marie Lee", " what is the PRICE "));
        assertEquals("Cy , Cy: 5 euros", data.getActualMsg(null, "Cy", "What is the price"));
        assertEquals("See the list", data.getActualMsg(null, "Ann", "What is the Price now?"));
        // When no rule matches and the default reply is on, the default text is used.
        assertEquals(app.getString(R.string.default_reply_text), data.getActualMsg(null, "Ann", "hello"));

        // When active, the attribution is added after the reply on a new line.
        pref.setPref("1", Pref.isAttributeMsgActive);
        pref.setPref("By me", Pref.attributeMsg);
        assertEquals("See the list\nBy me", data.getActualMsg(null, "Ann", "price?"));

        // With both custom and default replies off, there is no reply at all and the result is
        // null.
        pref.setPref("0", Pref.isCustomReplyActive);
        pref.setPref("0", Pref.isDefaultReplyActive);
        assertNull(data.getActualMsg(null, "Ann", "price?"));
    }

    @Test
    public void delayedReplyWaitsItsSecondsAndIsNotified() {
        // An "Instant" delay replies right away, even with the delay turned on.
        pref.setPref("1", Pref.isDelayReplyActive);
        pref.setPref("Instant", Pref.delayReply);
        assertEquals(app.getString(R.string.default_reply_text), post(WHATSAPP, "Hal", "hi", false));

        // With "3", nothing is sent while the notification is posted. Idling the looper three
        // seconds sends the reply, and a notification titled with the sender's name must exist.
        pref.setPref("3", Pref.delayReply);
        int sent = shadowOf(app).getBroadcastIntents().size();
        assertNull(post(WHATSAPP, "Ivy", "hi", false));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(sent + 1, shadowOf(app).getBroadcastIntents().size());

        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()
                .stream().anyMatch(n -> "Ivy".contentEquals(n.extras.getCharSequence(Notification.EXTRA_TITLE))));
    }

    @Test
    public void welcomeMessageOnlyToNewSender() {
        // The welcome text goes only with a sender's first message, using the <first-name> tag:
        // "Gina Ray" gets "Welcome Gina!". Her next message gets the default reply.
        pref.setPref("1", Pref.isWelcomeMessageActive);
        pref.setPref("Welcome <first-name>!", Pref.welcomeMessage);

        assertEquals("Welcome Gina!", post(WHATSAPP, "Gina Ray", "hello", false));
        assertEquals(app.getString(R.string.default_reply_text), post(WHATSAPP, "Gina Ray", "hello again", false));
    }
}
