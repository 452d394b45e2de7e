/*
 * Holds one show record decoded from a JSON response, with every scalar value kept as the raw
 * string the server sent, plus a list of VideoProperty key/value pairs. It implements Parcelable
 * so that a record can be written into an Android Parcel and rebuilt. writeToParcel writes the
 * seventeen strings and then the list, and the protected Parcel constructor reads them back in the
 * same order. CREATOR is the hook Android calls to run that constructor.
 */
package io.vov.bethattv.network.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShowsInfo implements Parcelable{

    /**
     * Each field takes its value from the JSON key named in SerializedName. Expose marks the field
     * for inclusion when Gson is built to honor only exposed fields. A key that is absent from the
     * JSON leaves its field null.
     */
    @SerializedName("video_id")
    @Expose
    private String videoId;
    @SerializedName("cat_id")
    @Expose
    private String catId;
    @SerializedName("menu_id")
    @Expose
    private String menuId;
    @SerializedName("video_name")
    @Expose
    private String videoName;
    @SerializedName("video_short_dec")
    @Expose
    private String videoShortDec;
    @SerializedName("video_long_dec")
    @Expose
    private String videoLongDec;
    @SerializedName("tagline")
    @Expose
    private String tagline;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The active and series flags are strings, so tests against them must compare text, and a
     * missing key gives null rather than false.
     */
    @SerializedName("video_active")
    @Expose
    private String videoActive;
    /**
     * The order is text too: comparing two values as strings puts "10" before "9", so a numeric
     * sort has to parse the values first.
     */
    @SerializedName("video_order")
    @Expose
    private String videoOrder;
    @SerializedName("is_series")
    @Expose
    private String isSeries;
    @SerializedName("episode")
    @Expose
    private String episode;
    @SerializedName("createdby")
    @Expose
    private String createdby;
    @SerializedName("createddate")
    @Expose
    private String createddate;
    @SerializedName("modifiedby")
    @Expose
    private String modifiedby;
    @SerializedName("modifieddate")
    @Expose
    private String modifieddate;
    @SerializedName("cat_name")
    @Expose
    private String catName;
    /**
     * Starts as an empty list, so a record built with the no-arg constructor, or from JSON without
     * this key, returns an empty list rather than null.
     */
    @SerializedName("video_property")
    @Expose
    private List<VideoProperty> videoProperty = new ArrayList<VideoProperty>();

    /**
     * @return The video id
     */
    public String getVideoId() {
        return videoId;
    }

    /**
     * @param videoId The video_id
     */
    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * @return The cat id
     */
    public String getCatId() {
        return catId;
    }

    /**
     * @param catId The cat_id
     */
    public void setCatId(String catId) {
        this.catId = catId;
    }

    /**
     * @return The menu id
     */
    public String getMenuId() {
        return menuId;
    }

    /**
     * @param menuId The menu_id
     */
    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    /**
     * @return The video name
     */
    public String getVideoName() {
        return videoName;
    }

    /**
     * @param videoName The video name
     */
    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    /**
     * @return The video short description
     */
    public String getVideoShortDec() {
        return videoShortDec;
    }

    /**
     * @param videoShortDec The video_short_dec
     */
    public void setVideoShortDec(String videoShortDec) {
        this.videoShortDec = videoShortDec;
    }

    /**
     * @return The video long description
     */
    public String getVideoLongDec() {
        return videoLongDec;
    }

    /**
     * @param videoLongDec The video_long_dec
     */
    public void setVideoLongDec(String videoLongDec) {
        this.videoLongDec = videoLongDec;
    }

    /**
     * @return The tag line
     */
    public String getTagline() {
        return tagline;
    }

    /**
     * @param tagline The tagline
     */
    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    /**
     * @return The video image name
     */
    public String getImage() {
        return image;
    }

    /**
     * @param image The image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * @return The video active status
     */
    public String getVideoActive() {
        return videoActive;
    }

    /**
     * @param videoActive The video_active
     */
    public void setVideoActive(String videoActive) {
        this.videoActive = videoActive;
    }

    /**
     * @return The video order
     */
    public String getVideoOrder() {
        return videoOrder;
    }

    /**
     * @param videoOrder The video_order
     */
    public void setVideoOrder(String videoOrder) {
        this.videoOrder = videoOrder;
    }

    /**
     * @return The is series
     */
    public String getIsSeries() {
        return isSeries;
    }

    /**
     * @param isSeries The is_series
     */
    public void setIsSeries(String isSeries) {
        this.isSeries = isSeries;
    }

    /**
     * @return The episode
     */
    public String getEpisode() {
        return episode;
    }

    /**
     * @param episode The episode
     */
    public void setEpisode(String episode) {
        this.episode = episode;
    }

    /**
     * @return The created by
     */
    public String getCreatedby() {
        return createdby;
    }

    /**
     * @param createdby The createdby
     */
    public void setCreatedby(String createdby) {
        this.createdby = createdby;
    }

    /**
     * @return The created date
     */
    public String getCreateddate() {
        return createddate;
    }

    /**
     * @param createddate The createddate
     */
    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    /**
     * @return The modified by
     */
    public String getModifiedby() {
        return modifiedby;
    }

    /**
     * @param modifiedby The modifiedby
     */
    public void setModifiedby(String modifiedby) {
        this.modifiedby = modifiedby;
    }

    /**
     * @return The modified date
     */
    public String getModifieddate() {
        return modifieddate;
    }

    /**
     * @param modifieddate The modifieddate
     */
    public void setModifieddate(String modifieddate) {
        this.modifieddate = modifieddate;
    }

    /**
     * @return The cat name
     */
    public String getCatName() {
        return catName;
    }

    /**
     * @param catName The cat_name
     */
    public void setCatName(String catName) {
        this.catName = catName;
    }

    /**
     *
     * @return v property list
     */
    public List<VideoProperty> getVideoProperty() {
        // Returns the stored list itself, so adding to or clearing the result changes this record
        // and what writeToParcel later writes.
        return videoProperty;
    }

    public void setVideoProperty(List<VideoProperty> videoProperty) {
        // Keeps the given reference, so later changes the caller makes to that list show up in
        // this record.
        this.videoProperty = videoProperty;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened data holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the Parcel layout and must match the Parcel constructor field
        // for field. All seventeen values are strings, so swapping two writes, say catId and
        // menuId, would not fail; it would hand each value back in the other's field.
        dest.writeString(videoId);
        dest.writeString(catId);
        dest.writeString(menuId);
        dest.writeString(videoName);
        dest.writeString(videoShortDec);
        dest.writeString(videoLongDec);
        dest.writeString(tagline);
        dest.writeString(image);
        dest.writeString(videoActive);
        dest.writeString(videoOrder);
        dest.writeString(isSeries);
        dest.writeString(episode);
        dest.writeString(createdby);
        dest.writeString(createddate);
        dest.writeString(modifiedby);
        dest.writeString(modifieddate);
        dest.writeString(catName);
        // The list goes last, after all the strings; writeList writes each VideoProperty with its
        // class name followed by the data from its own writeToParcel.
        dest.writeList(videoProperty);
    }

    /**
     * Reached through CREATOR; it reads the values back in the exact order writeToParcel wrote
     * them.
     */
    protected ShowsInfo(Parcel in) {
        this.videoId = in.readString();
        this.catId = in.readString();
        this.menuId = in.readString();
        this.videoName = in.readString();
        this.videoShortDec = in.readString();
        this.videoLongDec = in.readString();
        this.tagline = in.readString();
        this.image = in.readString();
        this.videoActive = in.readString();
        this.videoOrder = in.readString();
        this.isSeries = in.readString();
        this.episode = in.readString();
        this.createdby = in.readString();
        this.createddate = in.readString();
        this.modifiedby = in.readString();
        this.modifieddate = in.readString();
        this.catName = in.readString();
        // readList adds into the list it is given instead of returning one, so a fresh empty list
        // is set first. The VideoProperty class loader lets the Parcel find that class's CREATOR
        // for each element.
        videoProperty = new ArrayList<>();
        in.readList(videoProperty, VideoProperty.class.getClassLoader());
    }

    /**
     * Used by Gson and by callers that build a record by hand; all strings start null and the
     * property list starts empty.
     */
    public ShowsInfo(){

    }

    /**
     * Android finds this field by the name CREATOR when it unparcels a ShowsInfo. createFromParcel
     * hands the Parcel to the protected constructor, and newArray supplies typed arrays of
     * records.
     */
    public static final Parcelable.Creator<ShowsInfo> CREATOR = new Parcelable.Creator<ShowsInfo>() {
        @Override
        public ShowsInfo createFromParcel(Parcel source) {
            return new ShowsInfo(source);
        }

        @Override
        public ShowsInfo[] newArray(int size) {
            return new ShowsInfo[size];
        }
    };


}
