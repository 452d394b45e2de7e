/*
 * Times the splash screen on Robolectric's main looper: after a 2000 ms delay it either reports no
 * internet and closes, or goes on to Tv_Home once its languages arrive.
 */
package io.vov.bethattv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void withoutNetworkSaysSoAndCloses() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the network info for both mobile and wifi leaves the device without a
        // connection.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);

        SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // 1900 ms is just short of the delay, so no toast yet and the screen is still open; the
        // next 100 ms reaches 2000 ms and runs the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        // With no network no next screen is started.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void opensTvHomeOnceTheLanguagesArrive() {
        SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // After the delay the next step waits on a server answer, so the test waits for the splash
        // to finish before following it to Tv_Home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        waitFor(splash::isFinishing);
        follow(splash, Tv_Home.class);
    }
}
