/*
 * Menu list answer: the "info" array becomes MenuInfo entries in the service's order, next to
 * status and msg. It stays empty when "info" is absent.
 */
package io.vov.bethattv.network.response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.vov.bethattv.network.response.AbstractApiResponse;

import java.util.ArrayList;
import java.util.List;

public class MenuModelResponse extends AbstractApiResponse {
    @SerializedName("info")
    @Expose
    private List<MenuInfo> menuInfos = new ArrayList<>();

    public List<MenuInfo> getMenuInfos() {
        return menuInfos;
    }
}
