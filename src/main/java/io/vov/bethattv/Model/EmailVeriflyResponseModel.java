/*
 * Holds the reply to an email verification request as a plain bean: a Boolean status, a message,
 * and three strings named contact_verify, profile_filled and user_id. Each value is only stored
 * and returned through its getter and setter, with no checks or conversion.
 */
package io.vov.bethattv.Model;

public class EmailVeriflyResponseModel {

    /**
     * This is a boxed Boolean, so it stays null until set, and unboxing a null getStatus() into a
     * boolean throws NullPointerException.
     */
    private Boolean status;
    private String message;
    private String contact_verify;
    private String profile_filled;
    private String user_id;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getContact_verify() {
        return contact_verify;
    }

    public void setContact_verify(String contact_verify) {
        this.contact_verify = contact_verify;
    }

    public String getProfile_filled() {
        return profile_filled;
    }

    public void setProfile_filled(String profile_filled) {
        this.profile_filled = profile_filled;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
