/*
 * Gson model mapping the info JSON array to a list of CategoryModelInfo entries.
 */
package io.vov.bethattv.network.response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.vov.bethattv.network.response.AbstractApiResponse;

import java.util.ArrayList;
import java.util.List;

public class CategoryModelResponse extends AbstractApiResponse {
    /**
     * Starts empty, so a reply without an info key yields an empty list rather than null; the
     * getter returns this list itself, not a copy.
     */
    @SerializedName("info")
    @Expose
    private List<CategoryModelInfo> categoryModelInfos = new ArrayList<>();

    public List<CategoryModelInfo> getCategoryModelInfos() {
        return categoryModelInfos;
    }

    public void setCategoryModelInfos(List<CategoryModelInfo> categoryModelInfos) {
        this.categoryModelInfos = categoryModelInfos;
    }
}
