/*
 * Holds one banner's image value from the JSON field "b_image", which is null when the field is
 * absent.
 */
package io.vov.bethattv.network.response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerDetail {
    @SerializedName("b_image")
    @Expose
    private String bImage;

    public String getBImage() {
        return bImage;
    }
}
