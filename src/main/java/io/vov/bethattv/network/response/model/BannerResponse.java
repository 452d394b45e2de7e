/*
 * Banner list answer: the service's "info" array becomes bannerDetails, alongside the inherited
 * status and msg. The list starts empty and stays so when "info" is absent.
 */
package io.vov.bethattv.network.response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.vov.bethattv.network.response.AbstractApiResponse;

import java.util.ArrayList;
import java.util.List;

public class BannerResponse extends AbstractApiResponse {
    @SerializedName("info")
    @Expose
    private List<BannerDetail> bannerDetails = new ArrayList<>();

    public List<BannerDetail> getBannerDetails() {
        return bannerDetails;
    }
}
