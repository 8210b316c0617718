/*
 * Exercises two reply screens through the UI: a contains rule added under Custom Replies must
 * answer a test message on the Test screen, and the default reply editor must save text that Home
 * then shows. Both also check that empty input is refused with a toast and adds nothing.
 */
package com.mirozo.wautoreply;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirozo.wautoreply.helper.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The screens that set up and try the replies: Menus -> Test, and Home's default reply editor. */
@RunWith(RobolectricTestRunner.class)
public class ReplyEditorsTest {

    @Test
    public void testScreenShowsContainsRuleReplyAndRefusesEmptyInput() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        TestSupport.tab(main, 1);

        // Menus -> Custom Replies: switch the rules on and add a contains rule.
        main.findViewById(R.id.btn_menu_customReply).performClick();
        Activity list = TestSupport.next(main);
        list.findViewById(R.id.switch_customReply).performClick();
        list.findViewById(R.id.add_custom_msg).performClick();
        Activity editor = TestSupport.next(list);
        ((EditText) editor.findViewById(R.id.incomingMessage)).setText("price");
        ((EditText) editor.findViewById(R.id.replyMessage)).setText("It costs 5");
        editor.findViewById(R.id.matchContains).performClick();
        editor.findViewById(R.id.add_new_custom_msg).performClick();
        // The editor saves on its own thread and closes when the row is in.
        for (int i = 0; i < 200 && !editor.isFinishing(); i++) {
            // 200 rounds of 25 ms give the save about five seconds; each idle runs the finish it
            // posts.
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }

        main.findViewById(R.id.btn_menu_testReply).performClick();
        Activity test = TestSupport.next(main);
        ((EditText) test.findViewById(R.id.message_test_edittext)).setText("What is the PRICE?");
        // The sent text "What is the PRICE?" differs from the key "price" in case and has other
        // words around it, so getting a reply shows that contains matching ignores case.
        test.findViewById(R.id.send_test).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView chat = test.findViewById(R.id.recycler_testMsg);
        // A measure and a layout pass on a 1080 by 1920 frame make the recycler bind its items, so
        // position 1 has a view holder.
        chat.measure(0, 0);
        chat.layout(0, 0, 1080, 1920);
        // Position 0 is the sent message and position 1 the reply.
        TextView reply = chat.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_test_receive);
        // MainActivity turns the attribution line on at first start.
        assertEquals("It costs 5\nBy " + main.getString(R.string.app_name), reply.getText().toString());

        test.findViewById(R.id.send_test).performClick();
        assertEquals("Please Write Something..!", ShadowToast.getTextOfLatestToast());
        // The empty send leaves the chat at its two items.
        assertEquals(2, chat.getAdapter().getItemCount());
    }

    @Test
    public void defaultReplyEditorSavesTextShownOnHomeAndRefusesEmptyText() throws Exception {
        MainActivity main = TestSupport.startMain(false);
        // textView4 is the Home card's preview of the default reply.
        TextView preview = main.findViewById(R.id.textView4);
        String defaultText = main.getString(R.string.default_reply_text);
        assertEquals(defaultText, preview.getText().toString());

        main.findViewById(R.id.mainAutoReplyTextCardView).performClick();
        Activity editor = TestSupport.next(main);
        EditText text = editor.findViewById(R.id.autoReplyTextInputEditText);
        // Switches the default reply on; the stored flag checked below reads "1".
        editor.findViewById(R.id.switch_defaultReply).performClick();
        text.setText("Back at 6, <first-name>");
        editor.findViewById(R.id.saveCustomReplyBtn).performClick();
        assertEquals("Saved..", ShadowToast.getTextOfLatestToast());
        assertEquals("1", new Pref(main).getPref(Pref.isDefaultReplyActive));

        // Text of only spaces counts as empty, so the text saved before stays.
        text.setText("  ");
        editor.findViewById(R.id.saveCustomReplyBtn).performClick();
        assertEquals("Reply text can't be empty", ShadowToast.getTextOfLatestToast());
        editor.findViewById(R.id.tool_back).performClick();

        // Home resumes when it comes back into view.
        TestSupport.tab(main, 1);
        TestSupport.tab(main, 0);
        // The preview shows the earlier save, not the rejected blank.
        assertEquals("Back at 6, <first-name>", preview.getText().toString());
    }
}
