package io.vov.bethattv.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields every answer of the web service carries, plus the tag of the request it answers (set by
 * AbstractApiCallback, not part of the JSON).
 */
public class AbstractApiResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;

    private transient String requestTag;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getRequestTag() {
        return requestTag;
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }
}
