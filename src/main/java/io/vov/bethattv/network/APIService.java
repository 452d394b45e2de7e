/*
 * Declares the web service endpoints for Retrofit, each path being relative to the base URL that
 * ApiClient sets. Every method only returns a Call, and nothing is sent until that Call is
 * executed or enqueued. Form-encoded POSTs send their @Field values in the body, while the GET
 * endpoints and get_language take no parameters. Responses are turned into the named response
 * classes by the Gson converter that ApiClient adds.
 */
package io.vov.bethattv.network;

import io.vov.bethattv.network.response.AbstractApiResponse;
import io.vov.bethattv.network.response.model.BannerResponse;
import io.vov.bethattv.network.response.model.CategoryModelResponse;
import io.vov.bethattv.network.response.model.LanguageModelResponse;
import io.vov.bethattv.network.response.model.LiveUrlResponse;
import io.vov.bethattv.network.response.model.MenuModelResponse;
import io.vov.bethattv.network.response.model.ProgramScheduleResponse;
import io.vov.bethattv.network.response.model.ReviewResponse;
import io.vov.bethattv.network.response.model.ShowsResponse;
import io.vov.bethattv.network.response.model.VideoDetailResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface APIService {


    /**
     * This is a POST with no parameters and no form encoding, so it sends an empty body.
     */
    @POST("get_language")
    Call<LanguageModelResponse> getLanguages();

    @FormUrlEncoded
    @POST("get_category")
    Call<CategoryModelResponse> getCategories(
            @Field("language_id") String lang_id);

    @FormUrlEncoded
    @POST("get_menu")
    Call<MenuModelResponse> getMenu(
            @Field("language_id") String lang_id);

    /**
     * This and the search endpoint both return ShowsResponse, so a search result is parsed like a
     * normal video list.
     */
    @FormUrlEncoded
    @POST("get_video_list")
    Call<ShowsResponse> getVideoList(
                                     @Field("language_id") String lang_id,
                                     @Field("menu_id") String menu_id);

    /**
     * The search text is sent form-encoded as given, with no trimming or length check here.
     */
    @FormUrlEncoded
    @POST("search")
    Call<ShowsResponse> getSearchVideoList(
                                            @Field("language_id") String lang_id,
                                            @Field("menu_id") String menu_id,
                                            @Field("search") String search);

    /**
     * This is a plain GET with no parameters.
     */
    @GET("get_review")
    Call<ReviewResponse> getReviews();

    @FormUrlEncoded
    @POST("add_review")
    Call<AbstractApiResponse> addReviews(@Field("name") String name,
                                         @Field("email") String email,
                                         @Field("contact") String contact,
                                         @Field("review_message") String review_message);


    /**
     * The date goes out as a plain string, and its format is not checked here.
     */
    @FormUrlEncoded
    @POST("search_by_date")
    Call<ProgramScheduleResponse> getSchedule(@Field("menu_id") String menu_id,
                                              @Field("date") String date);


    /**
     * This reads the "get_setting_data" endpoint into LiveUrlResponse.
     */
    @GET("get_setting_data")
    Call<LiveUrlResponse> getLiveVideoQuality();

    @GET("get_banner")
    Call<BannerResponse> get_banner();

    /**
     * This needs both the language id and the video id, and either one is left out of the body
     * when null.
     */
    @FormUrlEncoded
    @POST("get_video_detail")
    Call<VideoDetailResponse> getVideoDetail(@Field("language_id") String lang_id,
                                            @Field("video_id") String video_id);
}
