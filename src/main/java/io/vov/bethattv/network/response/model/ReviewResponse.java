/*
 * Review list answer: the "info" array becomes ReviewDetail entries next to status and msg. The
 * list starts empty, so a missing "info" gives an empty list.
 */
package io.vov.bethattv.network.response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.vov.bethattv.network.response.AbstractApiResponse;

import java.util.ArrayList;
import java.util.List;

public class ReviewResponse extends AbstractApiResponse {
    @SerializedName("info")
    @Expose
    private List<ReviewDetail> reviewDetails = new ArrayList<>();

    public List<ReviewDetail> getReviewDetails() {
        return reviewDetails;
    }
}
