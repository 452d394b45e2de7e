/*
 * Holds one live stream entry's two video addresses, read by Gson from the video_lq and video_hq
 * keys.
 */
package io.vov.bethattv.network.response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveUrlDetail {
    /**
     * Either string stays null when its key is absent from the reply.
     */
    @SerializedName("video_lq")
    @Expose
    private String videoLq;
    @SerializedName("video_hq")
    @Expose
    private String videoHq;

    public String getVideoHq() {
        return videoHq;
    }

    public void setVideoHq(String videoHq) {
        this.videoHq = videoHq;
    }

    public String getVideoLq() {
        return videoLq;
    }

    public void setVideoLq(String videoLq) {
        this.videoLq = videoLq;
    }
}
