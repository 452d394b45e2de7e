/*
 * Shows a chat topic's messages as a growing list while the screen is in front. The topic id and
 * title come from the starting intent. onResume saves the id under "key_topic_id" and registers a
 * receiver for the messaging service's broadcast action, and onPause undoes both. Messages
 * therefore arrive only between resume and pause, and each one is appended to the list.
 */
package io.vov.bethattv.Activity;

import android.app.ListActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import io.vov.bethattv.Coman.Constant;
import io.vov.bethattv.Coman.PreferenceManager;
import io.vov.bethattv.PushNotification.MyFirebaseMessagingService;

import java.util.ArrayList;

/**
 * One chat topic: its name as the title and, while the screen is open, each message that the
 * messaging service broadcasts for it.
 */
public class ChatConversationScreen extends ListActivity {

    private String topicId;
    /**
     * The adapter reads this same list object, so a new row appears by adding to the list and then
     * notifying the adapter.
     */
    private final ArrayList<String> messages = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Messages are appended in arrival order, and the adapter is notified after the add so
            // that the new row is drawn.
            messages.add(intent.getStringExtra(Constant.MESSAGE));
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topicId = getIntent().getStringExtra(Constant.TOPIC_ID);
        setTitle(getIntent().getStringExtra(Constant.TOPIC_NAME));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, messages);
        setListAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The service broadcasts only the messages of the topic saved here.
        PreferenceManager.savePreference(this, "key_topic_id", topicId);
        registerReceiver(messageReceiver, new IntentFilter(MyFirebaseMessagingService.INTENT_FILTER));
    }

    @Override
    protected void onPause() {
        // The receiver is unregistered before the saved id is cleared, mirroring the order used in
        // onResume.
        unregisterReceiver(messageReceiver);
        // Storing null with putString removes the key, so getPreference returns null for it while
        // no conversation is in front.
        PreferenceManager.savePreference(this, "key_topic_id", null);
        super.onPause();
    }
}
