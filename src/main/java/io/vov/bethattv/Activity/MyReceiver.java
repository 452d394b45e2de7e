/*
 * Logs a fixed error-level message whenever a broadcast arrives; the intent's contents are
 * ignored.
 */
package io.vov.bethattv.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("test", "re");
    }
}
