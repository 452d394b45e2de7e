/*
 * Review payload that Gson fills from the status, msg and info keys and that Android can pass
 * between components as a Parcelable. writeToParcel writes status, message and review list in that
 * order, and the Parcel constructor reads them back in the same order through CREATOR, so the two
 * must change together.
 */
package io.vov.bethattv.network.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Reviewinfo implements Parcelable {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("info")
    @Expose
    private List<ReviewDetail> reviewDetails = new ArrayList<>();

    /**
     * Having a no-argument constructor lets Gson call it, so the list initializer runs and an
     * absent info key leaves an empty list.
     */
    public Reviewinfo() {
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ReviewDetail> getReviewDetail() {
        return reviewDetails;
    }

    public void setReviewDetail(List<ReviewDetail> reviewDetail) {
        this.reviewDetails = reviewDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue carries a type marker, so a null status round-trips as null.
        dest.writeValue(this.status);
        dest.writeString(this.msg);
        // Elements go through Parcel.writeValue, so each ReviewDetail must be a type a Parcel can
        // write.
        dest.writeList(this.reviewDetails);
    }

    protected Reviewinfo(Parcel in) {
        this.status = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.msg = in.readString();
        this.reviewDetails = new ArrayList<ReviewDetail>();
        in.readList(this.reviewDetails, ReviewDetail.class.getClassLoader());
    }

    public static final Parcelable.Creator<Reviewinfo> CREATOR = new Parcelable.Creator<Reviewinfo>() {
        @Override
        public Reviewinfo createFromParcel(Parcel source) {
            return new Reviewinfo(source);
        }

        @Override
        public Reviewinfo[] newArray(int size) {
            return new Reviewinfo[size];
        }
    };
}
