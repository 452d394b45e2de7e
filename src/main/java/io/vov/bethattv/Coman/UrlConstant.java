/*
 * Collects fixed web-service addresses. The chat backend's endpoints are each written as the full
 * base path plus an action name plus the same key segment as UUID. A separate upload server
 * provides endpoints for listing, uploading and playing videos.
 */
package io.vov.bethattv.Coman;

public class UrlConstant {

    /**
     * UUID and UUID_OLD are two separate keys. Constant.UUID holds the same text as UUID_OLD, not
     * UUID.
     */
    public static final String UUID = "API_KEY_PLACEHOLDER";
    public static final String UUID_OLD = "OLD_API_KEY_PLACEHOLDER";
    public static final String BASE_URL = "https://chat-backend.example/messenger/ws/webservice/";
    /**
     * These endpoint strings repeat the base path as literal text instead of concatenating
     * BASE_URL, so editing BASE_URL or the key does not update them. Each line must be changed on
     * its own.
     */
    public static final String URL_GET_PROFILE = "https://chat-backend.example/messenger/ws/webservice/get_profile/API_KEY_PLACEHOLDER";
    public static final String URL_GET_TOPICS = "https://chat-backend.example/messenger/ws/webservice/get_topics/API_KEY_PLACEHOLDER";
    public static final String URL_USER_LOGOUT = "https://chat-backend.example/messenger/ws/webservice/logout/API_KEY_PLACEHOLDER";
    public static final String URL_MOBILE_VERIFCIACTION = "https://chat-backend.example/messenger/ws/webservice/mobile_varification/API_KEY_PLACEHOLDER";
    public static final String URL_OTP_VERIFCIACTION = "https://chat-backend.example/messenger/ws/webservice/otp_varification/API_KEY_PLACEHOLDER";
    public static final String URL_GET_COUNTRY_LIST = "https://chat-backend.example/messenger/ws/webservice/get_country/API_KEY_PLACEHOLDER";
    public static final String URL_GET_STATE_LIST = "https://chat-backend.example/messenger/ws/webservice/get_state/API_KEY_PLACEHOLDER";
    public static final String URL_GET_CITY_LIST = "https://chat-backend.example/messenger/ws/webservice/get_city/API_KEY_PLACEHOLDER";
    public static final String URL_PROFILE_CREATION = "https://chat-backend.example/messenger/ws/webservice/update_profile/API_KEY_PLACEHOLDER";
    public static final String URL_EMAMIL_VERIFCIACTION = "https://chat-backend.example/messenger/ws/webservice/email_varification/API_KEY_PLACEHOLDER";
    public static final String URL_SENT_MESSAGE = "https://chat-backend.example/messenger/ws/webservice/send_message/API_KEY_PLACEHOLDER";
    public static final String URL_GET_MESSAGE = "https://chat-backend.example/messenger/ws/webservice/get_chat/API_KEY_PLACEHOLDER";
    /**
     * Ends with an empty TokenNo query parameter, so callers must append the token value directly
     * to this string.
     */
    public static final String URL_UPLOADED_VIDEO_LIST = "https://www.upload-server.example/api/BookstoreNew/GetAllVideo?TokenNo=";
    /**
     * VideoListAdapter appends the part of a stored video path after '~' to this string to form
     * its thumbnail source.
     */
    public static final String UPLOAD_VIDEO_URL = "https://www.upload-server.example/api/Bookstore/UploadImage";
    /**
     * Holds only the host root with no path, so callers must add the video's path themselves.
     */
    public static final String UPLOAD_VIDEO_URL_PLAY_LINK="https://www.upload-server.example";


}
