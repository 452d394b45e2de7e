package io.vov.bethattv.network.response;

import android.os.Handler;
import android.os.Looper;

import io.vov.bethattv.events.ApiErrorEvent;
import io.vov.bethattv.events.ApiErrorWithMessageEvent;
import io.vov.bethattv.events.RequestFinishedEvent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts the parsed answer, stamped with the request tag, on EventBus; a failed call or an error
 * answer posts ApiErrorEvent. Every end posts RequestFinishedEvent. After invalidate() nothing is
 * posted.
 */
public class AbstractApiCallback<T extends AbstractApiResponse> implements Callback<T> {

    /**
     * Retrofit calls back on the main thread on a device but not under every host, and the
     * screens' handlers touch views, so answers are always posted from the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String requestTag;
    private boolean invalidated;

    public AbstractApiCallback(String requestTag) {
        this.requestTag = requestTag;
    }

    public void invalidate() {
        invalidated = true;
    }

    @Override
    public void onResponse(Call<T> call, final Response<T> response) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                T body = response.body();
                if (response.isSuccessful() && body != null) {
                    body.setRequestTag(requestTag);
                    post(body);
                } else {
                    post(new ApiErrorEvent(requestTag));
                }
            }
        });
    }

    @Override
    public void onFailure(Call<T> call, final Throwable t) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                post(new ApiErrorEvent(requestTag, t));
            }
        });
    }

    public void postUnexpectedError(String message) {
        post(new ApiErrorWithMessageEvent(requestTag, message));
    }

    private void post(Object event) {
        if (invalidated) {
            return;
        }
        EventBus.getDefault().post(event);
        EventBus.getDefault().post(new RequestFinishedEvent(requestTag));
    }
}
