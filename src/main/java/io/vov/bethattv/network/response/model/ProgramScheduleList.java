/*
 * Plain Gson model for one schedule entry, one object per element of the info array that
 * ProgramScheduleResponse holds. Every scalar key is kept as a String, including ids, order,
 * episode and dates, so callers parse or compare them themselves; video_property is the only
 * nested value, a list of VideoProperty. Getters return fields as stored and setters assign
 * without checks, so a null from the reply passes straight through.
 */
package io.vov.bethattv.network.response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProgramScheduleList {
    /**
     * Kept as text, so two ids match only by String equality; for example "7" and "07" differ.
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
    /**
     * Image reference as sent by the server; not resolved or validated here.
     */
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Stored as the raw string from the reply; no boolean conversion is done here.
     */
    @SerializedName("video_active")
    @Expose
    private String videoActive;
    /**
     * A String, so ordering by it with compareTo is textual: "10" sorts before "9". Parse to a
     * number first for numeric order.
     */
    @SerializedName("video_order")
    @Expose
    private String videoOrder;
    /**
     * Raw text; this class does not interpret it.
     */
    @SerializedName("is_series")
    @Expose
    private String isSeries;
    @SerializedName("episode")
    @Expose
    private String episode;
    @SerializedName("lang_id")
    @Expose
    private String langId;
    @SerializedName("parent_id")
    @Expose
    private String parentId;
    @SerializedName("createdby")
    @Expose
    private String createdby;
    /**
     * Dates stay unparsed strings; any format handling belongs to the caller.
     */
    @SerializedName("createddate")
    @Expose
    private String createddate;
    @SerializedName("modifiedby")
    @Expose
    private String modifiedby;
    @SerializedName("modifieddate")
    @Expose
    private String modifieddate;
    /**
     * Unlike the lists in the response classes this starts null, so a reply without video_property
     * leaves getVideoProperty returning null.
     */
    @SerializedName("video_property")
    @Expose
    private List<VideoProperty> videoProperty = null;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoShortDec() {
        return videoShortDec;
    }

    public void setVideoShortDec(String videoShortDec) {
        this.videoShortDec = videoShortDec;
    }

    public String getVideoLongDec() {
        return videoLongDec;
    }

    public void setVideoLongDec(String videoLongDec) {
        this.videoLongDec = videoLongDec;
    }

    public String getTagline() {
        return tagline;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideoActive() {
        return videoActive;
    }

    public void setVideoActive(String videoActive) {
        this.videoActive = videoActive;
    }

    public String getVideoOrder() {
        return videoOrder;
    }

    public void setVideoOrder(String videoOrder) {
        this.videoOrder = videoOrder;
    }

    public String getIsSeries() {
        return isSeries;
    }

    public void setIsSeries(String isSeries) {
        this.isSeries = isSeries;
    }

    /**
     * Returns the raw episode text; null if the key was missing.
     */
    public String getEpisode() {
        return episode;
    }

    public void setEpisode(String episode) {
        this.episode = episode;
    }

    public String getLangId() {
        return langId;
    }

    public void setLangId(String langId) {
        this.langId = langId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCreatedby() {
        return createdby;
    }

    public void setCreatedby(String createdby) {
        this.createdby = createdby;
    }

    public String getCreateddate() {
        return createddate;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    public String getModifiedby() {
        return modifiedby;
    }

    public void setModifiedby(String modifiedby) {
        this.modifiedby = modifiedby;
    }

    public String getModifieddate() {
        return modifieddate;
    }

    public void setModifieddate(String modifieddate) {
        this.modifieddate = modifieddate;
    }

    /**
     * Returns the stored list itself, not a copy, so changes through it alter this entry.
     */
    public List<VideoProperty> getVideoProperty() {
        return videoProperty;
    }

    /**
     * Replaces the list reference; null is accepted.
     */
    public void setVideoProperty(List<VideoProperty> videoProperty) {
        this.videoProperty = videoProperty;
    }
}
