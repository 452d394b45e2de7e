/*
 * Fetches the list of languages, which needs no arguments. execute first checks connectivity
 * through Helper. With no connection, it posts the no-internet message under the request's tag.
 * Otherwise it enqueues getLanguages on a new tagged callback that posts the parsed answer on
 * EventBus, and cancel silences that callback.
 */
package io.vov.bethattv.network.requests;

import android.content.Context;

import io.vov.bethattv.BethatTVApp;
import io.vov.bethattv.R;
import io.vov.bethattv.network.APIService;
import io.vov.bethattv.network.response.AbstractApiCallback;
import io.vov.bethattv.network.response.model.LanguageModelResponse;
import io.vov.bethattv.utils.Helper;

public class LanguageModelRequest extends AbstractApiRequest {
    private AbstractApiCallback<LanguageModelResponse> callback;
    private static Context mContext;

    public LanguageModelRequest(APIService apiService, String tag) {
        super(apiService, tag);
        mContext = BethatTVApp.getAppContext();
    }

    public void execute() {
        // A new callback is made for each execute, so a cancel cannot silence an earlier call.
        callback = new AbstractApiCallback<>(tag);
        if (!isInternetActive())
            callback.postUnexpectedError(mContext.getString(R.string.error_no_internet));
        else {
            apiService.getLanguages().enqueue(callback);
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
