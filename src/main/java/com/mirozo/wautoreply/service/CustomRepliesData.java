/*
 * Builds the reply for one incoming message by trying three sources in turn: the custom rules read
 * from the Keys.db Room database, the welcome message for senders with no logged reply in
 * MessageLogsDB, and the saved main reply text. It stops at the first source that yields text.
 * That text then has its name tags filled from the sender and, when switched on, the attribute
 * message appended. The main reply text lives in its own SharedPreferences file, while the
 * switches and the welcome and attribute texts come from Pref.
 */
package com.mirozo.wautoreply.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.service.notification.StatusBarNotification;

import androidx.room.Room;

import com.mirozo.wautoreply.R;
import com.mirozo.wautoreply.api.Keys;
import com.mirozo.wautoreply.helper.Pref;
import com.mirozo.wautoreply.logs.MessageLogsDB;
import com.mirozo.wautoreply.roomdb.custom.CustomMsgFire;
import com.mirozo.wautoreply.roomdb.custom.CustomMsgModel;

import java.util.List;

/**
 * Holds the main reply text and picks the reply to send for an incoming message: custom rules,
 * then the welcome message, then the main reply text, each only when its switch is on.
 */
public class CustomRepliesData {

    private static final String PREFS_NAME = "CustomRepliesData";
    private static final String KEY_REPLY_TEXT = "user_custom_reply";

    /**
     * Created by the first getInstance call; later calls return it whatever context they pass.
     */
    private static CustomRepliesData _instance;

    private final Context context;
    private final SharedPreferences _sharedPrefs;
    private final Pref pref;

    public CustomRepliesData(Context context) {
        // The shared instance can outlive whoever created it, so only the application context is
        // kept.
        this.context = context.getApplicationContext();
        _sharedPrefs = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        pref = new Pref(this.context);
    }

    /**
     * Synchronized so two threads calling at the same moment cannot build two instances.
     */
    public static synchronized CustomRepliesData getInstance(Context context) {
        if (_instance == null) {
            _instance = new CustomRepliesData(context);
        }
        return _instance;
    }

    /**
     * Stores the main reply text.
     */
    public void set(String text) {
        SharedPreferences.Editor editor = _sharedPrefs.edit();
        editor.putString(KEY_REPLY_TEXT, text);
        // apply saves the file in the background, but the in-memory preferences change at once, so
        // a get right after sees the new text.
        editor.apply();
    }

    /**
     * The saved main reply text, or null when none is saved.
     */
    public String get() {
        return _sharedPrefs.getString(KEY_REPLY_TEXT, null);
    }

    /**
     * The saved main reply text, or the default reply text when none is saved.
     */
    public String getTextToSendOrElse() {
        String text = get();
        // Whitespace-only text counts as empty, so a saved "   " also yields the default string.
        if (text == null || text.trim().isEmpty()) {
            return context.getString(R.string.default_reply_text);
        }
        return text;
    }

    /**
     * The reply for this message from this sender, or null when no reply applies. sbn may be
     * null (test screen); the app's own package is then used for the welcome check.
     */
    public String getActualMsg(StatusBarNotification sbn, String sender, String message) {
        // Stays null until a step finds text; each later step runs only while it is still null,
        // which fixes the order custom, welcome, main.
        String reply = null;

        if (isOn(Pref.isCustomReplyActive)) {
            reply = findCustomReply(message);
        }

        if (reply == null && isOn(Pref.isWelcomeMessageActive)) {
            String welcome = pref.getPref(Pref.welcomeMessage);
            String pkg = sbn != null ? sbn.getPackageName() : context.getPackageName();
            // An empty welcome message acts as switched off. Example: the first message from "Ann"
            // gets the welcome text; once a reply to Ann is logged for that package, her later
            // messages fall through to the main reply step.
            if (!welcome.isEmpty() && isNewSender(pkg, sender)) {
                reply = welcome;
            }
        }

        if (reply == null && isOn(Pref.isDefaultReplyActive)) {
            // getTextToSendOrElse falls back to a string resource when no text is saved, so with
            // this switch on a reply is always produced.
            reply = getTextToSendOrElse();
        }

        if (reply == null) return null;

        // Tags are filled in whichever source was chosen, custom rule replies and the welcome text
        // included.
        reply = replaceTags(reply, sender);

        if (isOn(Pref.isAttributeMsgActive)) {
            // The attribute message is added after tag replacement, on its own line, so any tags
            // inside it are left as written.
            reply = reply + "\n" + pref.getPref(Pref.attributeMsg);
        }
        return reply;
    }

    private boolean isOn(String key) {
        // A switch counts as on when its stored string contains "1" anywhere, so "1" and "10" both
        // count as on.
        return pref.getPref(key).contains("1");
    }

    /**
     * Exact rules (priority "1") are tried before contains rules (priority "2").
     */
    private String findCustomReply(String message) {
        if (message == null) return null;
        List<CustomMsgModel> rules;
        // A new database handle is built on every call, so rule changes are seen at once;
        // main-thread queries are allowed because the caller may be on the main thread.
        CustomMsgFire db = Room.databaseBuilder(context, CustomMsgFire.class, Keys.db).allowMainThreadQueries().build();
        try {
            rules = db.roomQuery().getAllCustomMsg();
        } finally {
            // Closed in finally so the handle is released even when the query throws.
            db.close();
        }

        // Exact rules compare trimmed text ignoring case: a message "Hi " matches key " hi", but
        // "hi there" does not.
        String msg = message.trim();
        for (CustomMsgModel rule : rules) {
            if ("1".equals(rule.getPriority()) && rule.getKey() != null
                    && rule.getKey().trim().equalsIgnoreCase(msg)) {
                return rule.getValue();
            }
        }
        // Contains rules look for the lowercased key anywhere in the lowercased, untrimmed
        // message: key "Price" matches "What is the PRICE?". An empty key is skipped, since it
        // would match every message.
        String lower = message.toLowerCase();
        for (CustomMsgModel rule : rules) {
            if ("2".equals(rule.getPriority()) && rule.getKey() != null && !rule.getKey().isEmpty()
                    && lower.contains(rule.getKey().toLowerCase())) {
                return rule.getValue();
            }
        }
        // No matching rule, so the caller moves on to the welcome step.
        return null;
    }

    /**
     * True when no reply to this sender is logged for this app.
     */
    private boolean isNewSender(String packageName, String sender) {
        MessageLogsDB db = MessageLogsDB.getInstance(context);
        int index = db.appPackageDao().getPackageIndex(packageName);
        // Package ids start at 1, so 0 means the app has no logged reply at all.
        if (index == 0) return true;
        // A last-reply timestamp of 0 is taken to mean no reply to this sender is logged under
        // that package index.
        return db.logsDao().getLastReplyTimeStamp(String.valueOf(index), sender) == 0;
    }

    /**
     * Replaces <name>, <first-name> and <last-name> with the sender's name, first and last word.
     * A one-word name has no last name.
     */
    private String replaceTags(String text, String sender) {
        // A null or blank sender leaves every tag replaced by an empty string.
        String name = sender == null ? "" : sender.trim();
        String firstName = "";
        String lastName = "";
        if (!name.isEmpty()) {
            // Splitting on runs of whitespace: "Mary Ann Lee" gives first name "Mary" and last
            // name "Lee"; middle words are not used.
            String[] words = name.split("\\s+");
            firstName = words[0];
            lastName = words.length > 1 ? words[words.length - 1] : "";
        }
        // Every occurrence of each tag is replaced; matching is case-sensitive, so "<Name>" stays
        // as written.
        return text.replace("<name>", name)
                .replace("<first-name>", firstName)
                .replace("<last-name>", lastName);
    }
}
