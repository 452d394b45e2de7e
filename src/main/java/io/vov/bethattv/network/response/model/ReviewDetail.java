/*
 * Gson fills the reviewer's name, the message and the created date from name, review_message and
 * createddate. The date stays as the service's string and is never parsed. The parcel form writes
 * and reads these three strings in one fixed order, and CREATOR rebuilds an instance, or an array
 * of them, on the receiving side.
 */
package io.vov.bethattv.network.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One review; Parcelable so that Reviewinfo can carry its list.
 */
public class ReviewDetail implements Parcelable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("review_message")
    @Expose
    private String reviewMessage;
    @SerializedName("createddate")
    @Expose
    private String createddate;

    public String getName() {
        return name;
    }

    public String getReviewMessage() {
        return reviewMessage;
    }

    public String getCreateddate() {
        return createddate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is name, then message, then date, and the Parcel constructor below reads in
        // exactly this order. A change on one side must be made on the other, or values land in
        // the wrong fields.
        dest.writeString(name);
        dest.writeString(reviewMessage);
        dest.writeString(createddate);
    }

    /**
     * This constructor is used only through CREATOR when a parcel is read back.
     */
    protected ReviewDetail(Parcel in) {
        this.name = in.readString();
        this.reviewMessage = in.readString();
        this.createddate = in.readString();
    }

    public static final Parcelable.Creator<ReviewDetail> CREATOR = new Parcelable.Creator<ReviewDetail>() {
        @Override
        public ReviewDetail createFromParcel(Parcel source) {
            return new ReviewDetail(source);
        }

        @Override
        public ReviewDetail[] newArray(int size) {
            return new ReviewDetail[size];
        }
    };
}
