package io.vov.bethattv;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import io.vov.bethattv.network.ApiClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the guide's screens: the app's ApiClient, a toast helper, and EventBus registration from
 * creation to destruction (requests start in onCreate), so its @Subscribe handlers receive the responses.
 */
public class BaseActivity extends AppCompatActivity {

    protected ApiClient mApiClient = BethatTVApp.getApiClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected void showMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
