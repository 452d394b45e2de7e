/*
 * Video detail answer: "info" here is a single object rather than a list, so videoInfo is null
 * when the service omits it.
 */
package io.vov.bethattv.network.response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.vov.bethattv.network.response.AbstractApiResponse;

public class VideoDetailResponse extends AbstractApiResponse {
    @SerializedName("info")
    @Expose
    private VideoInfo videoInfo;

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }
}
