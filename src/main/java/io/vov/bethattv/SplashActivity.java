/*
 * Splash screen that waits two seconds, then asks the API client for the language list and opens
 * Tv_Home once the reply with its tag arrives. Either kind of API error for that tag shows a
 * message and closes the splash instead. A delayed task that has not yet run is cancelled in
 * onDestroy.
 */
package io.vov.bethattv;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import io.vov.bethattv.events.ApiErrorEvent;
import io.vov.bethattv.events.ApiErrorWithMessageEvent;
import io.vov.bethattv.network.response.model.LanguageModelResponse;

import org.greenrobot.eventbus.Subscribe;

public class SplashActivity extends BaseActivity {

    private static final String LANGUAGE_REQUEST_TAG = "SplashActivity.languageRequest";
    private static final String LOGTAG = SplashActivity.class.getSimpleName();
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The Handler posts to the looper of the thread that created the activity, which here is the
        // main thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadLanguage();
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        // A splash left during the delay sends no language request.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    private void loadLanguage() {
        // Does nothing while a language request with this tag is already running.
        if (!mApiClient.isRequestRunning(LANGUAGE_REQUEST_TAG)) {
            mApiClient.getLanguages(LANGUAGE_REQUEST_TAG);

        }

    }




    @Subscribe
    public void onEventMainThread(LanguageModelResponse response) {
        // Only the reply with this screen's tag opens Tv_Home; finish removes the splash so Back
        // does not return to it.
        switch (response.getRequestTag()) {
            case LANGUAGE_REQUEST_TAG:
                startActivity(new Intent(this, Tv_Home.class));
                finish();

                break;


        }
    }

    @Subscribe
    public void onEventMainThread(ApiErrorEvent event) {
        // After the message the splash closes without opening Tv_Home.
        switch (event.getRequestTag()) {
            case LANGUAGE_REQUEST_TAG:
                showMsg(getString(R.string.error_server_problem));
                finish();
                break;

        }
    }

    @Subscribe
    public void onEventMainThread(ApiErrorWithMessageEvent event) {
        switch (event.getRequestTag()) {
            case LANGUAGE_REQUEST_TAG:
                showMsg(event.getResultMsgUser());
                finish();
                break;

        }
    }

}
