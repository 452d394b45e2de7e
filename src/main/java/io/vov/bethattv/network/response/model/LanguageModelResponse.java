/*
 * Gson model mapping the info array to LanguageInfo entries.
 */
package io.vov.bethattv.network.response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.vov.bethattv.network.response.AbstractApiResponse;

import java.util.ArrayList;
import java.util.List;

public class LanguageModelResponse extends AbstractApiResponse {

    /**
     * Empty by default, so an absent info key gives an empty list; an explicit JSON null still
     * sets the field to null.
     */
    @SerializedName("info")
    @Expose
    private List<LanguageInfo> info = new ArrayList<>();

    public List<LanguageInfo> getInfo() {
        return info;
    }

    public void setInfo(List<LanguageInfo> info) {
        this.info = info;
    }
}
