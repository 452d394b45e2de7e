/*
 * Holds one video entry decoded from JSON: the vl_url, video_type and episode values, each kept as
 * the raw string from the response and null when its key is absent.
 */
package io.vov.bethattv.network.response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * POJO class for video list
 */
public class VideoList {
    @SerializedName("vl_url")
    @Expose
    private String vlUrl;
    @SerializedName("video_type")
    @Expose
    private String videoType;
    /**
     * Shares its JSON key name with ShowsInfo.episode; both are plain strings.
     */
    @SerializedName("episode")
    @Expose
    private String episode;

    public String getVlUrl() {
        return vlUrl;
    }

    public void setVlUrl(String vlUrl) {
        this.vlUrl = vlUrl;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getEpisode() {
        return episode;
    }

    public void setEpisode(String episode) {
        this.episode = episode;
    }
}
