/*
 * Fetches the category list for a language id. execute creates a fresh callback carrying the
 * request's tag. Without a connection, it posts the no-internet text at once as an
 * ApiErrorWithMessageEvent. Otherwise it enqueues the service's getCategories call, and the
 * callback posts the answer on EventBus. cancel invalidates that callback, so nothing more is
 * posted for this request.
 */
package io.vov.bethattv.network.requests;

import android.content.Context;

import io.vov.bethattv.BethatTVApp;
import io.vov.bethattv.R;
import io.vov.bethattv.network.APIService;
import io.vov.bethattv.network.response.AbstractApiCallback;
import io.vov.bethattv.network.response.model.CategoryModelResponse;
import io.vov.bethattv.utils.Helper;

public class CategoryModelRequest extends AbstractApiRequest {
    private AbstractApiCallback<CategoryModelResponse> callback;
    /**
     * Static, so it is shared by all instances, and each constructor sets it to the application
     * context.
     */
    private static Context mContext;
    private String lang_id;

    public CategoryModelRequest(APIService apiService, String tag, String lang_id) {
        super(apiService, tag);
        this.lang_id = lang_id;
        mContext = BethatTVApp.getAppContext();
    }

    public void execute() {
        callback = new AbstractApiCallback<>(tag);
        if (!isInternetActive())
            callback.postUnexpectedError(mContext.getString(R.string.error_no_internet));
        else {
            apiService.getCategories(lang_id).enqueue(callback);
        }
    }

    @Override
    public void cancel() {
        // Invalidates only the callback made by the latest execute.
        callback.invalidate();
    }

    @Override
    public boolean isInternetActive() {
        return Helper.isInternetActive(mContext);
    }
}
