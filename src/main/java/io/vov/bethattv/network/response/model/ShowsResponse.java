/*
 * Carries the list of ShowsInfo records found under the JSON key "info", on top of the fields
 * inherited from AbstractApiResponse; the list starts empty unless JSON or a setter replaces it.
 */
package io.vov.bethattv.network.response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.vov.bethattv.network.response.AbstractApiResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * POJO class for shows response
 */
public class ShowsResponse extends AbstractApiResponse {
    @SerializedName("info")
    @Expose
    private List<ShowsInfo> showsInfo = new ArrayList<ShowsInfo>();

    public List<ShowsInfo> getShowsInfo() {
        return showsInfo;
    }

    public void setShowsInfo(List<ShowsInfo> showsInfo) {
        this.showsInfo = showsInfo;
    }
}
