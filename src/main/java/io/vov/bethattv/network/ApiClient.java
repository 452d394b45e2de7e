/*
 * Builds a cached OkHttp client and a Retrofit APIService, then offers one method per endpoint.
 * Each method wraps the call in a request object, stores it in a map under the caller's tag, and
 * executes it. The map lets cancelRequest and isRequestRunning find a request by its tag. An entry
 * is removed on cancel, or when a RequestFinishedEvent with that tag arrives on the default
 * EventBus, which the constructor registers for. Reusing a tag while its request is pending
 * overwrites the entry, so the earlier request can no longer be cancelled through this client.
 */
package io.vov.bethattv.network;

import android.app.Application;
import android.util.Log;

import io.vov.bethattv.events.RequestFinishedEvent;
import io.vov.bethattv.network.requests.AbstractApiRequest;
import io.vov.bethattv.network.requests.AddReviewsRequest;
import io.vov.bethattv.network.requests.BannerRequest;
import io.vov.bethattv.network.requests.CategoryModelRequest;
import io.vov.bethattv.network.requests.LanguageModelRequest;
import io.vov.bethattv.network.requests.LiveUrlRequest;
import io.vov.bethattv.network.requests.LoadShowsRequest;
import io.vov.bethattv.network.requests.MenuModelRequest;
import io.vov.bethattv.network.requests.ProgramScheduleRequest;
import io.vov.bethattv.network.requests.ReviewRequest;
import io.vov.bethattv.network.requests.SearchVideosRequest;
import io.vov.bethattv.network.requests.VideoDetailsRequest;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static final String LOGTAG = ApiClient.class.getSimpleName();

    /**
     * The web service's host, from the system property "bethattv.api.host" (runs and tests point
     * it at the stub server); read each time it is needed.
     */
    public static String apiHost() {
        // The default is used when the property is unset. Here the host is read only in the
        // constructor, so a later change affects only clients built afterwards.
        return System.getProperty("bethattv.api.host", "https://api.example");
    }

    /**
     * The path ends with "/", as Retrofit requires of a base URL, and Retrofit's builder throws
     * IllegalArgumentException otherwise. A host that ends in "/" would produce a double slash.
     */
    private static final String API_BASE_PATH = "/ws/webservice/";

    /**
     * These are static but rebuilt by every constructor, so a second ApiClient replaces them for
     * all instances.
     */
    private static Retrofit.Builder builder;
    private static OkHttpClient httpClient;
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes, which is the most the disk cache may hold.
     */
    private static final int DISK_CACHE_SIZE = 50 * 1024 * 1024;
    /**
     * The value is in seconds and is applied separately to connect, write and read, so a slow
     * response can take longer than 30 seconds in total.
     */
    private static final int HTTP_TIMEOUT = 30;

    /**
     * The interceptor passes the request on and returns the response unchanged.
     */
    private static Interceptor requestInterceptor = new Interceptor() {
        @Override
        public Response intercept(final Chain chain) throws IOException {

            final Response response = chain.proceed(chain.request());

            return response;
        }
    };

    private final APIService mAPIService;


    /**
     * The map is keyed by request tag and holds at most one request per tag, since a later put
     * with the same tag replaces the earlier one.
     */
    private final Map<String, AbstractApiRequest> requests;

    public ApiClient(final Application app) {
        // Creating the Cache
        File cacheDir = new File(app.getCacheDir(), "http");
        Cache cache = new Cache(cacheDir, DISK_CACHE_SIZE);
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder().cache(cache);
        httpClient = okBuilder
                .connectTimeout(HTTP_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(HTTP_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(HTTP_TIMEOUT, TimeUnit.SECONDS).build();

        builder = new Retrofit.Builder();
        Retrofit retrofit = builder.addConverterFactory(GsonConverterFactory.create())
                .baseUrl(apiHost() + API_BASE_PATH).client(httpClient)
                .build();
        mAPIService = retrofit.create(APIService.class);
        this.requests = new HashMap<>();

        // Registering here is what lets onEvent receive RequestFinishedEvent and clear finished
        // tags.
        EventBus.getDefault().register(this);
    }


    public void getLanguages(final String requestTag) {
        final LanguageModelRequest request = new LanguageModelRequest(mAPIService, requestTag);
        // The entry is stored before execute, so a finish event posted during execute still finds
        // and removes it. In the reverse order, a stale entry would remain.
        this.requests.put(requestTag, request);
        request.execute();
    }

    public void getCategories(final String requestTag, final String lang_id) {
        final CategoryModelRequest request = new CategoryModelRequest(mAPIService, requestTag, lang_id);
        this.requests.put(requestTag, request);
        request.execute();
    }

    public void getMenu(final String requestTag, final String lang_id) {
        final MenuModelRequest request = new MenuModelRequest(mAPIService, requestTag, lang_id);
        this.requests.put(requestTag, request);
        request.execute();
    }


    public void getVideoList(final String requestTag,
                             final String lang_id,
                             final String menu_id) {
        final LoadShowsRequest request = new LoadShowsRequest(mAPIService, requestTag,lang_id,menu_id);
        this.requests.put(requestTag, request);
        request.execute();

    }

    public void getSearchVideoList(final String requestTag,
                                   final String lang_id,
                                   final String menu_id,
                                    final String search) {
        final SearchVideosRequest request = new SearchVideosRequest(mAPIService, requestTag,lang_id,menu_id,search);
        this.requests.put(requestTag, request);
        request.execute();
    }


    public void getReviews(final String requestTag) {
        final ReviewRequest request = new ReviewRequest(mAPIService, requestTag);
        this.requests.put(requestTag, request);
        request.execute();
    }

    public void addReviews(final String requestTag,
                             final String name,
                             final String email,
                             final String contact,
                             final String review_message) {
        final AddReviewsRequest request = new AddReviewsRequest(mAPIService, requestTag,
                                name,email,contact,review_message);
        this.requests.put(requestTag, request);
        request.execute();
    }


    public void getSchedule(final String requestTag, final String menu_id, final String date) {
        final ProgramScheduleRequest request = new ProgramScheduleRequest(mAPIService, requestTag,menu_id,date);
        this.requests.put(requestTag, request);
        request.execute();
        // This logs every schedule request at error level, whatever the outcome.
        Log.e(LOGTAG, "getSchedule: "+request );
    }

    public void get_banner(final String requestTag) {
        final BannerRequest request = new BannerRequest(mAPIService, requestTag);
        this.requests.put(requestTag, request);
        request.execute();
    }


    public void getVideoDetails(final String requestTag, final String lang_id, final String video_id) {
        final VideoDetailsRequest request = new VideoDetailsRequest(mAPIService, requestTag,lang_id,video_id);
        this.requests.put(requestTag, request);
        request.execute();
    }

    public void getLiveVideoQuality(final String requestTag) {
        final LiveUrlRequest request = new LiveUrlRequest(mAPIService, requestTag);
        this.requests.put(requestTag, request);
        request.execute();
    }



    /**
     * The method returns true only if the tag had an entry. For example, with "shows" pending, the
     * first cancelRequest("shows") cancels it, removes it and returns true, and a second call
     * returns false.
     */
    public boolean cancelRequest(final String requestTag) {
        // System.gc only suggests a collection, and nothing after it depends on whether one runs.
        System.gc();
        boolean result;
        final AbstractApiRequest request = this.requests.get(requestTag);
        if (request != null) {
            request.cancel();
            this.requests.remove(requestTag);
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * This is true from the put until cancel or the finish event for the tag, so it reports
     * whether an entry is tracked rather than whether network traffic is active.
     */
    public boolean isRequestRunning(final String requestTag) {
        return this.requests.containsKey(requestTag);
    }

    @Subscribe
    public void onEvent(final RequestFinishedEvent event) {
        System.gc();
        this.requests.remove(event.getRequestTag());
    }

}
