package io.vov.bethattv;

import android.app.Application;
import android.content.Context;

import io.vov.bethattv.network.ApiClient;

/**
 * The application: keeps its context for the request classes and holds the app's one ApiClient.
 */
public class BethatTVApp extends Application {

    private static Context appContext;
    private static ApiClient apiClient;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        apiClient = new ApiClient(this);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static ApiClient getApiClient() {
        return apiClient;
    }
}
