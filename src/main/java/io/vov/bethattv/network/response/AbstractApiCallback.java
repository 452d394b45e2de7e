package io.vov.bethattv.network.response;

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

    private final String requestTag;
    private boolean invalidated;

    public AbstractApiCallback(String requestTag) {
        this.requestTag = requestTag;
    }

    public void invalidate() {
        invalidated = true;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (invalidated) {
            return;
        }
        T body = response.body();
        if (response.isSuccessful() && body != null) {
            body.setRequestTag(requestTag);
            EventBus.getDefault().post(body);
        } else {
            EventBus.getDefault().post(new ApiErrorEvent(requestTag));
        }
        finish();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (invalidated) {
            return;
        }
        EventBus.getDefault().post(new ApiErrorEvent(requestTag, t));
        finish();
    }

    public void postUnexpectedError(String message) {
        if (invalidated) {
            return;
        }
        EventBus.getDefault().post(new ApiErrorWithMessageEvent(requestTag, message));
        finish();
    }

    private void finish() {
        EventBus.getDefault().post(new RequestFinishedEvent(requestTag));
    }
}
