/*
 * Drives the Menus tab's screens by hand: each click's started intent is read off the shadow and
 * turned into a real activity by open, and after each save the list is cycled through pause, stop,
 * restart and resume so it shows the new row. Custom replies and notes are checked both on screen
 * and in their Room databases, built again under the same Keys names. Enabled apps are checked for
 * a free user, who can switch an app off but not on, and a Pro user, whose choice appears in
 * Home's row.
 */
package com.mirozo.wautoreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.mirozo.wautoreply.activity.EnableAppsActivity;
import com.mirozo.wautoreply.api.Keys;
import com.mirozo.wautoreply.custom.CustomMessageEditor;
import com.mirozo.wautoreply.custom.CustomMessagesActivity;
import com.mirozo.wautoreply.notes.NotesActivity;
import com.mirozo.wautoreply.notes.NotesEditor;
import com.mirozo.wautoreply.preferences.PreferencesManager;
import com.mirozo.wautoreply.roomdb.custom.CustomMsgFire;
import com.mirozo.wautoreply.roomdb.custom.CustomMsgModel;
import com.mirozo.wautoreply.roomdb.custom.CustomMsgQuery;
import com.mirozo.wautoreply.roomdb.notes.NotesFire;
import com.mirozo.wautoreply.roomdb.notes.NotesModel;
import com.mirozo.wautoreply.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The Menus tab's screens: custom replies, notes and enabled apps (also from Home's apps card).
 */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    @Test
    public void customRepliesAddTwoRejectEmptyReplyAndDeleteOne() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        ActivityController<CustomMessagesActivity> list = openMenu(main, R.id.btn_menu_customReply, CustomMessagesActivity.class);
        // matchExact and matchContains are stored as priority 1 and 2, as the row dump below
        // shows.
        addRule(list, "hi", "hello <name>", R.id.matchExact);
        addRule(list, "price", "see the list", R.id.matchContains);
        Activity editor = openEditor(list, R.id.add_custom_msg, CustomMessageEditor.class);
        type(editor, R.id.incomingMessage, "bye");
        // A key with no reply is refused with a toast and the editor stays open, so no third row
        // is written.
        editor.findViewById(R.id.add_new_custom_msg).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Receiver Message is empty", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        CustomMsgQuery db = Room.databaseBuilder(main, CustomMsgFire.class, Keys.db).allowMainThreadQueries().build().roomQuery();
        // Each row reads id, key, reply and priority; ids start at 0 in insertion order.
        assertEquals("[0 hi hello <name> 1, 1 price see the list 2]", rows(db));
        RecyclerView recycler = list.get().findViewById(R.id.recycler_custom_msg);
        assertEquals("[hi, price]", texts(recycler, R.id.item_custom_sender));
        assertEquals("[hello <name>, see the list]", texts(recycler, R.id.item_custom_receiver));

        // A long press on the first row asks for confirmation; confirmDelete presses the positive
        // button.
        recycler.getChildAt(0).performLongClick();
        confirmDelete();
        assertEquals("[price]", texts(recycler, R.id.item_custom_sender));
        // Only row 1 remains with its id unchanged, so deletion doesn't renumber rows.
        assertEquals("[1 price see the list 2]", rows(db));
    }

    @Test
    public void notesSaveTwoShareAndDeleteOne() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        ActivityController<NotesActivity> list = openMenu(main, R.id.btn_menu_createNotes, NotesActivity.class);
        for (String note : new String[]{"buy milk", "call Ann at 5"}) {
            Activity editor = openEditor(list, R.id.addNotes, NotesEditor.class);
            // Each new editor opens empty, so nothing carries over from the previous note.
            assertEquals("", ((EditText) editor.findViewById(R.id.editTextNotes)).getText().toString());
            type(editor, R.id.editTextNotes, note);
            save(editor, R.id.save_notesBtn, list);
        }
        RecyclerView recycler = list.get().findViewById(R.id.recycler_notes);
        assertEquals("[buy milk, call Ann at 5]", texts(recycler, R.id.notesText));

        // Share on the second row must send that row's text, not the first.
        recycler.getChildAt(1).findViewById(R.id.noteShare).performClick();
        Intent chooser = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("call Ann at 5", send.getStringExtra(Intent.EXTRA_TEXT));

        recycler.getChildAt(0).performLongClick();
        confirmDelete();
        assertEquals("[call Ann at 5]", texts(recycler, R.id.notesText));
        List<NotesModel> rows = Room.databaseBuilder(main, NotesFire.class, Keys.dbn).allowMainThreadQueries()
                .build().roomQuery().getAllNotes();
        assertEquals("1 call Ann at 5", rows.size() + " " + rows.get(0).getNotes());
    }

    @Test
    public void freeUserTurnsAnAppOffButTurningOnGetsNeedProAndStaysOff() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        // Enabled while the user was Pro.
        PreferencesManager.getPreferencesInstance(main).saveEnabledApps(Constants.SUPPORTED_APPS.get(3), true);
        main.findViewById(R.id.supportedAppsSelectorCardView).performClick();
        EnableAppsActivity apps = open(main, EnableAppsActivity.class).get();
        assertEquals(3, ((RecyclerView) apps.findViewById(R.id.supportedAppsList)).getChildCount());

        CompoundButton telegram = appSwitch(apps, "Telegram");
        telegram.performClick();
        assertFalse(PreferencesManager.getPreferencesInstance(main).isAppEnabled(Constants.SUPPORTED_APPS.get(3)));
        assertFalse(telegram.isChecked());
        // Switching back on as a free user shows the Need Pro dialog, and both the switch and the
        // stored flag stay off.
        telegram.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Need Pro", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString());
        assertFalse(telegram.isChecked());
        assertFalse(PreferencesManager.getPreferencesInstance(main).isAppEnabled(Constants.SUPPORTED_APPS.get(3)));
    }

    @Test
    public void proUserTurnsTelegramOnAndHomeRowShowsIt() throws Exception {
        MainActivity main = TestSupport.startMain(true);
        RecyclerView homeRow = main.findViewById(R.id.enabled_apps_list);
        // One app is in Home's row before the change, two after Telegram is switched on and Home
        // is selected again.
        assertEquals(1, homeRow.getChildCount());

        EnableAppsActivity apps = openMenu(main, R.id.btn_menu_supportedApp, EnableAppsActivity.class).get();
        CompoundButton telegram = appSwitch(apps, "Telegram");
        telegram.performClick();
        assertTrue(telegram.isChecked());
        apps.findViewById(R.id.tool_back).performClick();
        assertTrue(apps.isFinishing());

        // Home is selected again before counting, so its row reflects the change.
        TestSupport.tab(main, 0);
        assertEquals(2, homeRow.getChildCount());
    }

    /** Opens a card of the Menus tab and shows the screen it starts. */
    private static <T extends Activity> ActivityController<T> openMenu(MainActivity main, int card, Class<T> cls) {
        TestSupport.tab(main, 1);
        main.findViewById(card).performClick();
        return open(main, cls);
    }

    /**
     * Takes the next started intent, checks it targets cls, builds that activity with the same
     * intent and runs it through setup, idling the looper so posted work has run. If nothing was
     * started, getComponent on a null intent fails the test with a NullPointerException.
     */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /**
     * Adds one rule through the editor: key, reply and a match button chosen by id, then save.
     */
    private static void addRule(ActivityController<?> list, String key, String reply, int match) throws InterruptedException {
        Activity editor = openEditor(list, R.id.add_custom_msg, CustomMessageEditor.class);
        type(editor, R.id.incomingMessage, key);
        type(editor, R.id.replyMessage, reply);
        editor.findViewById(match).performClick();
        save(editor, R.id.add_new_custom_msg, list);
    }

    private static Activity openEditor(ActivityController<?> list, int addButton, Class<? extends Activity> cls) {
        list.get().findViewById(addButton).performClick();
        return open(list.get(), cls).get();
    }

    /** Saves, runs the main looper until the save thread's posted finish() ran, returns to the list. */
    private static void save(Activity editor, int saveButton, ActivityController<?> list) throws InterruptedException {
        editor.findViewById(saveButton).performClick();
        // Up to 500 rounds of 10 ms, about five seconds, wait for the save thread to post finish;
        // each idle runs what it posted.
        for (int i = 0; i < 500 && !editor.isFinishing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(editor.isFinishing());
        // Cycling the list from pause to resume stands in for coming back from the editor, so the
        // list sees the new row.
        list.pause().stop().restart().resume();
        ShadowLooper.idleMainLooper();
    }

    private static void confirmDelete() {
        // Presses the positive button of the latest alert dialog, the delete confirmation, then
        // idles so the removal shows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static CompoundButton appSwitch(Activity apps, String name) {
        RecyclerView recycler = apps.findViewById(R.id.supportedAppsList);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            CompoundButton s = recycler.getChildAt(i).findViewById(R.id.app_enable_switch);
            // Matched by the switch's own text, compared as a CharSequence; an AssertionError is
            // thrown when no row has that name.
            if (name.contentEquals(s.getText())) return s;
        }
        throw new AssertionError("no switch " + name);
    }

    private static String rows(CustomMsgQuery db) {
        List<String> rows = new ArrayList<>();
        for (CustomMsgModel m : db.getAllCustomMsg()) {
            // Fields are joined by spaces so the whole table compares as one string.
            rows.add(m.getId() + " " + m.getKey() + " " + m.getValue() + " " + m.getPriority());
        }
        return rows.toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Collects one TextView's text from each child in layout order, so only rows the recycler has
     * laid out are seen.
     */
    private static String texts(RecyclerView recycler, int id) {
        List<CharSequence> texts = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            texts.add(((TextView) recycler.getChildAt(i).findViewById(id)).getText());
        }
        return texts.toString();
    }
}
