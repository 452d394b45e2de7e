/*
 * Runs the app's launch path once inside a JVM test. It starts SplashActivity, advances the main
 * looper by two seconds of simulated time, waits until the splash finishes, and then builds the
 * Tv_Home screen the splash asked for. Once four of the home screen's lists have adapters, it
 * prints the rows of the menu, ongoing, archive, coming soon and review lists.
 */
package io.vov.bethattv;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;

/**
 * The README's start command: launches SplashActivity under Robolectric against the stub web
 * service and prints the screen it reaches and what Tv_Home shows.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        System.out.println("stub web service at " + webService.baseUrl());
        SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // idleFor moves Robolectric's clock forward, so work posted on the main looper with a
        // delay of up to 2000 ms runs without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        waitFor(splash::isFinishing);
        // follow asserts that the splash asked to open Tv_Home and starts it with that same
        // intent.
        Tv_Home home = follow(splash, Tv_Home.class);
        System.out.println("reached " + home.getClass().getSimpleName());
        RecyclerView reviews = home.findViewById(R.id.recycler_tvhome_reviews);
        // The condition covers the reviews, coming soon, ongoing and archive lists. The menu list
        // is not part of it, so its printed rows show whatever it holds at that point.
        waitFor(() -> reviews.getAdapter() != null && ((RecyclerView) home.findViewById(R.id.tvhome_comingsoon_recycler)).getAdapter() != null
                && ((RecyclerView) home.findViewById(R.id.tvhome_ongoing_recycler)).getAdapter() != null
                && ((RecyclerView) home.findViewById(R.id.tvhome_programarchive_recycler)).getAdapter() != null);
        print(home, "menu", R.id.tv_menu_recycler);
        print(home, "ongoing", R.id.tvhome_ongoing_recycler);
        print(home, "archive", R.id.tvhome_programarchive_recycler);
        print(home, "coming soon", R.id.tvhome_comingsoon_recycler);
        print(home, "reviews", R.id.recycler_tvhome_reviews);
    }

    private static void print(Tv_Home home, String title, int list) {
        System.out.println(title + ":");
        // rows lays the list out 1080 pixels wide and at most 4000 high, so only rows that fit in
        // that height are printed, each row's texts joined by " / ".
        for (String row : rows(home.findViewById(list))) {
            System.out.println("  " + row);
        }
    }
}
