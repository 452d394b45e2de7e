/*
 * Tests the home screen: its menus, banners, three show strips and reviews, the live stream with
 * its low and high quality choice, the round trip through full screen, and which screen each
 * button opens. openHome() waits until every list and the banner pager have adapters and low
 * quality is checked, since these fill from separate answers. One test builds the activity with
 * create() only and destroys it in finally.
 */
package io.vov.bethattv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.VideoView;

import io.vov.bethattv.network.response.model.MenuInfo;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class TvHomeTest extends AppTestBase {

    private Tv_Home openHome() {
        Tv_Home home = start(Tv_Home.class, new Intent());
        // Each condition covers a part that fills on its own, so all seven must hold together
        // before a test reads any of them.
        waitFor(() -> ((RecyclerView) home.findViewById(R.id.recycler_tvhome_reviews)).getAdapter() != null
                && ((RecyclerView) home.findViewById(R.id.tv_menu_recycler)).getAdapter() != null
                && ((ViewPager) home.findViewById(R.id.viewpager_banner)).getAdapter() != null
                && ((RadioButton) home.findViewById(R.id.radio_low)).isChecked()
                && ((RecyclerView) home.findViewById(R.id.tvhome_ongoing_recycler)).getAdapter() != null
                && ((RecyclerView) home.findViewById(R.id.tvhome_programarchive_recycler)).getAdapter() != null
                && ((RecyclerView) home.findViewById(R.id.tvhome_comingsoon_recycler)).getAdapter() != null);
        return home;
    }

    @Test
    public void fillsTheHomeScreenAndSwitchesTheLiveQuality() {
        Tv_Home home = openHome();
        assertEquals(Arrays.asList("Schedule", "Ongoing", "Archive", "Coming Soon"), rows(home.findViewById(R.id.tv_menu_recycler)));
        ViewPager banners = home.findViewById(R.id.viewpager_banner);
        // The pager holds three banners; the first banner's image loads later, so its drawable is
        // awaited before the strips are checked.
        assertEquals(3, banners.getAdapter().getCount());
        ImageView firstBanner = banners.getChildAt(0).findViewById(R.id.img_bannerimage);
        waitFor(() -> firstBanner.getDrawable() != null);
        assertEquals(Arrays.asList("Morning News", "Cooking Corner"), rows(home.findViewById(R.id.tvhome_ongoing_recycler)));
        assertEquals(Arrays.asList("Football Classics", "Evening News"), rows(home.findViewById(R.id.tvhome_programarchive_recycler)));
        assertEquals(Arrays.asList("Space Stories", "Street Food"), rows(home.findViewById(R.id.tvhome_comingsoon_recycler)));
        assertEquals(5, rows(home.findViewById(R.id.recycler_tvhome_reviews)).size());

        VideoView live = home.findViewById(R.id.vv_tvhome);
        // The live URL is the server base plus /live/<quality>.m3u8; checking the high radio must
        // swap the source at once, with no wait.
        assertEquals(webService.baseUrl() + "/live/low.m3u8", shadowOf(live).getVideoURIString());
        ((RadioButton) home.findViewById(R.id.radio_high)).setChecked(true);
        assertEquals(webService.baseUrl() + "/live/high.m3u8", shadowOf(live).getVideoURIString());
    }

    @Test
    public void resumesTheLiveStreamWhereFullScreenLeftIt() {
        Tv_Home home = openHome();
        // Maximise starts FullScreen_Video for a result; the test runs the full-screen side itself
        // and hands its result back with receiveResult.
        home.findViewById(R.id.imgbmaximise).performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(FullScreen_Video.class.getName(), request.intent.getComponent().getClassName());

        // Seeking to 42000 ms and pressing back must finish full screen with a result that lets
        // home resume the live view visible, at 42000 ms and playing.
        FullScreen_Video full = start(FullScreen_Video.class, request.intent);
        ((VideoView) full.findViewById(R.id.fullscreen_video)).seekTo(42000);
        full.onBackPressed();
        assertTrue(full.isFinishing());
        shadowOf(home).receiveResult(request.intent, shadowOf(full).getResultCode(), shadowOf(full).getResultIntent());
        waitFor(() -> true);

        VideoView live = home.findViewById(R.id.vv_tvhome);
        assertEquals(View.VISIBLE, live.getVisibility());
        assertEquals(42000, live.getCurrentPosition());
        assertTrue(live.isPlaying());
    }

    @Test
    public void ignoresTheMoreButtonsBeforeTheMenusHaveCome() {
        // create() runs only onCreate and the menus have not arrived, so none of the three more
        // buttons may start anything; destroy in finally tears the activity down even if the
        // assert fails.
        ActivityController<Tv_Home> controller = Robolectric.buildActivity(Tv_Home.class).create();
        try {
            for (int more : new int[]{R.id.btnMore_Ongoingprogram, R.id.btnMore_program_archive, R.id.btnMore_comingsoon}) {
                controller.get().findViewById(more).performClick();
            }
            assertNull(shadowOf(controller.get()).getNextStartedActivity());
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void opensTheScreenOfEachButton() {
        Tv_Home home = openHome();
        RecyclerView menus = home.findViewById(R.id.tv_menu_recycler);
        // Its result is unused; it lays out the menu rows so getChildAt finds them.
        rows(menus);
        menus.getChildAt(0).findViewById(R.id.btn_tvmenu).performClick();
        // Each button must send the menu it opens under "menu": the schedule row carries id 1, and
        // the third menu row and the archive more button both carry id 5, ongoing 3 and coming
        // soon 7.
        assertEquals("1", opened(home, ProgramScheduleActivity.class).<MenuInfo>getParcelableExtra("menu").getMenuId());
        menus.getChildAt(2).findViewById(R.id.btn_tvmenu).performClick();
        assertEquals("5", opened(home, ProgramListings.class).<MenuInfo>getParcelableExtra("menu").getMenuId());

        home.findViewById(R.id.btnMore_Ongoingprogram).performClick();
        assertEquals("3", opened(home, ProgramListings.class).<MenuInfo>getParcelableExtra("menu").getMenuId());
        home.findViewById(R.id.btnMore_program_archive).performClick();
        assertEquals("5", opened(home, ProgramListings.class).<MenuInfo>getParcelableExtra("menu").getMenuId());
        home.findViewById(R.id.btnMore_comingsoon).performClick();
        assertEquals("7", opened(home, ProgramListings.class).<MenuInfo>getParcelableExtra("menu").getMenuId());
        home.findViewById(R.id.btnMore_reviews).performClick();
        opened(home, ShowReviewActivity.class);
        home.findViewById(R.id.searchbtn_toolbar).performClick();
        // Search reuses ProgramListings and is told apart by the from_searh extra being present.
        assertTrue(opened(home, ProgramListings.class).hasExtra("from_searh"));
    }
}
