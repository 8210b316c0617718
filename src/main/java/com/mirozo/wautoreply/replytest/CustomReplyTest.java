/*
 * Lets the user try auto-replies on a chat-like screen. Each non-empty message typed in the box
 * goes to CustomRepliesData.getActualMsg, and the text it returns is added, together with the sent
 * message, as a TestModel row in the list that TestReplyAdapter displays. After the row is shown,
 * the typed text is also posted as a system notification on a dedicated channel.
 */
package com.mirozo.wautoreply.replytest;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirozo.wautoreply.R;
import com.mirozo.wautoreply.service.CustomRepliesData;

import java.util.ArrayList;
import java.util.List;

public class CustomReplyTest extends AppCompatActivity {

    RecyclerView recyclerView;
    EditText message;
    FloatingActionButton sendMsg;
    TestReplyAdapter testReplyAdapter;
    /**
     * The adapter holds this same list, so adding here and then calling notifyDataSetChanged
     * updates the screen.
     */
    List<TestModel> list = new ArrayList<>();

    /**
     * With a fixed notification id, each new test notification replaces the previous one instead
     * of stacking.
     */
    private final String CHANNEL_ID = "ChikuAITestNotification";
    private final int NOTIFICATION_ID = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity_reply);

        recyclerView = findViewById(R.id.recycler_testMsg);
        message = findViewById(R.id.message_test_edittext);
        sendMsg = findViewById(R.id.send_test);

        // Welcome row at index 0 with empty sent text; the adapter hides the sent view for that
        // position.
        list.add(new TestModel("Hii! you can test auto-reply here\njust type and send message", ""));

        testReplyAdapter = new TestReplyAdapter(list);

        recyclerView.setAdapter(testReplyAdapter);
        sendMsg.setOnClickListener(v -> {
            String str = message.getText().toString();
            // Empty input only shows a toast; text made only of spaces still passes this check.
            if (!str.isEmpty()) {
                addMsg(str);
                message.setText("");
            } else Toast.makeText(this, "Please Write Something..!", Toast.LENGTH_SHORT).show();

        });

        findViewById(R.id.back_test).setOnClickListener(v -> finish());
    }


    private void addMsg(String msg) {
        CustomRepliesData customRepliesData = new CustomRepliesData(this);
        // The returned string becomes the row's receive text and msg its send text.
        String actual = customRepliesData.getActualMsg(null, "test", msg);

        list.add(new TestModel(actual, msg));
        testReplyAdapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(list.size() - 1);

        generateMsg(msg);

    }

    private void generateMsg(String msg) {
        // Notification channels exist only from API 26; creating a channel with an id that already
        // exists updates it instead of adding another, so repeating this on every message is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(msg);

            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Below API 26 the channel id is ignored, and the PRIORITY_HIGH set below applies instead
        // of the channel importance.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
        builder.setSmallIcon(R.drawable.ic_logo);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo));
        builder.setContentTitle(getString(R.string.app_name) + " Test Message");
        builder.setContentText(msg);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        // The notification is dismissed when the user taps it.
        builder.setAutoCancel(true);
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getApplicationContext());
        notificationManagerCompat.notify(NOTIFICATION_ID, builder.build());
    }

}
