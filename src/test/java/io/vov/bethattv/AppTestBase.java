package io.vov.bethattv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.WebService;

/**
 * Starts the stub web service once and points the app at it before the app is created; builds
 * screens as Android starts them and destroys them after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static WebService webService;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startWebService() throws Exception {
        if (webService == null) {
            webService = new WebService();
        }
        System.setProperty("bethattv.api.host", webService.baseUrl());
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the screen itself
            }
        }
        EventBus.getDefault().unregister(BethatTVApp.getApiClient());
    }

    /** Builds the screen with the intent and brings it to the front, as Android does. */
    <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Starts the screen that the given one asked Android to open. */
    <T extends Activity> T follow(Activity from, Class<T> screen) {
        return start(screen, opened(from, screen));
    }

    /** The intent with which the given screen asked Android to open the other one. */
    static Intent opened(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("expected " + screen.getSimpleName() + " to be started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens a menu's listing the way Tv_Home's "more" button for it does. */
    ProgramListings openMenu(int moreButton) {
        Tv_Home home = start(Tv_Home.class, new Intent());
        waitFor(() -> ((RecyclerView) home.findViewById(R.id.tv_menu_recycler)).getAdapter() != null);
        home.findViewById(moreButton).performClick();
        ProgramListings listings = follow(home, ProgramListings.class);
        waitFor(() -> list(listings).getAdapter() != null);
        return listings;
    }

    static RecyclerView list(ProgramListings listings) {
        return listings.findViewById(R.id.programschedule_recycler);
    }

    /** Runs the main looper until the condition holds, as the app's answers arrive from the network. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of a list's laid-out rows, each row's texts joined by " / ". */
    static List<String> rows(ViewGroup list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                String text = child.getVisibility() == View.VISIBLE ? texts(child) : "";
                if (!text.isEmpty()) {
                    out.append(out.length() > 0 ? " / " : "").append(text);
                }
            }
        }
        return out.toString();
    }
}
