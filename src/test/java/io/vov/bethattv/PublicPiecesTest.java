/*
 * Exercises pieces that can be built on their own: the image viewer screen, several RecyclerView
 * adapters hosted by bind(), and the ApiClient's request tracking. The adapter tests parse
 * fixtures with Gson straight into the model types, pass null as the first constructor argument
 * and read rows through rows(). The last test registers a listener on the default EventBus to see
 * which review answers are posted, and unregisters it in finally.
 */
package io.vov.bethattv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.vov.bethattv.Activity.ImageViewerActivity;
import io.vov.bethattv.Adapters.AllReviewsRecyclerAdapter;
import io.vov.bethattv.Adapters.CategoryList_RecyclerAdapter;
import io.vov.bethattv.Adapters.CountryListAdapter;
import io.vov.bethattv.Adapters.ReviewsRecyclerAdapter;
import io.vov.bethattv.Adapters.VideoListAdapter;
import io.vov.bethattv.Model.CountryResponseModel;
import io.vov.bethattv.Model.UploadVideoListResponse;
import io.vov.bethattv.network.ApiClient;
import io.vov.bethattv.network.response.model.MenuInfo;
import io.vov.bethattv.network.response.model.ReviewDetail;
import io.vov.bethattv.network.response.model.ReviewResponse;
import io.vov.bethattv.network.response.model.ShowsInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PublicPiecesTest extends AppTestBase {

    @Test
    public void showsTheImageUnderAPhotoToolbarThatGoesBack() {
        // The path names no existing file, so the viewer must fall back to its placeholder
        // drawable.
        ImageViewerActivity viewer = start(ImageViewerActivity.class, new Intent().putExtra("image_path", "/sdcard/none.jpg"));
        assertEquals(R.drawable.img_placeholder, shadowOf(((ImageView) viewer.findViewById(R.id.iv_image_view)).getDrawable()).getCreatedFromResId());
        assertEquals(ContextCompat.getColor(viewer, R.color.colorPrimaryDark), viewer.getWindow().getStatusBarColor());
        Toolbar toolbar = viewer.findViewById(R.id.toolbar);
        assertEquals("Photo", toolbar.getTitle().toString());
        // The navigation button is found by scanning the toolbar's children for an ImageButton,
        // and clicking it must finish the viewer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(viewer.isFinishing());
    }

    /**
     * Hosts the adapter in a plain activity with a vertical LinearLayoutManager; setContentView
     * attaches the list so its rows are laid out as child views for getChildAt and performClick.
     */
    private RecyclerView bind(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        return list;
    }

    @Test
    public void filtersTheCountriesAndReportsATap() {
        // Gson's fromJson reads leniently, so these fixtures can use unquoted keys and single
        // quotes.
        List<CountryResponseModel.data> countries = new Gson().fromJson("[{name:'Spain'},{name:'France'},{name:'Japan'},{name:'Peru'}]",
                new TypeToken<List<CountryResponseModel.data>>() { }.getType());
        CountryListAdapter adapter = new CountryListAdapter(null, countries);
        List<Integer> taps = new ArrayList<>();
        adapter.SetOnItemClickListener((view, position) -> taps.add(position));
        RecyclerView list = bind(adapter);
        assertEquals(Arrays.asList("Spain", "France", "Japan", "Peru"), rows(list));

        // Filtering ignores case and matches anywhere in the name: "AN" keeps France and Japan and
        // drops Spain and Peru. The listener gets positions in the filtered list, so the tap on
        // Japan reports 1. An empty filter brings back all four in their first order.
        adapter.filter("AN");
        assertEquals(Arrays.asList("France", "Japan"), rows(list));
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), taps);
        adapter.filter("");
        assertEquals(Arrays.asList("Spain", "France", "Japan", "Peru"), rows(list));
    }

    @Test
    public void listsASingleReviewAndTheShowsOfMenusWithoutAMenu() {
        // Both review adapters take a single ReviewDetail and show one row of message, name and
        // date, with null as their second argument.
        ReviewDetail review = new Gson().fromJson("{name:'Asha',review_message:'Great',createddate:'2026/12/10'}", ReviewDetail.class);
        assertEquals(Arrays.asList("Great / Asha / 2026/12/10"), rows(bind(new ReviewsRecyclerAdapter(review, null))));
        assertEquals(Arrays.asList("Great / Asha / 2026/12/10"), rows(bind(new AllReviewsRecyclerAdapter(review, null))));

        List<ShowsInfo> shows = new Gson().fromJson("[{video_name:'Kids Hour',cat_name:'Kids',video_property:[]}]",
                new TypeToken<List<ShowsInfo>>() { }.getType());
        // An empty menu list must not stop the category adapter from showing each show as name and
        // category.
        RecyclerView list = bind(new CategoryList_RecyclerAdapter(shows, RuntimeEnvironment.getApplication(), new ArrayList<MenuInfo>()));
        assertEquals(Arrays.asList("Kids Hour / Kids"), rows(list));
    }

    @Test
    public void listsUploadedVideosByTitleAndReportsATap() {
        // Rows show only the title; the VideoPath values are parsed but not shown in the rows.
        ArrayList<UploadVideoListResponse> videos = new Gson().fromJson(
                "[{Title:'Festival',VideoPath:'upload~/video/festival.mp4'},{Title:'Interview',VideoPath:'upload~/video/a.mp4'}]",
                new TypeToken<ArrayList<UploadVideoListResponse>>() { }.getType());
        VideoListAdapter adapter = new VideoListAdapter(null, videos);
        List<Integer> taps = new ArrayList<>();
        adapter.SetOnItemClickListener((view, position) -> taps.add(position));
        RecyclerView list = bind(adapter);
        assertEquals(Arrays.asList("Festival", "Interview"), rows(list));
        list.getChildAt(0).performClick();
        assertEquals(Arrays.asList(0), taps);
    }

    /** Counts the review answers that reach EventBus. */
    public static class Answers {
        /**
         * Tags are kept in arrival order, so the test can check both which requests answered and
         * in what order.
         */
        final List<String> tags = new ArrayList<>();

        @Subscribe
        public void on(ReviewResponse response) {
            tags.add(response.getRequestTag());
        }
    }

    @Test
    public void tracksARequestUntilItEndsAndSilencesACancelledOne() throws Exception {
        ApiClient client = BethatTVApp.getApiClient();
        Answers answers = new Answers();
        EventBus.getDefault().register(answers);
        try {
            client.getReviews("first");
            // The tag is the handle: isRequestRunning is true right after getReviews and turns
            // false once the answer has been handled.
            assertTrue(client.isRequestRunning("first"));
            waitFor(() -> !client.isRequestRunning("first"));
            assertEquals(Arrays.asList("first"), answers.tags);

            client.getReviews("second");
            // Cancelling a running request returns true once; a second cancel of the same tag
            // returns false because it is no longer tracked. Waiting until two tags arrive and
            // finding first and third shows the cancelled answer never reached EventBus while a
            // later request still did.
            assertTrue(client.cancelRequest("second"));
            assertFalse(client.isRequestRunning("second"));
            assertFalse(client.cancelRequest("second"));
            client.getReviews("third");
            waitFor(() -> answers.tags.size() == 2);
            assertEquals(Arrays.asList("first", "third"), answers.tags);
        } finally {
            // Unregistering here keeps this listener from collecting posts in later tests even
            // when an assertion above fails.
            EventBus.getDefault().unregister(answers);
        }
    }
}
