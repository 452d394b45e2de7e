package io.vov.bethattv.Coman;

import android.content.Context;

/**
 * The app's stored strings; getPreference gives null for a key never saved.
 */
public class PreferenceManager {

    private static final String PREFERENCES = "bethattv";

    public static void savePreference(Context context, String key, String value) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getPreference(Context context, String key) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, null);
    }
}
