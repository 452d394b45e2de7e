/*
 * Gson maps each snake_case JSON name onto its field by @SerializedName. Every scalar value,
 * including episode and createddate, is kept as a string and never parsed. The two lists,
 * video_list and video_property, start empty and stay empty when the service omits them. Nothing
 * here sets a field, so all values come from the JSON.
 */
package io.vov.bethattv.network.response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One show's detail, with its streams and properties.
 */
public class VideoInfo {
    @SerializedName("menu_id")
    @Expose
    private String menuId;
    @SerializedName("video_name")
    @Expose
    private String videoName;
    @SerializedName("video_long_dec")
    @Expose
    private String videoLongDec;
    @SerializedName("createddate")
    @Expose
    private String createddate;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("episode")
    @Expose
    private String episode;
    @SerializedName("cat_name")
    @Expose
    private String catName;
    /**
     * One entry per element of the "video_list" array, in the service's order.
     */
    @SerializedName("video_list")
    @Expose
    private List<VideoList> videoList = new ArrayList<>();
    /**
     * One entry per element of the "video_property" array; it is empty when the array is missing.
     */
    @SerializedName("video_property")
    @Expose
    private List<VideoProperty> videoProperty = new ArrayList<>();

    public String getMenuId() {
        return menuId;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoLongDec() {
        return videoLongDec;
    }

    public String getCreateddate() {
        return createddate;
    }

    public String getImage() {
        return image;
    }

    public String getEpisode() {
        return episode;
    }

    public String getCatName() {
        return catName;
    }

    public List<VideoList> getVideoList() {
        return videoList;
    }

    public List<VideoProperty> getVideoProperty() {
        return videoProperty;
    }
}
