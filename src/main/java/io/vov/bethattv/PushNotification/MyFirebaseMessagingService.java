/*
 * Handles incoming Firebase data messages. It reads the topic id, name, agent id and message text
 * from the data map, then posts a notification. When the topic matches the one saved under the
 * preference "key_topic_id", it also broadcasts the same four values to receivers inside this app.
 * A message text of "logout" in any letter case makes the notification open the sign-in screen,
 * and any other text opens the chat screen for that topic. Both branches post under notification
 * id 0, so each new notification replaces the one before instead of stacking.
 */
package io.vov.bethattv.PushNotification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.vov.bethattv.Activity.ChatConversationScreen;
import io.vov.bethattv.Activity.GoogleSigninActivity;
import io.vov.bethattv.Coman.Constant;
import io.vov.bethattv.Coman.PreferenceManager;
import io.vov.bethattv.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    private static final String TAG = "MyFirebaseMsgService";
    /**
     * This is the broadcast action that in-app receivers register for. It is public so that they
     * can refer to the same constant.
     */
    public static final String INTENT_FILTER = "INTENT_FILTER";
    Context context;
    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        // This is reassigned on every message, before the preference lookup that needs it.
        context = getApplicationContext();

        // A key that is missing from the data map yields null. A null "message" reaches
        // sendNotification, which calls equalsIgnoreCase on it, so the message text must be
        // present.
        String topicId      = remoteMessage.getData().get("topic_id");
        String topicname    = remoteMessage.getData().get("name");
        String agentId      = remoteMessage.getData().get("agent_id");
        String Messsage     = remoteMessage.getData().get("message");

        // Create & send notification
        sendNotification(Messsage,topicId,topicname,agentId);
        Log.e("message",">>>>"+Messsage);



        // Broadcast the message if its topic is the one currently selected
        String selectedTopicID = PreferenceManager.getPreference(context,"key_topic_id");
        // The saved id is checked for null first, and equalsIgnoreCase returns false for a null
        // topicId. For example, a saved "12" with an incoming "12" broadcasts, while an incoming
        // "13" or a missing topic_id does not.
        if (selectedTopicID != null && selectedTopicID.equalsIgnoreCase(topicId)){
            // Receivers listen for the INTENT_FILTER action, in this app only. The extra keys match
            // those put on the notification's chat intent, so both paths deliver the same names.
            Intent intent = new Intent(INTENT_FILTER);
            intent.setPackage(getPackageName());
            intent.putExtra(Constant.TOPIC_ID, topicId);
            intent.putExtra(Constant.AGENT_ID, agentId);
            intent.putExtra(Constant.TOPIC_NAME, topicname);
            intent.putExtra(Constant.MESSAGE, Messsage);
            sendBroadcast(intent);
        }
    }






    /**
     * Create and show a simple notification containing the received FCM message.
     *
     */
    private void sendNotification(String messageBody,String topicid,String topicname,String agentId) {
        // The match ignores case, so "logout", "LOGOUT" and "Logout" all take this branch.
        if (messageBody.equalsIgnoreCase("logout"))
        {
            Intent intent = new Intent(this, GoogleSigninActivity.class);
            intent.putExtra(Constant.FROMSCREEN, "EditProfileScreen");
            // With CLEAR_TOP, if the sign-in activity is already in the task, the activities above
            // it are closed and it is brought forward instead of being stacked again.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // FLAG_ONE_SHOT lets this pending intent be used only once. Without
            // FLAG_UPDATE_CURRENT, a matching pending intent that is still unsent keeps its
            // earlier extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_ONE_SHOT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.bethaticon)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Id 0 is shared with the chat branch, so a logout notification replaces any chat
            // notification still showing, and the reverse also holds.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());

        }
        else {
            // The chat screen gets the topic id, agent id and topic name but not the message text,
            // so it has to load the messages itself.
            Intent intent = new Intent(this, ChatConversationScreen.class);
            intent.putExtra(Constant.TOPIC_ID, topicid);
            intent.putExtra(Constant.AGENT_ID, agentId);
            intent.putExtra(Constant.TOPIC_NAME, topicname);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // FLAG_UPDATE_CURRENT puts this message's topic on a pending intent that is still unsent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.bethaticon)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Reusing id 0 means only the latest message's notification is shown, and tapping it
            // opens that message's topic.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        }
    }
}
