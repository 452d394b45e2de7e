/*
 * Shows a horizontal strip of the next 30 days and, below it, the program schedule for one date,
 * fetched through the shared API client. onCreate binds views, builds the day list and its
 * adapter, then requests today's schedule; a ScheduleEvent later requests another date. Replies
 * and errors arrive as event-bus events and are matched against PROGRAM_SCHEDULE_REQUEST_TAG, so
 * replies to other requests are ignored. A non-empty schedule gets a new list adapter, while an
 * empty result or a server message hides the list and its title.
 */
package io.vov.bethattv;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import io.vov.bethattv.Adapters.ScheduleRecyclerAdapter;
import io.vov.bethattv.Adapters.weekrecycleradapter;
import io.vov.bethattv.POJOs.ProgramWeekSchdulePojo;
import io.vov.bethattv.POJOs.ScheduleSlider;
import io.vov.bethattv.events.ApiErrorEvent;
import io.vov.bethattv.events.ApiErrorWithMessageEvent;
import io.vov.bethattv.network.response.model.ProgramScheduleInfo;
import io.vov.bethattv.network.response.model.ProgramScheduleResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ProgramScheduleActivity extends BaseActivity {
    /**
     * Sent with every schedule request and checked by each handler below to pick out this screen's
     * replies.
     */
    private static final String PROGRAM_SCHEDULE_REQUEST_TAG = "ProgramScheduleActivity.loadschedulerequest";
    private static final String LOGTAG = "ProgramScheduleActivity";
    private RecyclerView recyclerView_week;
    private RecyclerView recyclerView_programschedule;
    private List<ProgramWeekSchdulePojo> week = new ArrayList<ProgramWeekSchdulePojo>();
    /**
     * Day entries for the week strip, rebuilt by filllist and handed to the week adapter.
     */
    private ArrayList<ScheduleSlider> arrayDate = new ArrayList<>();
    private ImageButton searchbutton, backbutton;
    private TextView Activitytitle, scheduletitle;
    /**
     * Last schedule response carrying this screen's tag; setadapter reads its list.
     */
    ProgramScheduleResponse programScheduleResponse;
    ProgramScheduleInfo programScheduleInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(io.vov.bethattv.R.layout.activity_program_schedule);
        // Views are bound first because setlistners uses backbutton and setadapters uses
        // recyclerView_week; the day list is filled before the adapter receives it.
        setviews();
        setlistners();
        filllist();
        setadapters();
        // Same yyyy/MM/dd pattern as filllist, so the first request's date matches the full date
        // stored in the first day entry.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Calendar cal = Calendar.getInstance();
        String currentDateforFirst = dateFormat.format(cal.getTime());
        loadschedule(currentDateforFirst);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    private void setviews() {
        searchbutton = (ImageButton) findViewById(io.vov.bethattv.R.id.searchbtn_toolbar);
        searchbutton.setVisibility(View.GONE);
        recyclerView_week = (RecyclerView) findViewById(io.vov.bethattv.R.id.recycler_week);
        // Tells RecyclerView that adapter changes do not change the view's own size, so it can
        // skip re-measuring itself.
        recyclerView_week.setHasFixedSize(true);
        recyclerView_programschedule = (RecyclerView) findViewById(io.vov.bethattv.R.id.recycler_programschedule);
        recyclerView_programschedule.setHasFixedSize(true);
        Activitytitle = (TextView) findViewById(R.id.Activityname_toolbar);
        Activitytitle.setText("Program Schedule");
        scheduletitle = (TextView) findViewById(R.id.recyclerviewtitle);
        backbutton = (ImageButton) findViewById(R.id.backbtn_toolbar);
    }

    /**
     * Reloads the schedule for whatever date string the event carries; the string reaches the API
     * call unchanged.
     */
    @Subscribe
    public void onEventMainThread(ProgramScheduleActivity.ScheduleEvent e) {
        loadschedule(e.getdate());
    }

    /**
     * Carries only the date to load; as a non-static inner class it can be created only with an
     * enclosing activity instance.
     */
    public class ScheduleEvent {
        private String date;

        public String getdate() {
            return date;
        }

        public ScheduleEvent(String date) {
            this.date = date;
        }
    }


    private void loadschedule(String date) {

        // There is no isRequestRunning check here, so every call starts a request; its reply comes
        // back as a ProgramScheduleResponse or an API error event with this tag.
        mApiClient.getSchedule(PROGRAM_SCHEDULE_REQUEST_TAG, "1",date);
    }

    private void setlistners() {


        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void filllist() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Calendar cal = Calendar.getInstance();
        String[] strDays = new String[30];
        // Cleared so a repeated call leaves 30 entries rather than appending another 30.
        arrayDate.clear();
        // Add the next 30 days, starting today, to the array
        for (int i = 0; i < 30; i++) {
            // Each pass formats the calendar before advancing it one day, so entry 0 is today and
            // entry 29 is 29 days ahead.
            strDays[i] = dateFormat.format(cal.getTime());
            System.out.println("date :"+strDays[i]);
            // Android's DateFormat gives the short month name for MMM, the short weekday name for
            // EEE and a two-digit day for dd.
            String month = (String) DateFormat.format("MMM", cal);
            String year = (String) DateFormat.format("yyyy", cal);
            String dayofweek = (String) DateFormat.format("EEE", cal);
            String day = (String) DateFormat.format("dd", cal);
            cal.add(Calendar.DATE, 1);
            ScheduleSlider scheduleSlider = new ScheduleSlider();
            scheduleSlider.setDate(dayofweek);
            // The visible label is the short month name, a space and the two-digit day; setDate
            // gets the weekday and setFullDate the yyyy/MM/dd form used for requests.
            scheduleSlider.setDay(month + " " + day);
            scheduleSlider.setFullDate(strDays[i]);

            arrayDate.add(scheduleSlider);
        }
    }

    private void setadapters() {
        weekrecycleradapter adapter = new weekrecycleradapter(arrayDate, this);
        recyclerView_week.setAdapter(adapter);
        // HORIZONTAL lays the days out side by side in one scrolling row.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView_week.setLayoutManager(layoutManager);
    }

    @Subscribe
    public void onEventMainThread(ProgramScheduleResponse response) {
        // Replies from other requests that share this event type fall through the switch
        // untouched.
        switch (response.getRequestTag()) {
            case PROGRAM_SCHEDULE_REQUEST_TAG:
                programScheduleResponse = response;
                // A null list and an empty list are both treated as no schedule for the date.
                if (programScheduleResponse.getProgramScheduleListList() != null && programScheduleResponse.getProgramScheduleListList().size() > 0) {
                    scheduletitle.setVisibility(View.VISIBLE);
                    recyclerView_programschedule.setVisibility(View.VISIBLE);
                    setadapter();
                } else {
                    // INVISIBLE hides the title and list but keeps their space in the layout.
                    scheduletitle.setVisibility(View.INVISIBLE);
                    recyclerView_programschedule.setVisibility(View.INVISIBLE);
                }
                Log.e(LOGTAG, "response: " + response);
                break;
        }
    }

    /**
     * Each successful response gets a fresh vertical layout manager and adapter, replacing the
     * list shown for the previous date.
     */
    private void setadapter() {
        recyclerView_programschedule = (RecyclerView) findViewById(io.vov.bethattv.R.id.recycler_programschedule);
        recyclerView_programschedule.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager_schedule = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView_programschedule.setLayoutManager(layoutManager_schedule);

        ScheduleRecyclerAdapter scheduleadapter = new ScheduleRecyclerAdapter(programScheduleResponse.getProgramScheduleListList(), this);
        recyclerView_programschedule.setAdapter(scheduleadapter);
    }

    @Subscribe
    public void onEventMainThread(ApiErrorEvent event) {
        switch (event.getRequestTag()) {
            case PROGRAM_SCHEDULE_REQUEST_TAG:
                // A plain API error only shows the generic server message; the schedule views keep
                // whatever they showed before.
                showMsg(getString(R.string.error_server_problem));
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(ApiErrorWithMessageEvent event) {
        switch (event.getRequestTag()) {
            case PROGRAM_SCHEDULE_REQUEST_TAG:
                // Shows the server's user message and hides the schedule and its title, just as an
                // empty result does.
                showMsg(event.getResultMsgUser());
                recyclerView_programschedule.setVisibility(View.INVISIBLE);
                scheduletitle.setVisibility(View.INVISIBLE);
                break;
        }
    }

}
