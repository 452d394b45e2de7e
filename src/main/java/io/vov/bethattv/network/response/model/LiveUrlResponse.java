/*
 * Gson model for the live URL reply, mapping its info array to LiveUrlDetail entries.
 */
package io.vov.bethattv.network.response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.vov.bethattv.network.response.AbstractApiResponse;

import java.util.ArrayList;
import java.util.List;

public class LiveUrlResponse extends AbstractApiResponse {
    @SerializedName("info")
    @Expose
    private List<LiveUrlDetail> liveUrlDetails = new ArrayList<>();

    /**
     * Only constructor; lacking a no-argument one, Gson allocates the object without running this
     * or the field initializer, so an absent info key leaves the list null.
     */
    public LiveUrlResponse(List<LiveUrlDetail> liveUrlDetails) {
        this.liveUrlDetails = liveUrlDetails;
    }

    public List<LiveUrlDetail> getLiveUrlDetails() {
        return liveUrlDetails;
    }

    public void setLiveUrlDetails(List<LiveUrlDetail> liveUrlDetails) {
        this.liveUrlDetails = liveUrlDetails;
    }
}
