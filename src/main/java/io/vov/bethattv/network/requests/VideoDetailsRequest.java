/*
 * Fetches one video's details in a given language. The constructor keeps both ids, and execute
 * hands them to getVideoDetail with the language id first and the video id second. If there is no
 * connection, the no-internet text is posted immediately as an ApiErrorWithMessageEvent tagged
 * with the request's tag. Otherwise the enqueued callback posts the VideoDetailResponse on
 * EventBus, and cancel invalidates that callback.
 */
package io.vov.bethattv.network.requests;

import android.content.Context;

import io.vov.bethattv.BethatTVApp;
import io.vov.bethattv.R;
import io.vov.bethattv.network.APIService;
import io.vov.bethattv.network.response.AbstractApiCallback;
import io.vov.bethattv.network.response.model.VideoDetailResponse;
import io.vov.bethattv.utils.Helper;

public class VideoDetailsRequest extends AbstractApiRequest {
    /**
     * Each execute replaces this callback with a new one carrying the same tag.
     */
    private AbstractApiCallback<VideoDetailResponse> callback;
    private static Context mContext;
    private String lang_id;
    private String video_id;

    public VideoDetailsRequest(APIService apiService, String tag, String lang_id, String video_id) {
        super(apiService, tag);
        this.lang_id = lang_id;
        this.video_id = video_id;
        mContext = BethatTVApp.getAppContext();
    }

    public void execute() {
        callback = new AbstractApiCallback<>(tag);
        if (!isInternetActive())
            callback.postUnexpectedError(mContext.getString(R.string.error_no_internet));
        else {
            apiService.getVideoDetail(lang_id, video_id).enqueue(callback);
        }
    }

    @Override
    public void cancel() {
        callback.invalidate();
    }

    @Override
    public boolean isInternetActive() {
        return Helper.isInternetActive(mContext);
    }
}
