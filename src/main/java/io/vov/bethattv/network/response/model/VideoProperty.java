/*
 * A key/value string pair read from the JSON keys v_key and v_value. ShowsInfo keeps a list of
 * these and writes that list into a Parcel, so this class is Parcelable as well.
 */
package io.vov.bethattv.network.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoProperty implements Parcelable {

    @SerializedName("v_key")
    @Expose
    private String vKey;
    @SerializedName("v_value")
    @Expose
    private String vValue;

    /**
     * @return The vKey
     */
    public String getVKey() {
        return vKey;
    }

    /**
     * @param vKey The v_key
     */
    public void setVKey(String vKey) {
        this.vKey = vKey;
    }

    /**
     * @return The vValue
     */
    public String getVValue() {
        return vValue;
    }

    /**
     * @param vValue The v_value
     */
    public void setVValue(String vValue) {
        this.vValue = vValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Key then value: this order must match the Parcel constructor. Both are strings, so a
        // swap would go unnoticed and exchange key and value.
        dest.writeString(vKey);
        dest.writeString(vValue);
    }

    public VideoProperty(){

    }

    protected VideoProperty(Parcel in) {
        this.vKey = in.readString();
        this.vValue = in.readString();
    }

    /**
     * ShowsInfo's readList uses this CREATOR, found through the class loader it passes, to rebuild
     * each list element.
     */
    public static final Parcelable.Creator<VideoProperty> CREATOR = new Parcelable.Creator<VideoProperty>() {
        @Override
        public VideoProperty createFromParcel(Parcel source) {
            return new VideoProperty(source);
        }

        @Override
        public VideoProperty[] newArray(int size) {
            return new VideoProperty[size];
        }
    };
}
