/*
 * Shows a list of reviews fetched through the shared API client, with a back button and a floating
 * button that opens the add-review screen. onCreate binds views, wires listeners, then requests
 * reviews under LOAD_REVIEWS_TAG. The ReviewResponse with that tag is stored and turned into a
 * vertical list adapter, and responses with other tags are ignored.
 */
package io.vov.bethattv;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import io.vov.bethattv.Adapters.AllReviewsRecyclerAdapter;
import io.vov.bethattv.network.response.model.ReviewDetail;
import io.vov.bethattv.network.response.model.ReviewResponse;

import org.greenrobot.eventbus.Subscribe;

public class ShowReviewActivity extends BaseActivity {

    public static final String TAG = ShowReviewActivity.class.getSimpleName();
    /**
     * Used both to avoid a duplicate request and to select this screen's ReviewResponse.
     */
    private static final String LOAD_REVIEWS_TAG = ".showReviewActivity.loadtreviewsrequest";
    private static final String LOGTAG = ".showReviewActivity";
    private ImageButton imgb_back, imgb_search;
    private RecyclerView recyclerView_reviews;
    private FloatingActionButton fab_addreview;
    private TextView Activitytitle;
    ReviewResponse reviewResponse;
    private ReviewDetail reviewDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(io.vov.bethattv.R.layout.activity_show_review);
        setviews();
        setlistners();
        loadReviews();

    }

    private void loadReviews() {

        // Does nothing while a request with this tag is still running, so repeated calls never
        // start a second one at the same time.
        if (!mApiClient.isRequestRunning(LOAD_REVIEWS_TAG)) {
            mApiClient.getReviews(LOAD_REVIEWS_TAG);
        }


    }


    private void setviews() {
        Activitytitle = (TextView) findViewById(io.vov.bethattv.R.id.Activityname_toolbar);
        Activitytitle.setText("Reviews");
        imgb_search = (ImageButton) findViewById(io.vov.bethattv.R.id.searchbtn_toolbar);
        // INVISIBLE rather than GONE keeps the search button's space in the toolbar.
        imgb_search.setVisibility(View.INVISIBLE);
        imgb_back = (ImageButton) findViewById(io.vov.bethattv.R.id.backbtn_toolbar);
        recyclerView_reviews = (RecyclerView) findViewById(io.vov.bethattv.R.id.recycler_reviews);
        recyclerView_reviews.setHasFixedSize(true);
        fab_addreview = (FloatingActionButton) findViewById(io.vov.bethattv.R.id.fab_addreview);
    }

    private void setlistners() {

        imgb_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Reviews are requested only in onCreate, so coming back from the add-review screen shows
        // the list loaded earlier.
        fab_addreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent to_addreview = new Intent(ShowReviewActivity.this, AddReviewActivity.class);
                startActivity(to_addreview);
            }
        });
    }


    @Subscribe
    public void onEventMainThread(ReviewResponse response) {
        // There is no null or empty check, so the adapter receives the review list exactly as the
        // response holds it.
        switch (response.getRequestTag()) {
            case LOAD_REVIEWS_TAG:
                reviewResponse = response;
                Log.e(TAG,"reeviewresponse: "+ response);
                setadapters();
                break;
        }
    }

        /**
         * Each tagged response builds a new adapter and vertical layout manager, replacing any
         * list shown before.
         */
        private void setadapters() {
            AllReviewsRecyclerAdapter allreviewsRecyclerAdapter = new AllReviewsRecyclerAdapter(reviewResponse.getReviewDetails(), this);
            recyclerView_reviews.setAdapter(allreviewsRecyclerAdapter);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView_reviews.setLayoutManager(layoutManager);
            Log.e(TAG,"setadapters: "+ reviewDetail);

        }


}
