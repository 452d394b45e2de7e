/*
 * Shows one show's details, plays its stream inline and offers a reminder, sharing and a download.
 * onCreate reads the ShowsInfo extra, binds views and listeners, and asks the API client for the
 * detail. The VideoDetailResponse event stores detailResponse, requests the related shows for the
 * same menu id and fills the views. The ShowsResponse event fills the related list and checks low
 * quality, which sets url through the quality listener. The play, full-screen, lifecycle and
 * result methods share url and currentvideotime to carry the playback position between the inline
 * player and the full-screen screen.
 */
package io.vov.bethattv;

import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.ParseException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.CalendarContract;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;

import io.vov.bethattv.Adapters.Tvmenu_slider_adapter;
import io.vov.bethattv.Adapters.Videogenre_recycleradapter;
import io.vov.bethattv.POJOs.Tvmenu_slider_pojo;
import io.vov.bethattv.POJOs.Video_genrepojo;
import io.vov.bethattv.events.ApiErrorEvent;
import io.vov.bethattv.events.ApiErrorWithMessageEvent;
import io.vov.bethattv.network.response.model.ShowsInfo;
import io.vov.bethattv.network.response.model.ShowsResponse;
import io.vov.bethattv.network.response.model.VideoDetailResponse;
import io.vov.bethattv.network.response.model.VideoList;
import io.vov.bethattv.network.response.model.VideoProperty;
import io.vov.bethattv.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class Video_Detail extends BaseActivity {

    private static final String LOGTAG = "Video_Detail";

    private Button more_videodetail;
    private RecyclerView related_programs;
    private List<Tvmenu_slider_pojo> Related_program = new ArrayList<>();
    private RecyclerView recyclerView_videogenre;
    /**
     * Rebuilt by updateData with one entry, the category name, for menu ids 1, 3, 5 and 7; for any
     * other menu id it keeps its earlier contents, which start empty.
     */
    private List<Video_genrepojo> Video_Genre = new ArrayList<>();
    private RadioButton HQ, LQ;
    private RadioGroup Qalitygroup;
    private TextView txtTitle, txt_videodescription, txt_episodedate_episode,  txt_Episode_no, txtShowFrequency;
    private ImageView btnfullscrn_videodetail, imageButton_videoplay, imgShare, imgThumb, imgDownload;
    private RelativeLayout relativeLayout_fullscreen;
    private ProgressBar progressBar_videodetail;
    /**
     * Stream address in use. It stays empty until the quality listener finds a matching video-list
     * entry, and the play and full-screen buttons read it as it is at click time.
     */
    private String url = "";
    protected ImageButton back_fullvideo;
    private MediaController mediaController_videodetail;
    private Integer pos, pos1;
    /**
     * Position in milliseconds handed back by the full-screen screen; it is read inside a posted
     * runnable, so it is kept in a field.
     */
    private Integer videotimefrom_fullscreen;
    /**
     * Inline playback position in milliseconds. onPause and the full-screen button write it, and
     * onResume seeks to it, so returning to the screen resumes near the same point.
     */
    private Integer currentvideotime = 0;
    protected ImageButton reminder;
    protected ImageButton back_videodetail;
    /**
     * The tag marks this screen's detail request, so the event handlers can pick out its response
     * and isRequestRunning can stop a second, overlapping request.
     */
    private static final String VIDEO_DETAIL_REQUEST_TAG = LOGTAG + ".videoDetailRequest";
    /**
     * Same role as the detail tag, for the related-shows request started by loadShows.
     */
    private static final String LOAD_SHOWS_REQUEST_TAG = LOGTAG + ".loadShowsRequest";
    private String selectedquality;
    private static final String TAG = Video_Detail.class.getSimpleName();
    /**
     * Null until the detail event arrives. Every listener that reads it checks for null first,
     * apart from displayShareDialog, which is only reached from the share click after that check.
     */
    private VideoDetailResponse detailResponse;
    /**
     * Taken from the launching intent and read for the menu id, the video id and the video name.
     * It must be present, since onCreate dereferences it right away.
     */
    private ShowsInfo showsInfo;
    private DownloadManager downloadManager;
    private long downloadReference;
    private VideoView videoView_minimise;
    /**
     * Holds the last date-time string that setAlarm tried to parse.
     */
    private String datetime;

    @Override
    protected void onPostResume() {
        Log.e(TAG, "***** onPostResume: ");

        super.onPostResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video__detail);
        // The ShowsInfo extra must be read before set_views and loadVideoDetail run, because both
        // use showsInfo.
        showsInfo = getIntent().getParcelableExtra(Constants.SHOW_KEY);
        set_views();
        // Must follow set_views, which assigns back_videodetail, more_videodetail, imgShare and
        // imgDownload; calling it earlier would dereference null views.
        set_listners();
        loadVideoDetail();
        // Both branches start with only the thumbnail showing, so playback waits for a play press.
        // Menu id "7" also hides every playback control and drops the quality listener, so the
        // later LQ.setChecked(true) in the shows handler loads no stream for it.
        if(showsInfo.getMenuId().equalsIgnoreCase("7")){
        imgThumb.setVisibility(View.VISIBLE);
        progressBar_videodetail.setVisibility(View.GONE);
        videoView_minimise.setVisibility(View.GONE);
        Qalitygroup.setVisibility(View.GONE);
        btnfullscrn_videodetail.setVisibility(View.GONE);
        imageButton_videoplay.setVisibility(View.GONE);
        Qalitygroup.setOnCheckedChangeListener(null);
        }else{
            imgThumb.setVisibility(View.VISIBLE);
            progressBar_videodetail.setVisibility(View.GONE);
            videoView_minimise.setVisibility(View.GONE);
            Qalitygroup.setVisibility(View.VISIBLE);
            btnfullscrn_videodetail.setVisibility(View.VISIBLE);
            imageButton_videoplay.setVisibility(View.VISIBLE);
        }

        // Share and download buttons appear only for menu ids "3" and "5"; the comparisons ignore
        // case.
        if(showsInfo.getMenuId().equalsIgnoreCase("3") || showsInfo.getMenuId().equalsIgnoreCase("5")){
            imgShare.setVisibility(View.VISIBLE);
            imgDownload.setVisibility(View.VISIBLE);
        }else {
            imgShare.setVisibility(View.GONE);
            imgDownload.setVisibility(View.GONE);
        }

        // The reminder button appears only for menu ids "3" and "7".
        if(showsInfo.getMenuId().equalsIgnoreCase("3") || showsInfo.getMenuId().equalsIgnoreCase("7")){
            reminder.setVisibility(View.VISIBLE);
        }else {
            reminder.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing is sent while a detail request with the same tag is still running. The answer comes
     * back as a VideoDetailResponse event, or as one of the two error events, carrying that tag.
     */
    private void loadVideoDetail() {
        if(!mApiClient.isRequestRunning(VIDEO_DETAIL_REQUEST_TAG)) {
            mApiClient.getVideoDetails(VIDEO_DETAIL_REQUEST_TAG,"1",showsInfo.getVideoId());
        }

    }

    /**
     * Binds the player, text and button views and attaches the quality, play, full-screen and
     * reminder listeners. It also sets up the related-shows list to scroll sideways. The listeners
     * read shared fields at click time, not at setup time.
     */
    private void set_views() {

        txtTitle = (TextView) findViewById(R.id.txtTitle);
        txt_videodescription = (TextView) findViewById(R.id.txt_episdoedescription);
        txt_episodedate_episode = (TextView) findViewById(R.id.txt_videodetail_date_episode);
        txtShowFrequency = (TextView) findViewById(R.id.txtShowFrequency);
        imgThumb = (ImageView) findViewById(R.id.imgThumb);
        imageButton_videoplay = (ImageView) findViewById(R.id.imageButton_videoplay);
        btnfullscrn_videodetail = (ImageView) findViewById(R.id.btnfullscrn_videodetail);
        progressBar_videodetail = (ProgressBar) findViewById(R.id.progressBar);
        imgShare = (ImageView) findViewById(R.id.imgShare);
        imgDownload = (ImageView) findViewById(R.id.imgDownload);
        reminder = (ImageButton) findViewById(R.id.img_reminder);
        HQ = (RadioButton) findViewById(R.id.radio_high);
        LQ = (RadioButton) findViewById(R.id.radio_low);
        videoView_minimise = (VideoView) findViewById(R.id.vv_videominsize);
        mediaController_videodetail = new MediaController(this);

        Qalitygroup = (RadioGroup) findViewById(R.id.radiogrp_quality);
        // Picks the stream for the checked quality. It reads detailResponse, so it does nothing
        // before the detail response is stored; the code itself first fires it through
        // LQ.setChecked(true) in the ShowsResponse handler.
        Qalitygroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (detailResponse == null) return;
                // The switch uses the group's checked id rather than the i argument. Each branch
                // takes the first video-list entry whose type matches, ignoring case. If none
                // matches, url and the player are left as they were.
                switch (Qalitygroup.getCheckedRadioButtonId()) {

                    case R.id.radio_high:

                        for (VideoList videoList : detailResponse.getVideoInfo().getVideoList()) {
                            if (videoList.getVideoType().equalsIgnoreCase("high")) {

                                progressBar_videodetail.setVisibility(View.VISIBLE);

                                url = videoList.getVlUrl();

                                Uri videouri = Uri.parse(url);
                                // Setting the URI only queues the stream; the prepared listener
                                // below starts playback and hides the spinner once the media is
                                // ready.
                                videoView_minimise.setVideoURI(videouri);
                                videoView_minimise.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mediaPlayer_videodetail) {
                                        Handler handler = new Handler();
                                        // A zero delay still defers start() to a later pass of the
                                        // main looper instead of calling it inside the prepared
                                        // callback.
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                videoView_minimise.start();

                                                progressBar_videodetail.setVisibility(View.GONE);
                                            }
                                        }, 0);
                                    }
                                });
                                // Returning at the first match stops the scan, so a second entry
                                // of the same type is never used.
                                return;
                            }
                        }
                        break;
                    case R.id.radio_low:

                        // Mirrors the high branch with the type "low"; the first low entry wins.
                        for (VideoList videoList : detailResponse.getVideoInfo().getVideoList()) {
                            if (videoList.getVideoType().equalsIgnoreCase("low")) {

                                progressBar_videodetail.setVisibility(View.VISIBLE);

                                url = videoList.getVlUrl();

                                Uri videouri = Uri.parse(url);
                                videoView_minimise.setVideoURI(videouri);
                                videoView_minimise.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mediaPlayer_videodetail) {
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                videoView_minimise.start();

                                                progressBar_videodetail.setVisibility(View.GONE);
                                            }
                                        }, 0);
                                    }
                                });
                                return;
                            }
                        }
                        break;
                }
            }
        });
        imageButton_videoplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For menu id "7" a press only keeps the thumbnail visible. For every other menu
                // id it swaps the thumbnail for the player and plays the current url.
                if(!showsInfo.getMenuId().equalsIgnoreCase("7")){
                progressBar_videodetail.setVisibility(View.VISIBLE);
                imageButton_videoplay.setVisibility(View.INVISIBLE);
                imgThumb.setVisibility(View.GONE);
                videoView_minimise.setVisibility(View.VISIBLE);
                // The controller gets its anchor and its player before it is attached to the view,
                // so its controls appear over the inline player.
                mediaController_videodetail.setAnchorView(videoView_minimise);
                mediaController_videodetail.setMediaPlayer(videoView_minimise);
                videoView_minimise.setMediaController(mediaController_videodetail);
                Log.e(TAG, "videourl: " + url);
                Uri videouri = Uri.parse(url);
                // Setting the URI again restarts preparation and replaces any prepared listener
                // left by the quality listener with one that posts through this handler.
                videoView_minimise.setVideoURI(videouri);
                final Handler handler = new Handler();
                videoView_minimise.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer_videodetail) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                videoView_minimise.start();
                                progressBar_videodetail.setVisibility(View.GONE);
                            }
                        }, 0);
                    }
                });
            }else {
                    imgThumb.setVisibility(View.VISIBLE);
                }
        }
        });
        // Saves the current position and passes it with url to the full-screen screen. The request
        // code must match the one checked in onActivityResult.
        btnfullscrn_videodetail.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                // Pausing first fixes the position that is read next, so the full-screen screen
                // starts from the frame the user saw.
                videoView_minimise.pause();
                // The play button is shown again so the user can restart inline playback if the
                // full-screen screen returns no result.
                imageButton_videoplay.setVisibility(View.VISIBLE);

                currentvideotime = videoView_minimise.getCurrentPosition();
                Log.e(TAG, "videotime: " + String.valueOf(currentvideotime));
                Intent intent = new Intent();
                intent.setClass(Video_Detail.this, FullScreen_Video.class);

                intent.putExtra(Constants.VIDEO_URL_KEY, url);
                intent.putExtra(Constants.MINI_VIDEO_KEY, currentvideotime);
                startActivityForResult(intent, Constants.RESUME_VIDEO_CODE);
            }
        });

        reminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the detail arrives the press does nothing, since setAlarm needs the
                // response's properties.
                if (detailResponse == null) return;
                setAlarm(detailResponse);
            }
        });


        more_videodetail = (Button) findViewById(R.id.btnMore_videodetail);

        related_programs = (RecyclerView) findViewById(R.id.relatedshows_recycler);
        // Fixed size lets the RecyclerView skip layout passes when the adapter's contents change;
        // the adapter itself is set later by the shows handler.
        related_programs.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        related_programs.setLayoutManager(layoutManager);
        back_videodetail = (ImageButton) findViewById(R.id.backbtn_videodetail);


    }

    /**
     * The reminder time is the value of the first video property if there is one, otherwise the
     * creation date. Either must match "yyyy/MM/dd HH:mm:ss", where HH is the 24-hour field. A
     * value that does not parse adds no event and says so.
     */
    private void setAlarm(VideoDetailResponse detailResponse) {


        // A non-empty property list wins even when its first key is not a start time; the created
        // date is used only when the list is empty.
        datetime = detailResponse.getVideoInfo().getVideoProperty().size() > 0 ? detailResponse.getVideoInfo().getVideoProperty().get(0).getVValue() : detailResponse.getVideoInfo().getCreateddate();
        Log.e(TAG, "setAlarm: " + datetime);

        // The pattern is parsed in the device's default time zone. The result is milliseconds
        // since the epoch, which is the unit the calendar extras expect.
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date d1 = null;
        try {

            d1 = f.parse(datetime);
            // Event starts ten minutes before the show and lasts an hour after it
            addToCalendar(detailResponse.getVideoInfo().getVideoName(), detailResponse.getVideoInfo().getVideoLongDec(), (d1.getTime() - 10 * 60 * 1000), (d1.getTime() + 1 * 60 * 60 * 1000));
        } catch (ParseException e1) {
            e1.printStackTrace();
        } catch (java.text.ParseException e1) {
            showMsg(getString(R.string.error_reminder_date));
            e1.printStackTrace();
        }

    }

    /**
     * Opens the calendar's own editor already filled in, so the user still confirms the event
     * there. On API 14 and above it uses the CalendarContract insert action; below that it sends
     * an edit intent with plain string extras and marks the event all-day.
     */
    private void addToCalendar(String s, String desc, long begin, long end) {
        if (Build.VERSION.SDK_INT >= 14) {
            Intent intent = new Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin)
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end)
                    .putExtra(CalendarContract.Events.TITLE, s)
                    .putExtra(CalendarContract.Events.DESCRIPTION, desc)
                    .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
            // startActivity is called without checking for a handling app, so a device with no
            // calendar editor would raise an exception here.
            startActivity(intent);
        } else {
            Calendar.getInstance();
            Intent intent = new Intent(Intent.ACTION_EDIT);
            intent.setType("vnd.android.cursor.item/event");
            intent.putExtra("beginTime", begin);
            intent.putExtra("allDay", true);
            intent.putExtra("endTime", end);
            intent.putExtra("title", s);
            intent.putExtra("description", desc);

            startActivity(intent);
        }

    }

    /**
     * Fills the thumbnail, title and description, then sets the date/episode line, the frequency
     * text and the genre list by menu id. It is called only after detailResponse has been stored.
     */
    private void updateData() {

        // Glide loads the image off the main thread and sets it on the thumbnail once it is ready.
        Glide.with(this).load(detailResponse.getVideoInfo().getImage()).into(imgThumb);
        Log.e(TAG, "thumbnail: " + detailResponse.getVideoInfo().getImage());
        txtTitle.setText(detailResponse.getVideoInfo().getVideoName());
        txt_videodescription.setText(detailResponse.getVideoInfo().getVideoLongDec());

        // For menu "1" the date line is set only when the first property's key is start_datetime
        // or start_from_datetime. Value V with episode E gives "V . Episode . E".
        if (detailResponse.getVideoInfo().getMenuId().equalsIgnoreCase("1")) {
            if (detailResponse.getVideoInfo().getVideoProperty().size() > 0 && (detailResponse.getVideoInfo().getVideoProperty().get(0).getVKey().equalsIgnoreCase("start_datetime") || detailResponse.getVideoInfo().getVideoProperty().get(0).getVKey().equalsIgnoreCase("start_from_datetime"))) {
                txt_episodedate_episode.setText(detailResponse.getVideoInfo().getVideoProperty().get(0).getVValue() + " . Episode . " + detailResponse.getVideoInfo().getEpisode());
            }
            // Replacing the list means the adapter built below holds exactly one genre, the
            // category name.
            Video_Genre = new ArrayList<>();
            Video_Genre.clear();
            Video_Genre.add(new Video_genrepojo(detailResponse.getVideoInfo().getCatName()));
        } else if (detailResponse.getVideoInfo().getMenuId().equalsIgnoreCase("3")) {

            // For menu "3" only the first property decides the date line, with no episode suffix.
            // The keys start_datetime, start_from_datetime and date_time all set it to that
            // property's value.
            if (detailResponse.getVideoInfo().getVideoProperty().size() > 0 ) {
                if (detailResponse.getVideoInfo().getVideoProperty().get(0).getVKey().equalsIgnoreCase("start_datetime")|| detailResponse.getVideoInfo().getVideoProperty().get(0).getVKey().equalsIgnoreCase("start_from_datetime")) {
                    txt_episodedate_episode.setText(detailResponse.getVideoInfo().getVideoProperty().get(0).getVValue());
                }
                if (detailResponse.getVideoInfo().getVideoProperty().get(0).getVKey().equalsIgnoreCase("start_datetime")|| detailResponse.getVideoInfo().getVideoProperty().get(0).getVKey().equalsIgnoreCase("start_from_datetime")) {
                    txt_episodedate_episode.setText(detailResponse.getVideoInfo().getVideoProperty().get(0).getVValue());
                }
                if (detailResponse.getVideoInfo().getVideoProperty().get(0).getVKey().equalsIgnoreCase("date_time") || detailResponse.getVideoInfo().getVideoProperty().get(0).getVKey().equalsIgnoreCase("start_from_datetime")) {
                    txt_episodedate_episode.setText(detailResponse.getVideoInfo().getVideoProperty().get(0).getVValue());
                }
                // The scan stops at the first repetation property equal to "Daily", which shows
                // "Everyday", or at the first non-empty day_of_week property, which shows its
                // value. Whichever comes first in the list wins, and other repetation values keep
                // the scan going.
                for (VideoProperty videoProperty : detailResponse.getVideoInfo().getVideoProperty()) {
                    if (videoProperty.getVKey().equalsIgnoreCase("repetation")) {
                        if (videoProperty.getVValue().equalsIgnoreCase("Daily")) {
                            txtShowFrequency.setText("Everyday");
                            txtShowFrequency.setVisibility(View.VISIBLE);
                            break;
                        }
                        if (videoProperty.getVValue().equalsIgnoreCase("Days of Week")) {

                        }

                    }
                    if (videoProperty.getVKey().equalsIgnoreCase("day_of_week")){
                        if(!TextUtils.isEmpty(videoProperty.getVValue())){
                            txtShowFrequency.setText(videoProperty.getVValue());
                            txtShowFrequency.setVisibility(View.VISIBLE);
                            break;
                        }
                    }

                }


            }
            Video_Genre = new ArrayList<>();
            Video_Genre.clear();
            Video_Genre.add(new Video_genrepojo(detailResponse.getVideoInfo().getCatName()));
        } else if (detailResponse.getVideoInfo().getMenuId().equalsIgnoreCase("5")) {

            // For menu "5" the first property also counts when its key is program_date_time, and
            // the loop below then overwrites the line with the first program_date_time property
            // found anywhere in the list.
            if (detailResponse.getVideoInfo().getVideoProperty().size() > 0 && (detailResponse.getVideoInfo().getVideoProperty().get(0).getVKey().equalsIgnoreCase("start_datetime") || detailResponse.getVideoInfo().getVideoProperty().get(0).getVKey().equalsIgnoreCase("start_from_datetime") || detailResponse.getVideoInfo().getVideoProperty().get(0).getVKey().equalsIgnoreCase("program_date_time"))) {
                txt_episodedate_episode.setText(detailResponse.getVideoInfo().getVideoProperty().get(0).getVValue() + " . Episode . " + detailResponse.getVideoInfo().getEpisode());
            }
            for (VideoProperty videoProperty : detailResponse.getVideoInfo().getVideoProperty()) {
                if (videoProperty.getVKey().equalsIgnoreCase("program_date_time")) {
                    txt_episodedate_episode.setText(videoProperty.getVValue() + " . Episode . " + detailResponse.getVideoInfo().getEpisode());
                    txt_episodedate_episode.setVisibility(View.VISIBLE);
                    // The loop makes the date line visible only when a program_date_time property
                    // exists; otherwise its visibility is left as the layout sets it.
                    break;
                }
            }
            Video_Genre = new ArrayList<>();
            Video_Genre.clear();
            Video_Genre.add(new Video_genrepojo(detailResponse.getVideoInfo().getCatName()));
        } else if (detailResponse.getVideoInfo().getMenuId().equalsIgnoreCase("7")) {

            // Menu "7" uses the menu "1" date rule, then the same frequency scan as menu "3".
            if (detailResponse.getVideoInfo().getVideoProperty().size() > 0 && (detailResponse.getVideoInfo().getVideoProperty().get(0).getVKey().equalsIgnoreCase("start_datetime") || detailResponse.getVideoInfo().getVideoProperty().get(0).getVKey().equalsIgnoreCase("start_from_datetime"))) {
                txt_episodedate_episode.setText(detailResponse.getVideoInfo().getVideoProperty().get(0).getVValue() + " . Episode . " + detailResponse.getVideoInfo().getEpisode());
            }
            for (VideoProperty videoProperty : detailResponse.getVideoInfo().getVideoProperty()) {
                if (videoProperty.getVKey().equalsIgnoreCase("repetation")) {
                    if (videoProperty.getVValue().equalsIgnoreCase("Daily")) {
                        txtShowFrequency.setText("Everyday");
                        txtShowFrequency.setVisibility(View.VISIBLE);
                        break;
                    }
                    if (videoProperty.getVValue().equalsIgnoreCase("Days of Week")) {
                    }

                }
                if (videoProperty.getVKey().equalsIgnoreCase("day_of_week")){
                    if(!TextUtils.isEmpty(videoProperty.getVValue())) {
                        txtShowFrequency.setText(videoProperty.getVValue());
                        txtShowFrequency.setVisibility(View.VISIBLE);
                        break;
                    }
                }

            }
            Video_Genre = new ArrayList<>();
            Video_Genre.clear();
            Video_Genre.add(new Video_genrepojo(detailResponse.getVideoInfo().getCatName()));
        }

        // The genre list is looked up and given a new adapter on every call, so a repeated detail
        // response replaces the list rather than adding to it.
        recyclerView_videogenre = (RecyclerView) findViewById(R.id.videodetail_genere_recycler);
        recyclerView_videogenre.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager_videogenre = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView_videogenre.setLayoutManager(layoutManager_videogenre);
        Videogenre_recycleradapter adapter_genre = new Videogenre_recycleradapter(Video_Genre, this);
        recyclerView_videogenre.setAdapter(adapter_genre);
    }

    /**
     * Only the full-screen request with RESULT_OK resumes playback here. A missing position extra
     * reads as 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "onActivityResult: " + videotimefrom_fullscreen);
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Constants.RESUME_VIDEO_CODE && resultCode == RESULT_OK) {

            // The returned position is in milliseconds; seekTo below expects the same unit.
            videotimefrom_fullscreen = data.getExtras().getInt(Constants.MAXI_VIDEO_KEY);
            final Handler handler = new Handler();
            // The post with zero delay lets this activity finish resuming, including onResume's
            // own seek to currentvideotime, before the position from the full-screen screen is
            // applied.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Seeking and starting happen only when the inline player is not already
                    // playing. The returned position then overrides the one saved in
                    // currentvideotime.
                    if (videoView_minimise != null && !videoView_minimise.isPlaying()) {
                        videoView_minimise.seekTo(videotimefrom_fullscreen);
                        imageButton_videoplay.setVisibility(View.INVISIBLE);
                        videoView_minimise.start();
                    }
                }
            }, 0);

        }

    }

    @Override
    protected void onResume() {
        Log.e(TAG, "onResume: " + videoView_minimise.getCurrentPosition() + ", currentvideotime: " + currentvideotime);
        // Seeking before super.onResume restores the position saved by onPause; on the first
        // resume currentvideotime is 0.
        videoView_minimise.seekTo(currentvideotime);

        super.onResume();

    }

    @Override
    protected void onPause() {
        Log.e(TAG, "pause: " + videoView_minimise.getCurrentPosition());

        // The position is saved before suspend, which releases the player's resources.
        currentvideotime = videoView_minimise.getCurrentPosition();
        videoView_minimise.suspend();
        super.onPause();
    }

    /**
     * Wires the back, more, share and download buttons.
     */
    private void set_listners() {

        back_videodetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        more_videodetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        imgShare.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Shares the video name and the URL of the first video-list entry, once it has come.
                if (detailResponse == null) return;
                // Uses the first video-list entry, so the response must hold at least one entry.
                displayShareDialog(detailResponse.getVideoInfo().getVideoName(), detailResponse.getVideoInfo().getVideoList().get(0).getVlUrl());
            }
        });

        imgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Queues a download of the first video-list entry into this app's external files
                // directory under Downloads, named "test". It is allowed on Wi-Fi or mobile data
                // but not while roaming. downloadReference keeps the id returned by enqueue. Nothing
                // is queued before the detail response has come.
                if (detailResponse == null) return;
                downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                Uri Download_Uri = Uri.parse(detailResponse.getVideoInfo().getVideoList().get(0).getVlUrl());
                DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
                // The two network flags are OR-ed into one bit mask of the connection types the
                // download may use.
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                request.setAllowedOverRoaming(false);
                request.setTitle("Download video");
                request.setDescription(detailResponse.getVideoInfo().getVideoName());

                // The file goes under this app's external files directory, in its Downloads
                // folder. A second download with the same name goes to that same path.
                request.setDestinationInExternalFilesDir(Video_Detail.this, Environment.DIRECTORY_DOWNLOADS, "/test");
                downloadReference = downloadManager.enqueue(request);

            }
        });

    }

    /**
     * Reacts only to responses tagged with this screen's detail request, so detail responses for
     * other tags are ignored.
     */
    @Subscribe
    public void onEventMainThread(VideoDetailResponse response) {
        switch (response.getRequestTag()) {
            case VIDEO_DETAIL_REQUEST_TAG:
                // The response is stored before loadShows and updateData run, because both the
                // shows handler and updateData read detailResponse.
                detailResponse = response;
                // Related shows are requested for the menu id from the detail, not the one in the
                // launching intent.
                loadShows(detailResponse.getVideoInfo().getMenuId());
                updateData();
                break;
        }
    }

    private void loadShows(String menuId) {
        // Skipped while a shows request with the same tag is running, so a repeated detail event
        // does not start a second, overlapping request.
        if(!mApiClient.isRequestRunning(LOAD_SHOWS_REQUEST_TAG)) {
            mApiClient.getVideoList(LOAD_SHOWS_REQUEST_TAG,"1",menuId);
        }
    }

    @Subscribe
    public void onEventMainThread(ApiErrorEvent event) {
        switch (event.getRequestTag()) {
            case VIDEO_DETAIL_REQUEST_TAG:
                showMsg(getString(R.string.error_server_problem));
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(ApiErrorWithMessageEvent event) {
        switch (event.getRequestTag()) {
            case VIDEO_DETAIL_REQUEST_TAG:
                showMsg(event.getResultMsgUser());
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(ShowsResponse response) {
        switch (response.getRequestTag()) {
            case LOAD_SHOWS_REQUEST_TAG:
                // pos ends as the last index whose name matches the current show (ignoring case),
                // or -1 if none matches.
                int pos = -1;
                for(int i = 0;i < response.getShowsInfo().size(); i++) {
                    if(showsInfo.getVideoName().equalsIgnoreCase(response.getShowsInfo().get(i).getVideoName())) {
                        pos = i;
                    }
                }
                // An entry is removed only when one matched and the passed show and the loaded
                // detail have the same name.
                if(pos >= 0 && showsInfo.getVideoName().equalsIgnoreCase(detailResponse.getVideoInfo().getVideoName())) {
                    // Removing from the response's own list leaves the adapter below without that
                    // show.
                    response.getShowsInfo().remove(pos);
                }
                // The adapter is given the response list directly and replaces any earlier
                // adapter.
                Tvmenu_slider_adapter videodetail_relatedprograms_adapter = new Tvmenu_slider_adapter(response.getShowsInfo(), Video_Detail.this);
                related_programs.setAdapter(videodetail_relatedprograms_adapter);
                break;
        }
        // This runs whatever the tag. Checking LQ fires the quality listener only if LQ was not
        // already checked, so a repeated shows event does not reload the stream.
        LQ.setChecked(true);
    }

    /**
     * Builds one explicitly targeted send intent for each installed sharing app whose package name
     * matches a fixed list, then shows them in a single chooser. It reads detailResponse directly,
     * so it may only be called after the detail has arrived.
     */
    public void displayShareDialog(String subject, String videoLink) {
        getResources();

        final Intent emailIntent = new Intent();
        emailIntent.setAction(Intent.ACTION_SEND);
        String a, b;
        a = "<p>" + detailResponse.getVideoInfo().getVideoName() + "<br>";
        b = "<a>" + detailResponse.getVideoInfo().getVideoList().get(0).getVlUrl() + "</a></p>";
        Spanned str = Html.fromHtml(a + b);
        // Converting the Spanned to a string and parsing it again leaves plain text, the video
        // name and the link on separate lines, with no markup.
        emailIntent.putExtra(Intent.EXTRA_TEXT, "" + Html.fromHtml("" + str));
        // Give a default subject for Email
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.setType("message/rfc822");

        List<Intent> targetShareIntents = new ArrayList<Intent>();

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Lists every activity that accepts a plain-text send; targets are chosen only from this
        // list.
        List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(shareIntent, 0);
        if (!resInfos.isEmpty()) {
            System.out.println("Have package");
            for (ResolveInfo resInfo : resInfos) {
                String packageName = resInfo.activityInfo.packageName;
                Log.i("Package Name", packageName);
                // The test is a substring match, so a package whose name only contains one of
                // these strings is taken as well.
                if (packageName.contains("com.twitter.android")
                        || packageName.contains("com.facebook.katana")
                        || packageName.contains("com.whatsapp")
                        || packageName.contains("android.gm")
                        || packageName.contains("mms")
                        || packageName.contains("com.android.email")
                        || packageName.contains("com.tumblr")
                        || packageName.contains("com.bsb.hike")
                        || packageName.contains("com.instagram.android")
                        || packageName.contains("com.google.android.talk")
                        || packageName.contains("com.facebook.orca")
                        || packageName.contains("com.tencent.mm"))
                {
                    Intent targetShareIntent = new Intent();
                    targetShareIntent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                    targetShareIntent.setAction(Intent.ACTION_SEND);
                    // text/html is the default type; some branches below replace it.
                    targetShareIntent.setType("text/html");

                    // For the email app the email intent's extras, the plain text and the subject,
                    // are copied into the targeted intent; setPackage only changes the email
                    // intent itself.
                    if (packageName.contains("android.email"))
                    {
                        emailIntent.setPackage(packageName);
                        targetShareIntent.putExtras(emailIntent);
                    }
                    else
                    {
                        String a2;
                        a2 = "<p>" + videoLink + "</p>";

                        Spanned text = Html.fromHtml(""+a2);


                        String message = "<HTML><BODY>"+videoLink+"</BODY></HTML>";
                        // The chain is checked in order and the first contained substring wins, so
                        // a package name holding two of them takes the earlier branch. A matched
                        // package that fits no branch is still listed, with no text extra.
                        if (packageName.contains("twitter"))
                        {
                            targetShareIntent.putExtra(Intent.EXTRA_TEXT, ""+text);
                        }
                        else if (packageName.contains("facebook"))
                        {
                            targetShareIntent.setType("text/plain");
                            targetShareIntent.putExtra(Intent.EXTRA_TEXT, ""+text);
                        }
                        else if (packageName.contains("orca"))
                        {
                            targetShareIntent.putExtra(Intent.EXTRA_TEXT,""+text);
                        }
                        else if (packageName.contains("mms"))
                        {
                            targetShareIntent.putExtra(Intent.EXTRA_TEXT,""+text);
                        }
                        else if (packageName.contains("android.gm"))
                        {
                            // The mail branch sends the link as HTML body text along with a
                            // subject, under the message/rfc822 type.
                            targetShareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(message));
                            targetShareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                            targetShareIntent.setType("message/rfc822");
                        }
                        else if (packageName.contains("whatsapp"))
                        {
                            targetShareIntent.putExtra(Intent.EXTRA_TEXT, ""+text);
                        }
                        else if (packageName.contains("hike"))
                        {
                            targetShareIntent.putExtra(Intent.EXTRA_TEXT, ""+text);
                        }
                        else if(packageName.contains("instagram"))
                        {
                            String urlToShare = videoLink;
                            // Here the link string goes in EXTRA_STREAM under an image type,
                            // instead of in EXTRA_TEXT.
                            targetShareIntent.putExtra(Intent.EXTRA_STREAM, urlToShare);
                            targetShareIntent.setType("image/*");
                        }
                        else if(packageName.contains("tencent.mm"))
                        {
                            targetShareIntent.putExtra(Intent.EXTRA_TEXT, ""+text);
                        }
                        else if(packageName.contains("talk"))
                        {
                            targetShareIntent.putExtra(Intent.EXTRA_TEXT, ""+text);
                        }


                    }

                    // Each matched app adds exactly one targeted intent, in the order the package
                    // manager returned them.
                    targetShareIntents.add(targetShareIntent);
                }

            }

            // The first targeted intent becomes the chooser's base intent and the rest are added
            // as initial intents, so each listed app appears once. With none of them installed
            // there is nothing to share with.
            if (targetShareIntents.isEmpty()) return;
            Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), subject);
            // The remaining intents must be passed as a Parcelable array, since
            // EXTRA_INITIAL_INTENTS is read as one.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
            startActivity(chooserIntent);

        }
    }
}
