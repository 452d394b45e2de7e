/*
 * Lists shows for a menu category or for a search query in a vertical list, and turns a reminder
 * on a show into a calendar entry. Three request tags separate the calls made through the shared
 * API client. Each request is skipped while one with the same tag is running, and each bus
 * response is matched back by its tag. Show lists and search results share one handler that
 * replaces the list adapter each time. A ReminderEvent triggers a video detail request, whose
 * response supplies the start time handed to the device calendar.
 */
package io.vov.bethattv;

import android.content.Intent;
import android.net.ParseException;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import io.vov.bethattv.Adapters.CategoryList_RecyclerAdapter;
import io.vov.bethattv.POJOs.ProgramListings_pojo;
import io.vov.bethattv.events.ApiErrorEvent;
import io.vov.bethattv.events.ApiErrorWithMessageEvent;
import io.vov.bethattv.network.response.model.MenuInfo;
import io.vov.bethattv.network.response.model.MenuModelResponse;
import io.vov.bethattv.network.response.model.ShowsInfo;
import io.vov.bethattv.network.response.model.ShowsResponse;
import io.vov.bethattv.network.response.model.VideoDetailResponse;
import io.vov.bethattv.network.response.model.VideoInfo;
import io.vov.bethattv.utils.Constants;
import io.vov.bethattv.utils.Helper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ProgramListings extends BaseActivity {
    private static final String TAG = ProgramListings.class.getSimpleName();
    private RecyclerView recyclerView_programschedule;
    private TextView ActivityTitle;
    private ImageButton back_button_programschedule, search_button_programschedle;
    private List<ProgramListings_pojo> schedule = new ArrayList<>();
    private EditText searchtext;
    private MenuInfo menuInfo;
    MenuModelResponse menuModelResponse;
    private static final String LOGTAG = "ProgramListings";
    public static final String LOAD_SHOWS_REQUEST_TAG = "ProgramListings.loadShowsRequest";
    private static final String LOAD_SEARCHED_ITEMS_TAG = "ProgramListings.loadsearcheresultrequest";
    private static final String VIDEO_DETAIL_REQUEST_TAG = "ProgramListings.videoDetailRequest";
    private VideoInfo videoInfo;
    private ShowsInfo showsInfo;
    /**
     * Time text of the last reminder, expected in the yyyy/MM/dd HH:mm:ss form that setAlarm
     * parses.
     */
    private String datetime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_programlistings);

        ActivityTitle = (TextView) findViewById(R.id.Activityname_toolbar);

        set_views();

        // Without a menu extra, menuInfo stays null and the title falls back to "Search...".
        if (getIntent().hasExtra(Constants.MENU_KEY)) {
            menuInfo = getIntent().getParcelableExtra(Constants.MENU_KEY);
            ActivityTitle.setText(menuInfo.getMenuName());
        } else {
            ActivityTitle.setText("Search...");
        }


        // Without the from-search extra, the menu extra is required, because loadShows reads
        // menuInfo.
        // When opened from search, nothing loads until the user searches.
        if (!getIntent().hasExtra(Constants.FROM_SEARCH_KEY)) {
            loadShows();
        } else {
            searchtext.setVisibility(View.VISIBLE);
            ActivityTitle.setVisibility(View.INVISIBLE);
        }

        set_listners();

    }

    /**
     * Needs menuInfo, so it is only called when the activity was not opened from search.
     */
    private void loadShows() {
        if (!mApiClient.isRequestRunning(LOAD_SHOWS_REQUEST_TAG)) {
            mApiClient.getVideoList(LOAD_SHOWS_REQUEST_TAG, "1", menuInfo.getMenuId());
        }
    }

    private void set_views() {

        searchtext = (EditText) findViewById(R.id.edysearch);
        back_button_programschedule = (ImageButton) findViewById(R.id.backbtn_toolbar);
        search_button_programschedle = (ImageButton) findViewById(R.id.searchbtn_toolbar);
        recyclerView_programschedule = (RecyclerView) findViewById(R.id.programschedule_recycler);
        recyclerView_programschedule.setHasFixedSize(true);

    }

    private void set_listners() {


        // The box is hidden before onBackPressed runs, so isShown is then false and the toolbar
        // back button always closes the screen.
        back_button_programschedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
searchtext.setVisibility(View.INVISIBLE);
                ActivityTitle.setVisibility(View.VISIBLE);
                onBackPressed();
            }
        });


        search_button_programschedle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                searchtext.setVisibility(View.VISIBLE);
                ActivityTitle.setVisibility(View.INVISIBLE);
               // The keyboard is forced visible and the box focused. A search is also sent at once
               // with whatever text the box holds, which may be empty.
               getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                Helper.showKeyBoard(ProgramListings.this, searchtext);
                searchtext.requestFocus();
                search();


            }
        });


        searchtext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView searchtext, int actionId, KeyEvent keyEvent) {
                Log.e(TAG, "onEditorAction: ");
                boolean handled = false;
                // Only the keyboard's search action sends a query; returning false leaves other
                // actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    handled = true;
                }
                return handled;
            }
        });

    }


    @Override
    public void onBackPressed() {
  // A shown search box is hidden first; only then does back close the screen.
  if(searchtext.isShown())
  {
      searchtext.setVisibility(View.INVISIBLE);
      ActivityTitle.setVisibility(View.VISIBLE);
  }else super.onBackPressed();

    }

    private void search() {

        if (!mApiClient.isRequestRunning(LOAD_SEARCHED_ITEMS_TAG)) {
            // Without a menu, as when opened from search, the query runs with an empty menu id.
            mApiClient.getSearchVideoList(LOAD_SEARCHED_ITEMS_TAG,
                    "1", menuInfo == null ? "" : menuInfo.getMenuId(),
                    searchtext.getText().toString());
        }

    }


    private void loadVideoDetail(ShowsInfo showsInfo) {
        if (!mApiClient.isRequestRunning(VIDEO_DETAIL_REQUEST_TAG)) {
            mApiClient.getVideoDetails(VIDEO_DETAIL_REQUEST_TAG,
                    "1",showsInfo.getVideoId());

        }
    }


    @Subscribe
    public void onEventMainThread(ShowsResponse response) {
        switch (response.getRequestTag()) {


            case LOAD_SHOWS_REQUEST_TAG:
            case LOAD_SEARCHED_ITEMS_TAG: {
                CategoryList_RecyclerAdapter ongoing_programs_adapter;
                // A status of "false" installs an adapter with no data, which clears the previous
                // list. Otherwise the shows are listed with the current menu, which may be null
                // after a search.
                if (response.getStatus().equalsIgnoreCase("false")) {
                    ongoing_programs_adapter = new CategoryList_RecyclerAdapter(getApplicationContext(), null, null);

                } else {

                    ongoing_programs_adapter = new CategoryList_RecyclerAdapter(getApplicationContext(), response.getShowsInfo(),menuInfo);

                }

                recyclerView_programschedule.setAdapter(ongoing_programs_adapter);
                // A new layout manager is attached on every response, together with the new
                // adapter.
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                recyclerView_programschedule.setLayoutManager(layoutManager);

                break;
            }

        }
    }


    @Subscribe
    public void onEventMainThread(ApiErrorEvent event) {
        switch (event.getRequestTag()) {
            case LOAD_SHOWS_REQUEST_TAG:
            case LOAD_SEARCHED_ITEMS_TAG:{
                showMsg(getString(R.string.error_server_problem));
                break;
            }
        }
    }

    @Subscribe
    public void onEventMainThread(ApiErrorWithMessageEvent event) {
        switch (event.getRequestTag()) {
            case LOAD_SHOWS_REQUEST_TAG:
            case LOAD_SEARCHED_ITEMS_TAG:
                showMsg(event.getResultMsgUser());
        }

    }

    @Subscribe
    public void onEventMainThread(VideoDetailResponse response) {
        switch (response.getRequestTag()) {
            case VIDEO_DETAIL_REQUEST_TAG:{
            setAlarm(response);
                break;
            }

        }

    }

    /**
     * Posted from elsewhere with the show to remind about; only its video id goes into the detail
     * request.
     */
    @Subscribe
    public void onEventMainThread(ReminderEvent event) {
        loadVideoDetail(event.getShowsInfo());
    }


    // Adds a calendar entry starting 10 minutes before the show and ending an hour after it.
    private void setAlarm(VideoDetailResponse response) {
        // The first video property's value is taken as the show time when any exist, and the
        // creation date is used otherwise.
        datetime=response.getVideoInfo().getVideoProperty().size()>0?response.getVideoInfo().getVideoProperty().get(0).getVValue(): response.getVideoInfo().getCreateddate();
        Log.e(TAG, "setAlarm: " + datetime);
        SimpleDateFormat f;

        try {
            // Parsed in the device's default time zone and locale.
            f = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            Date d = f.parse(datetime);
            // Offsets are 600000 ms before and 3600000 ms after the parsed time, so a show at
            // 20:00 gives an entry from 19:50 to 21:00.
            addToCalendar(response.getVideoInfo().getVideoName(), response.getVideoInfo().getVideoLongDec(), d.getTime() - (10 * 60 * 1000), d.getTime() + (60 * 60 * 1000));
        } catch (ParseException e1) {

            e1.printStackTrace();
        } catch (java.text.ParseException e1) {
            showMsg(getString(R.string.error_reminder_date));
            e1.printStackTrace();
        }

    }


    private void addToCalendar(String title, String description, long start, long end) {
        // From API 14 the event is inserted through CalendarContract with its fields prefilled.
        // Older versions use the generic event edit intent with the older extra names and mark the
        // entry all-day.
        if (Build.VERSION.SDK_INT >= 14) {

            Intent intent = new Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start)
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end)
                    .putExtra(CalendarContract.Events.TITLE, title)
                    .putExtra(CalendarContract.Events.DESCRIPTION, description)
                    .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
            startActivity(intent);
        } else {
            Calendar cal = Calendar.getInstance();
            Intent intent = new Intent(Intent.ACTION_EDIT);
            intent.setType("vnd.android.cursor.item/event");
            intent.putExtra("beginTime", start);
            intent.putExtra("allDay", true);
            intent.putExtra("endTime", end);
            intent.putExtra("title", title);
            intent.putExtra("description", description);
            startActivity(intent);
        }

    }

    /**
     * An inner class, so an instance needs an enclosing ProgramListings; it only carries the show
     * the reminder is for.
     */
    public class ReminderEvent {

        public ShowsInfo getShowsInfo() {
            return showsInfo;
        }

        private ShowsInfo showsInfo;
        public ReminderEvent(ShowsInfo showsInfo) {
                this.showsInfo=showsInfo;
        }
    }
}
