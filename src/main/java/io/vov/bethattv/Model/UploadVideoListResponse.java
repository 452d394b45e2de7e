/*
 * Describes one uploaded video entry: a numeric ID, a title and description, separate name,
 * extension and path strings for an image and for a video, a creator, a creation date and a token.
 * It is a plain bean whose getters and setters only store and return values, with no parsing or
 * checks.
 */
package io.vov.bethattv.Model;

public class UploadVideoListResponse {

    /**
     * This is a boxed Integer that is null until set, so unboxing getID() into an int throws
     * NullPointerException when it is missing.
     */
    private Integer ID;
    private String Title;
    private String Description;
    /**
     * The image name, extension and path are kept as three separate strings and are never joined
     * here, so any code that needs one full location must combine them itself. The same applies to
     * the three video fields below.
     */
    private String ImageName;
    private String ImageExtension;
    private String ImagePath;
    private String VideoName;
    private String VideoExtension;
    private String VideoPath;
    private String Cr_BY;
    /**
     * The date is kept as raw text, with no parsing or format check.
     */
    private String CreatedDate;
    private String TokenID;

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getImageName() {
        return ImageName;
    }

    public void setImageName(String ImageName) {
        this.ImageName = ImageName;
    }

    public String getImageExtension() {
        return ImageExtension;
    }

    public void setImageExtension(String ImageExtension) {
        this.ImageExtension = ImageExtension;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String ImagePath) {
        this.ImagePath = ImagePath;
    }

    public String getVideoName() {
        return VideoName;
    }

    public void setVideoName(String VideoName) {
        this.VideoName = VideoName;
    }

    public String getVideoExtension() {
        return VideoExtension;
    }

    public void setVideoExtension(String VideoExtension) {
        this.VideoExtension = VideoExtension;
    }

    public String getVideoPath() {
        return VideoPath;
    }

    public void setVideoPath(String VideoPath) {
        this.VideoPath = VideoPath;
    }

    public String getCr_BY() {
        return Cr_BY;
    }

    public void setCr_BY(String Cr_BY) {
        this.Cr_BY = Cr_BY;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String CreatedDate) {
        this.CreatedDate = CreatedDate;
    }

    public String getTokenID() {
        return TokenID;
    }

    public void setTokenID(String TokenID) {
        this.TokenID = TokenID;
    }
}
