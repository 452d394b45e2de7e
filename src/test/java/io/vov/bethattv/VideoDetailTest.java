/*
 * Tests the show detail screen as opened from each menu's listing: which texts and controls appear
 * for ongoing, archive and coming-soon shows, related shows and genres, quality switching,
 * playback, the full-screen round trip, and the reminder, share and download actions. openDetail()
 * goes through the listing as a tap would and waits for both detail lists to get adapters before
 * any check. The last test starts the screen with a bare show and no wait, so its taps come before
 * the detail has been received.
 */
package io.vov.bethattv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.CalendarContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.Gson;

import io.vov.bethattv.network.response.model.ShowsInfo;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class VideoDetailTest extends AppTestBase {

    /** Opens the detail of a show the way a tap on its row in the menu's listing does. */
    private Video_Detail openDetail(int moreButton, int row) {
        ProgramListings listings = openMenu(moreButton);
        // Its result is unused; it lays out the rows so the chosen child exists.
        rows(list(listings));
        list(listings).getChildAt(row).performClick();
        // The intent the listing started is fed to start, so the detail gets exactly the extras
        // the listing sent.
        Video_Detail detail = start(Video_Detail.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.relatedshows_recycler)).getAdapter() != null
                && ((RecyclerView) detail.findViewById(R.id.videodetail_genere_recycler)).getAdapter() != null);
        return detail;
    }

    /**
     * Any view that is not VISIBLE, whether INVISIBLE or GONE, reads as "(hidden)", so one assert
     * covers both visibility and text.
     */
    private static String text(Video_Detail detail, int id) {
        View view = detail.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "(hidden)";
    }

    /**
     * One character per id in the given order: + for VISIBLE, - for anything else.
     */
    private static String shown(Video_Detail detail, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            out.append(detail.findViewById(id).getVisibility() == View.VISIBLE ? "+" : "-");
        }
        return out.toString();
    }

    @Test
    public void fillsEachMenusDetailAndControls() {
        // Mask positions follow this order: quality radios, play, full screen, share, download,
        // reminder.
        int[] controls = {R.id.radiogrp_quality, R.id.imageButton_videoplay, R.id.btnfullscrn_videodetail, R.id.imgShare, R.id.imgDownload, R.id.img_reminder};
        Video_Detail ongoing = openDetail(R.id.btnMore_Ongoingprogram, 0);
        assertEquals("Morning News", text(ongoing, R.id.txtTitle));
        assertEquals("The day's headlines, live.", text(ongoing, R.id.txt_episdoedescription));
        assertEquals("2026/12/20 12:30:00", text(ongoing, R.id.txt_videodetail_date_episode));
        assertEquals("Everyday", text(ongoing, R.id.txtShowFrequency));
        assertEquals(Collections.singletonList("News"), rows(ongoing.findViewById(R.id.videodetail_genere_recycler)));
        // An ongoing show has a frequency and shows all six controls.
        assertEquals("++++++", shown(ongoing, controls));

        Video_Detail archive = openDetail(R.id.btnMore_program_archive, 0);
        // An archive show adds an episode number to its date line, hides its frequency and hides
        // only the reminder.
        assertEquals("2026/11/02 09:00:00 . Episode . 7", text(archive, R.id.txt_videodetail_date_episode));
        assertEquals("(hidden)", text(archive, R.id.txtShowFrequency));
        assertEquals(Collections.singletonList("Sports"), rows(archive.findViewById(R.id.videodetail_genere_recycler)));
        assertEquals("+++++-", shown(archive, controls));

        Video_Detail comingSoon = openDetail(R.id.btnMore_comingsoon, 0);
        // A coming-soon show keeps only the reminder and hides quality, play, full screen, share
        // and download.
        assertEquals("2027/01/05 12:00:00 . Episode . 1", text(comingSoon, R.id.txt_videodetail_date_episode));
        assertEquals("Fri", text(comingSoon, R.id.txtShowFrequency));
        assertEquals(Collections.singletonList("Documentary"), rows(comingSoon.findViewById(R.id.videodetail_genere_recycler)));
        assertEquals("-----+", shown(comingSoon, controls));
    }

    @Test
    public void listsRelatedShowsSwitchesQualityPlaysAndResumesAfterFullScreen() {
        Video_Detail detail = openDetail(R.id.btnMore_Ongoingprogram, 1);
        // The ongoing listing has two shows, so opening the second leaves the first as its only
        // related show.
        assertEquals(Collections.singletonList("Morning News"), rows(detail.findViewById(R.id.relatedshows_recycler)));

        VideoView video = detail.findViewById(R.id.vv_videominsize);
        // The URL is the server base plus /videos/<id>_<quality>.mp4: show 32 with the default low
        // quality gives /videos/32_low.mp4, and the high radio swaps it at once.
        assertEquals(webService.baseUrl() + "/videos/32_low.mp4", shadowOf(video).getVideoURIString());
        ((RadioButton) detail.findViewById(R.id.radio_high)).setChecked(true);
        assertEquals(webService.baseUrl() + "/videos/32_high.mp4", shadowOf(video).getVideoURIString());

        // Play swaps the thumbnail for the video: the video view turns VISIBLE and the thumbnail
        // GONE.
        detail.findViewById(R.id.imageButton_videoplay).performClick();
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.imgThumb).getVisibility());

        // Full screen receives the current quality's URL under video_url, so the high choice made
        // above must carry over.
        detail.findViewById(R.id.btnfullscrn_videodetail).performClick();
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(webService.baseUrl() + "/videos/32_high.mp4", request.intent.getStringExtra("video_url"));
        FullScreen_Video full = start(FullScreen_Video.class, request.intent);
        ((VideoView) full.findViewById(R.id.fullscreen_video)).seekTo(30000);
        // Minimise must return a result that puts the small video back at 30000 ms and playing.
        full.findViewById(R.id.imgb_minimise).performClick();
        shadowOf(detail).receiveResult(request.intent, shadowOf(full).getResultCode(), shadowOf(full).getResultIntent());
        waitFor(() -> true);
        assertEquals(30000, video.getCurrentPosition());
        assertTrue(video.isPlaying());
    }

    /** Installs an app that takes shared text. */
    private static void canShareWith(String packageName) {
        // Registers a resolvable ACTION_SEND text/plain target in the package manager shadow, so a
        // query for apps that take shared text returns this package.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = packageName;
        app.activityInfo.name = packageName + ".ShareActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), app);
    }

    @Test
    public void remindsSharesAndDownloads() throws Exception {
        // A share target in another package is installed first, so the first share tap can be
        // shown to start nothing.
        canShareWith("com.example.notes");
        Video_Detail detail = openDetail(R.id.btnMore_Ongoingprogram, 0);
        // Share and download both use the low-quality link of show 31, since low is the default
        // quality.
        String link = webService.baseUrl() + "/videos/31_low.mp4";

        detail.findViewById(R.id.img_reminder).performClick();
        Intent insert = shadowOf(detail).getNextStartedActivity();
        // The window rule matches the listing's reminder: begin 600000 ms before the show start
        // and end 3600000 ms after it.
        long show = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse("2026/12/20 12:30:00").getTime();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("Morning News", insert.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals(show - 10 * 60 * 1000, insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(show + 60 * 60 * 1000, insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));

        detail.findViewById(R.id.imgShare).performClick();
        // With only the first package able to take text, share starts nothing.
        assertNull(shadowOf(detail).getNextStartedActivity());
        canShareWith("com.whatsapp");
        detail.findViewById(R.id.imgShare).performClick();
        // Once the second package is added, share must go through a chooser whose inner intent
        // names that package and carries the link as its text, possibly padded with whitespace.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", share.getComponent().getPackageName());
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT).trim());

        // Download must queue exactly one DownloadManager request for the same link.
        detail.findViewById(R.id.imgDownload).performClick();
        DownloadManager downloads = (DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(link, shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void ignoresTapsBeforeTheDetailHasCome() {
        // The show carries only id, menu and name, and create() runs only onCreate, with nothing
        // awaited.
        ShowsInfo show = new Gson().fromJson("{video_id:'31',menu_id:'3',video_name:'Morning News'}", ShowsInfo.class);
        ActivityController<Video_Detail> controller = Robolectric.buildActivity(Video_Detail.class, new Intent().putExtra("show", show)).create();
        Video_Detail detail = controller.get();
        try {
            ((RadioButton) detail.findViewById(R.id.radio_high)).setChecked(true);
            // Switching quality, then reminding, sharing and downloading before the detail arrives
            // must start no activity and queue no download; destroy in finally tears the activity
            // down even if an assert fails.
            for (int control : new int[]{R.id.img_reminder, R.id.imgShare, R.id.imgDownload}) {
                detail.findViewById(control).performClick();
            }
            assertNull(shadowOf(detail).getNextStartedActivity());
            assertEquals(0, shadowOf((DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
        } finally {
            controller.destroy();
        }
    }
}
