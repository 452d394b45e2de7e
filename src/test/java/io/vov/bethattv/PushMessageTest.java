/*
 * Feeds Firebase data messages straight into MyFirebaseMessagingService and checks the
 * notification it posts and how an open chat screen reacts. receive() builds a message with fixed
 * name and agent fields, lets pending work run, then returns the intent saved in the content
 * PendingIntent of notification id 0.
 */
package io.vov.bethattv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.google.firebase.messaging.RemoteMessage;

import io.vov.bethattv.Activity.ChatConversationScreen;
import io.vov.bethattv.Activity.GoogleSigninActivity;
import io.vov.bethattv.PushNotification.MyFirebaseMessagingService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushMessageTest extends AppTestBase {

    /**
     * Robolectric sets the service up with its lifecycle before onMessageReceived is called on it.
     */
    private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

    private Intent receive(String topic, String message) {
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("topic_id", topic).addData("name", "Support")
                .addData("agent_id", "9").addData("message", message).build());
        // The always-true condition only gives pending work a chance to run before the
        // notification is read.
        waitFor(() -> true);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Every message is read back from id 0, and a later message's intent is found there, so
        // each new message replaces the one shown before.
        Notification shown = shadowOf(notifications).getNotification(0);
        return shadowOf(shown.contentIntent).getSavedIntent();
    }

    /**
     * The chat's ListView adapter holds plain strings, one per message.
     */
    private static List<String> messages(ChatConversationScreen chat) {
        ListView list = chat.getListView();
        List<String> messages = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            messages.add((String) list.getAdapter().getItem(i));
        }
        return messages;
    }

    @Test
    public void notifiesAChatMessageWithItsTopicAndALogoutWithTheSignIn() {
        Intent chat = receive("7", "Hello");
        assertEquals(ChatConversationScreen.class.getName(), chat.getComponent().getClassName());
        // The data keys are renamed on the way: topic_id becomes topicid, agent_id agentid and
        // name topicname.
        assertEquals("7", chat.getStringExtra("topicid"));
        assertEquals("9", chat.getStringExtra("agentid"));
        assertEquals("Support", chat.getStringExtra("topicname"));

        assertEquals("8", receive("8", "Hi").getStringExtra("topicid"));
        // A message whose text is LOGOUT leads to the sign-in screen instead of the chat.
        assertEquals(GoogleSigninActivity.class.getName(), receive("7", "LOGOUT").getComponent().getClassName());
    }

    @Test
    public void theOpenChatShowsTheMessagesOfItsTopicOnly() {
        ChatConversationScreen chat = start(ChatConversationScreen.class, receive("7", "Hello"));
        assertEquals("Support", chat.getTitle().toString());

        // With the topic 7 chat open, only later messages of its own topic enter the list: the
        // opening Hello is absent and the topic 8 message is left out. The last broadcast sent
        // must be limited to this app's package.
        receive("7", "How can we help?");
        receive("8", "Another topic");
        assertEquals(Collections.singletonList("How can we help?"), messages(chat));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(chat.getPackageName(), sent.get(sent.size() - 1).getPackage());
    }
}
