/*
 * Home screen of a live TV app: it binds its views, sends tagged API requests for categories,
 * menus, live stream URLs, banners and reviews, and wires the click handlers. Each result comes
 * back to one of the @Subscribe onEventMainThread overloads, which keeps it only if its request
 * tag matches. The menu result fans out into one shows request per menu id, and those results fill
 * the ongoing, archive and coming-soon lists. The play button, the quality radio group and the
 * full-screen player's result all show the video and spinner, and the IncomingReceiver broadcast
 * switches back to the thumbnail and info panel. The receiver is registered in onPostResume and
 * unregistered in onPause.
 */
package io.vov.bethattv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.bumptech.glide.Glide;

import io.vov.bethattv.Activity.GoogleSigninActivity;
import io.vov.bethattv.Adapters.ReviewsRecyclerAdapter;
import io.vov.bethattv.Adapters.Tv_CategoryMenu_RecyclerAdapter;
import io.vov.bethattv.Adapters.Tvmenu_slider_adapter;
import io.vov.bethattv.Coman.PreferenceManager;
import io.vov.bethattv.POJOs.Tv_Menu;
import io.vov.bethattv.events.ApiErrorEvent;
import io.vov.bethattv.events.ApiErrorWithMessageEvent;
import io.vov.bethattv.network.response.model.BannerDetail;
import io.vov.bethattv.network.response.model.BannerResponse;
import io.vov.bethattv.network.response.model.CategoryModelResponse;
import io.vov.bethattv.network.response.model.LiveUrlDetail;
import io.vov.bethattv.network.response.model.LiveUrlResponse;
import io.vov.bethattv.network.response.model.MenuInfo;
import io.vov.bethattv.network.response.model.MenuModelResponse;
import io.vov.bethattv.network.response.model.ReviewResponse;
import io.vov.bethattv.network.response.model.Reviewinfo;
import io.vov.bethattv.network.response.model.ShowsResponse;
import io.vov.bethattv.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * mApiClient and showMsg are not declared in this class, so they come from BaseActivity.
 */
public class Tv_Home extends BaseActivity {
    private static final String LOGTAG = "Tv_Home";
    private static final String TAG = Tv_Home.class.getSimpleName();
    /**
     * Each tag names one request, so isRequestRunning can skip a second request while the first is
     * still running, and the response handlers can pick out their own results.
     */
    private static final String MENU_REQUEST_TAG = "Tv_Home.menuRequest";
    private static final String CATEGORY_REQUEST_TAG = "Tv_Home.categoryRequest";
    private static final String LOAD_BANNER_TAG = "Tv_Home.bannerrequest";
    private static final String LOAD_REVIEWS_TAG = "Tv_Home.loadReviewsRequest";
    private static final String LOAD_LIVEURL_TAG = "Tv_Home.lieurlreuest";
    private RecyclerView tv_menu_recycler;
    private RecyclerView ongoing_programs, coming_soon, recyclerView_tvhome_reviews, program_archive;
    private Button more_ongoing, more_review, more_comingsoon, more_programarchive;
    private List<Tv_Menu> menu = new ArrayList<>();
    private ImageButton liveplay_button, maximiseview, back_button, search_button;
    private VideoView videoView_tvhome;

    private ProgressBar progressBarrvhome;
    private LinearLayout linearLayout;
    /**
     * The stream opened by the play button and passed to the full-screen player. It is separate
     * from url, which holds the stream chosen in the quality radio group.
     */
    private String video_url = "http://streaming.example:1935/live/channel/playlist.m3u8";
    AutoScrollViewPager viewPager_banner;
    BannerResponse bannerResponse;
    private List<BannerDetail> bannerDetails = new ArrayList<>();
    MediaController mediacontroller;
    private TextView ActivityTitle;
    LiveUrlResponse liveUrlResponse;
    /**
     * Set by the quality listener to the first live URL detail's HQ or LQ stream.
     */
    private String url = "";
    RadioGroup Qualitygrop;
    RadioButton HQ, LQ;
    /**
     * Playback position in milliseconds returned by the full-screen player, which onActivityResult
     * passes to seekTo.
     */
    private Integer reumetime;
    private ImageView imageView;
    /**
     * Lets IncomingReceiver receive only the ACTION_IMAGE_VISIBLE broadcast.
     */
    IntentFilter filter = new IntentFilter(Constants.ACTION_IMAGE_VISIBLE);
    public IncomingReceiver incomingReceiver;
    ImageView ivChat, ivUploadVideo;
    ReviewResponse reviewResponse;
    Reviewinfo reviewinfo;
    /**
     * Null until the menu response arrives, and the three "more" buttons check it before they
     * search for a menu id.
     */
    MenuModelResponse menuModelResponse;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv__home);
        // Must run first, because setlistners and every response handler read the view fields it
        // assigns.
        setviews();
        imageView = (ImageView) findViewById(R.id.livevideo_thumbnail);
        Glide.with(this).load("http://streaming.example/images/slide3.jpg").into(imageView);
        // These calls only start asynchronous requests. Their results fill the views later through
        // the matching onEventMainThread handlers.
        loadCategories();
        loadMenus();


        loadLiveurl();
        loadbanners();
        loadReviews();
        setlistners();
        // Created after setlistners, which is fine because the play button handler reads
        // mediacontroller only when it is clicked.
        mediacontroller = new MediaController(this);
        mediacontroller.setAnchorView(videoView_tvhome);

    }

    /**
     * Skips the request while one with the same tag is still running. Its response goes to the
     * LiveUrlResponse handler, which sets up the quality selector.
     */
    private void loadLiveurl() {
        if (!mApiClient.isRequestRunning(LOAD_LIVEURL_TAG)) {
            mApiClient.getLiveVideoQuality(LOAD_LIVEURL_TAG);
        }

    }

    /**
     * Same tag guard as the other loaders. The ReviewResponse handler fills the vertical reviews
     * list.
     */
    private void loadReviews() {
        if (!mApiClient.isRequestRunning(LOAD_REVIEWS_TAG)) {
            mApiClient.getReviews(LOAD_REVIEWS_TAG);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: ");
        // The request code must match the one passed to startActivityForResult in the maximise
        // handler.
        if (requestCode == Constants.RESUME_VIDEO_CODE) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                // Bundle.getInt returns 0 when the key is missing, so without a stored position
                // playback starts again from the beginning.
                reumetime = bundle.getInt(Constants.MAXI_VIDEO_KEY);
                // The reverse of IncomingReceiver: the video and spinner are shown, and the info
                // panel and thumbnail are hidden.
                videoView_tvhome.setVisibility(View.VISIBLE);
                progressBarrvhome.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.INVISIBLE);
                // A Handler created here is bound to the main looper, so a zero delay runs the
                // seek and start after the current message has finished, once the visibility
                // changes are queued.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Resume playback where the full screen player left off
                        if (videoView_tvhome != null && !videoView_tvhome.isPlaying()) {
                            videoView_tvhome.seekTo(reumetime);
                            Log.e(TAG, "resumetime: " + String.valueOf(reumetime));
                            videoView_tvhome.start();
                        }
                    }
                }, 0);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Unregister receiver
        unregisterReceiver(incomingReceiver);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // Register receiver
        incomingReceiver = new IncomingReceiver();

        registerReceiver(incomingReceiver, filter);
    }

    /**
     * Its response is stored for the "more" buttons and then triggers loadShows once for each menu
     * id it contains.
     */
    private void loadMenus() {
        if (!mApiClient.isRequestRunning(MENU_REQUEST_TAG)) {
            mApiClient.getMenu(MENU_REQUEST_TAG, "1");
        }
    }

    /**
     * Its success handler only matches the tag, but both error handlers report failures on this
     * tag to the user.
     */
    private void loadCategories() {
        if (!mApiClient.isRequestRunning(CATEGORY_REQUEST_TAG)) {
            mApiClient.getCategories(CATEGORY_REQUEST_TAG, "1");
        }

    }

    /**
     * The BannerResponse handler stores the result and builds the pager adapter from its banner
     * list.
     */
    private void loadbanners() {
        if (!mApiClient.isRequestRunning(LOAD_BANNER_TAG)) {
            mApiClient.get_banner(LOAD_BANNER_TAG);
        }
    }


    private void setviews() {
        liveplay_button = (ImageButton) findViewById(R.id.playbtn_live);
        videoView_tvhome = (VideoView) findViewById(R.id.vv_tvhome);
        progressBarrvhome = (ProgressBar) findViewById(R.id.progressBar_tvhome);
        maximiseview = (ImageButton) findViewById(R.id.imgbmaximise);
        linearLayout = (LinearLayout) findViewById(R.id.linear_livedetail);
        ActivityTitle = (TextView) findViewById(R.id.Activityname_toolbar1);
        ActivityTitle.setText("Bethat TV");
        ivChat = (ImageView) findViewById(R.id.img_chat_btn);
        ivUploadVideo = (ImageView) findViewById(R.id.img_upload_btn);

        tv_menu_recycler = (RecyclerView) findViewById(R.id.tv_menu_recycler);
        // Tells each RecyclerView that adapter changes do not change its own size, so changes to
        // its items do not force a full relayout of the screen.
        tv_menu_recycler.setHasFixedSize(true);

        recyclerView_tvhome_reviews = (RecyclerView) findViewById(R.id.recycler_tvhome_reviews);
        recyclerView_tvhome_reviews.setHasFixedSize(true);


        ongoing_programs = (RecyclerView) findViewById(R.id.tvhome_ongoing_recycler);
        ongoing_programs.setHasFixedSize(true);

        coming_soon = (RecyclerView) findViewById(R.id.tvhome_comingsoon_recycler);
        coming_soon.setHasFixedSize(true);

        program_archive = (RecyclerView) findViewById(R.id.tvhome_programarchive_recycler);
        program_archive.setHasFixedSize(true);

        more_ongoing = (Button) findViewById(R.id.btnMore_Ongoingprogram);
        more_comingsoon = (Button) findViewById(R.id.btnMore_comingsoon);
        more_programarchive = (Button) findViewById(R.id.btnMore_program_archive);
        more_review = (Button) findViewById(R.id.btnMore_reviews);

        viewPager_banner = (AutoScrollViewPager) findViewById(R.id.viewpager_banner);
        // Auto-scrolling starts with a 3000 ms interval before any adapter exists, so pages start
        // turning every three seconds once setadapter installs the banners.
        viewPager_banner.startAutoScroll(3000);
        HQ = (RadioButton) findViewById(R.id.radio_high);
        LQ = (RadioButton) findViewById(R.id.radio_low);
        search_button = (ImageButton) findViewById(R.id.searchbtn_toolbar);


    }

    @Subscribe
    public void onEventMainThread(BannerResponse response) {

        // Results tagged with anything other than LOAD_BANNER_TAG fall through the switch and are
        // ignored.
        switch (response.getRequestTag()) {
            case LOAD_BANNER_TAG:
                bannerResponse = response;
                setadapter();
                Log.e(TAG, "response: " + response);
                break;

        }
    }

    @Subscribe
    public void onEventMainThread(LiveUrlResponse response) {

        switch (response.getRequestTag()) {
            case LOAD_LIVEURL_TAG:
                // The field must be set before setvdeoquality, because checking LQ there fires the
                // listener at once, and the listener reads liveUrlResponse.
                liveUrlResponse = response;
                setvdeoquality();
                Log.e(TAG, "response: " + response);
                break;

        }
    }

    /**
     * Installs the quality listener and then checks LQ, so the low-quality stream starts loading
     * as soon as the URLs arrive. Picking HQ later swaps the stream. Only the first LiveUrlDetail
     * is used, so the list must have at least one entry.
     */
    private void setvdeoquality() {
        Qualitygrop = (RadioGroup) findViewById(R.id.radiogrp_quality);
        Qualitygrop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                // Reads the checked id from the group instead of the checkedId argument. Both hold
                // the same value inside this callback.
                switch (Qualitygrop.getCheckedRadioButtonId()) {
                    case R.id.radio_high:
                        url = liveUrlResponse.getLiveUrlDetails().get(0).getVideoHq();
                        Uri videouri = Uri.parse(url);
                        videoView_tvhome.setVideoURI(videouri);

                        // Each selection replaces the prepared listener, so playback starts and
                        // the spinner hides only after the newly chosen stream is ready.
                        videoView_tvhome.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                // A zero delay defers the start to the next main-loop message,
                                // after onPrepared returns.
                                final Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        videoView_tvhome.start();
                                        progressBarrvhome.setVisibility(View.GONE);
                                    }
                                }, 0);
                            }
                        });
                        break;
                    case R.id.radio_low:
                        url = liveUrlResponse.getLiveUrlDetails().get(0).getVideoLq();
                        videouri = Uri.parse(url);
                        videoView_tvhome.setVideoURI(videouri);

                        videoView_tvhome.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                final Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        videoView_tvhome.start();
                                        progressBarrvhome.setVisibility(View.GONE);
                                    }
                                }, 0);
                            }
                        });
                        break;
                }
            }
        });
        // Checking a button that is not yet checked fires onCheckedChanged. On the first response
        // this loads the LQ URL, but if LQ is already checked no change event fires.
        LQ.setChecked(true);
    }

    private void setadapter() {
        // A new adapter is built for each banner response, and it reads the response's banner list
        // directly.
        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(this, bannerResponse.getBannerDetails());
        viewPager_banner.setAdapter(customPagerAdapter);
    }

    private void setlistners() {
        liveplay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linearLayout.setVisibility(View.INVISIBLE);
                Log.e(TAG, "onClicklive: ");


                try {

                    // Spaces are encoded before parsing, so a path such as "my stream" becomes
                    // "my%20stream".
                    Uri video = Uri.parse(video_url.replace(" ", "%20"));
                    videoView_tvhome.setVisibility(View.VISIBLE);
                    videoView_tvhome.setMediaController(mediacontroller);
                    videoView_tvhome.setVideoURI(video);
                    // VideoView records the start request and plays once the stream is prepared.
                    // The prepared listener set below also calls start.
                    videoView_tvhome.start();

                    // Live stream: hide the controller's seek bar and time display
                    int seekbarId = getResources().getIdentifier("mediacontroller_progress", "id", "android");
                    // Both ids are looked up by name among the platform's resources. If either id
                    // is missing, getIdentifier returns 0, the lookup yields null, and the call
                    // throws into the catch below.
                    SeekBar seekbar = (SeekBar) mediacontroller.findViewById(seekbarId);
                    seekbar.setVisibility(View.GONE);
                    seekbar.setClickable(false);
                    seekbar.setEnabled(false);
                    int timeId = getResources().getIdentifier("time", "id", "android");
                    TextView timeText = (TextView) mediacontroller.findViewById(timeId);
                    timeText.setVisibility(View.GONE);
                } catch (Exception e) {
                    Log.e("Error", e.getMessage());
                    e.printStackTrace();
                    progressBarrvhome.setVisibility(View.GONE);
                }

                // Focuses the video view so that touches and keys reach the attached media
                // controller.
                videoView_tvhome.requestFocus();
                // Replaces any listener installed by the quality selector, so this stream starts
                // and hides the spinner when it is ready.
                videoView_tvhome.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        videoView_tvhome.start();
                        progressBarrvhome.setVisibility(View.GONE);
                    }
                });
            }
        });


        maximiseview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(Tv_Home.this, FullScreen_Video.class);
                // Sends the fixed video_url and not the quality-selected url. The player's
                // position comes back through onActivityResult under RESUME_VIDEO_CODE.
                intent.putExtra(Constants.VIDEO_URL_KEY, video_url);

                startActivityForResult(intent, Constants.RESUME_VIDEO_CODE);

            }
        });
        search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Tv_Home.this, ProgramListings.class);
                // Opens ProgramListings with FROM_SEARCH_KEY set to true, where the "more" buttons
                // pass a MENU_KEY menu instead.
                intent.putExtra(Constants.FROM_SEARCH_KEY, true);
                startActivity(intent);
            }
        });
        more_ongoing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads menuModelResponse, which is assigned only by the MenuModelResponse
                // handler; until then the button does nothing. Only the first menu with id "3" is
                // opened.
                if (menuModelResponse == null) return;
                for (MenuInfo menuInfo : menuModelResponse.getMenuInfos()) {
                    if (menuInfo.getMenuId().equals("3")) {
                        Intent intent = new Intent(Tv_Home.this, ProgramListings.class);
                        intent.putExtra(Constants.MENU_KEY, menuInfo);
                        startActivity(intent);
                        break;
                    }
                }


            }
        });
        // Same lookup as the ongoing button, but for menu id "7", which the shows handler routes
        // to the coming-soon list.
        more_comingsoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (menuModelResponse == null) return;
                for (MenuInfo menuInfo : menuModelResponse.getMenuInfos()) {
                    if (menuInfo.getMenuId().equals("7")) {
                        Intent intent = new Intent(Tv_Home.this, ProgramListings.class);
                        intent.putExtra(Constants.MENU_KEY, menuInfo);
                        startActivity(intent);
                        break;
                    }
                }
            }
        });
        // Same lookup for menu id "5", the id whose shows fill the archive list.
        more_programarchive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (menuModelResponse == null) return;
                for (MenuInfo menuInfo : menuModelResponse.getMenuInfos()) {
                    if (menuInfo.getMenuId().equals("5")) {
                        Intent intent = new Intent(Tv_Home.this, ProgramListings.class);
                        intent.putExtra(Constants.MENU_KEY, menuInfo);
                        startActivity(intent);
                        break;
                    }
                }
            }
        });
        more_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent toreviews = new Intent(Tv_Home.this, ShowReviewActivity.class);
                toreviews.putExtra(Constants.REVIEW_KEY, reviewinfo);
                startActivity(toreviews);
            }
        });

        ivChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records which button started the sign-in screen under the key_from_screen
                // preference. The upload button stores "UploadVideo" under the same key.
                PreferenceManager.savePreference(getApplicationContext(), "key_from_screen", "ChatScreen");
                Intent intent = new Intent(getApplicationContext(), GoogleSigninActivity.class);
                startActivity(intent);
            }
        });

        ivUploadVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceManager.savePreference(getApplicationContext(), "key_from_screen", "UploadVideo");
                Intent intent = new Intent(getApplicationContext(), GoogleSigninActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The menu id is appended to the tag, so each menu is tracked on its own. For example, id "3"
     * gives "Tv_Home.loadShowsRequest3", which the ShowsResponse handler sends to the ongoing
     * list.
     */
    private void loadShows(String menuId) {
        if (!mApiClient.isRequestRunning(LOAD_SHOWS_REQUEST_TAG + menuId)) {
            mApiClient.getVideoList(LOAD_SHOWS_REQUEST_TAG + menuId, "1", menuId);
        }
    }

    private static final String LOAD_SHOWS_REQUEST_TAG = "Tv_Home.loadShowsRequest";

    @Subscribe
    public void onEventMainThread(ShowsResponse response) {

        if (response.getRequestTag().equalsIgnoreCase(LOAD_SHOWS_REQUEST_TAG + "3")) {
            Tvmenu_slider_adapter tvmenu_slider_adapter_ongoing = new Tvmenu_slider_adapter(response.getShowsInfo(), this);
            ongoing_programs.setAdapter(tvmenu_slider_adapter_ongoing);
            // Horizontal layout, so the programs scroll sideways as a strip.
            RecyclerView.LayoutManager layoutManager_ongoing = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            ongoing_programs.setLayoutManager(layoutManager_ongoing);
        } else if (response.getRequestTag().equalsIgnoreCase(LOAD_SHOWS_REQUEST_TAG + "5")) {
            Tvmenu_slider_adapter tvmenu_slider_adapter_archive = new Tvmenu_slider_adapter(response.getShowsInfo(), this);
            program_archive.setAdapter(tvmenu_slider_adapter_archive);
            RecyclerView.LayoutManager layoutManager_archive = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            program_archive.setLayoutManager(layoutManager_archive);
        } else if (response.getRequestTag().equalsIgnoreCase(LOAD_SHOWS_REQUEST_TAG + "7")) {
            Tvmenu_slider_adapter tvmenu_slider_adapter_comingsoon = new Tvmenu_slider_adapter(response.getShowsInfo(), this);
            coming_soon.setAdapter(tvmenu_slider_adapter_comingsoon);
            RecyclerView.LayoutManager layoutManager_comingsoon = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            coming_soon.setLayoutManager(layoutManager_comingsoon);
        }

    }


    @Subscribe
    public void onEventMainThread(MenuModelResponse response) {

        switch (response.getRequestTag()) {
            case MENU_REQUEST_TAG:
                menuModelResponse = response;
                Tv_CategoryMenu_RecyclerAdapter tv_menu_recyclerAdapter = new Tv_CategoryMenu_RecyclerAdapter(response.getMenuInfos(), this);
                tv_menu_recycler.setAdapter(tv_menu_recyclerAdapter);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                tv_menu_recycler.setLayoutManager(layoutManager);

                for (MenuInfo menuInfo : menuModelResponse.getMenuInfos()) {
                    loadShows(menuInfo.getMenuId());
                }
                break;
        }
    }


    @Subscribe
    public void onEventMainThread(CategoryModelResponse response) {

        switch (response.getRequestTag()) {
            case CATEGORY_REQUEST_TAG:

                break;
        }
    }

    @Subscribe
    public void onEventMainThread(ReviewResponse response) {
        switch (response.getRequestTag()) {
            case LOAD_REVIEWS_TAG:
                reviewResponse = response;
                Log.e(TAG, "reeviewresponse: " + response);
                ReviewsRecyclerAdapter reviewsRecyclerAdapter = new ReviewsRecyclerAdapter(response.getReviewDetails(), this);
                recyclerView_tvhome_reviews.setAdapter(reviewsRecyclerAdapter);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                recyclerView_tvhome_reviews.setLayoutManager(layoutManager);
                break;
        }
    }


    @Subscribe
    public void onEventMainThread(ApiErrorEvent event) {
        switch (event.getRequestTag()) {
            case MENU_REQUEST_TAG:
            case CATEGORY_REQUEST_TAG:
                Log.e(TAG, "onError: ");
                showMsg(getString(R.string.error_server_problem));
                break;

        }
    }

    @Subscribe
    public void onEventMainThread(ApiErrorWithMessageEvent event) {
        switch (event.getRequestTag()) {
            case MENU_REQUEST_TAG:
            case CATEGORY_REQUEST_TAG:
                Log.e(TAG, "onErrormsg: ");
                showMsg(event.getResultMsgUser());
                break;
        }
    }

    /**
     * Banner pager: each page inflates custombanerlayout and loads its banner image with Glide. It
     * is an inner class so it can pass Tv_Home.this to Glide. The page view itself is returned as
     * the key object, which is why isViewFromObject compares identity and destroyItem removes that
     * same view.
     */
    public class CustomPagerAdapter extends PagerAdapter {
        List<BannerDetail> bannerDetails = new ArrayList<>();

        public CustomPagerAdapter(Context context, List<BannerDetail> bannerDetail) {
            mContext = context;
            bannerDetails = bannerDetail;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Inflated with attachToRoot false and added by hand below, because a PagerAdapter
            // must add its page to the container in instantiateItem.
            ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.custombanerlayout, container, false);

            ImageView img_bannerimage = (ImageView) layout.findViewById(R.id.img_bannerimage);
            Glide.with(Tv_Home.this).load(bannerDetails.get(position).getBImage()).into(img_bannerimage);
            ((ViewPager) container).addView(layout);

            return layout;
        }

        @Override
        public int getCount() {
            // The page count follows the list it was given, so an empty banner list shows no
            // pages.
            return bannerDetails.size();
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        private Context mContext;

    }

    /**
     * Returns the header to its idle look when the image-visible broadcast arrives. It changes
     * visibility only and does not call any VideoView method.
     */
    public class IncomingReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is the one given to the IntentFilter field.
            if (intent.getAction().equals(Constants.ACTION_IMAGE_VISIBLE)) {
                System.out.println("GOT THE INTENT");
                videoView_tvhome.setVisibility(View.GONE);
                progressBarrvhome.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
            }
        }
    }
}
