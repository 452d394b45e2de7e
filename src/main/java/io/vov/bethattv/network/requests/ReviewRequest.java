/*
 * Loads the review list without parameters via getReviews, delivering it as a ReviewResponse to a
 * callback tagged with the request tag.
 */
package io.vov.bethattv.network.requests;

import android.content.Context;

import io.vov.bethattv.BethatTVApp;
import io.vov.bethattv.R;
import io.vov.bethattv.network.APIService;
import io.vov.bethattv.network.response.AbstractApiCallback;
import io.vov.bethattv.network.response.model.ReviewResponse;
import io.vov.bethattv.utils.Helper;
import io.vov.bethattv.utils.Logger;

public class ReviewRequest extends AbstractApiRequest {
    private static final String LOGTAG = ReviewRequest.class.getSimpleName();
    private static final Logger LOG = new Logger(LOGTAG);
    private AbstractApiCallback<ReviewResponse> callback;
    private static Context mcontext;

    public ReviewRequest(APIService apiService, String tag) {
        super(apiService, tag);
        mcontext = BethatTVApp.getAppContext();
    }

    public void execute() {
        callback = new AbstractApiCallback<>(tag);
        // When offline the error goes to the callback directly and getReviews is never called, so
        // listeners see the same callback path either way.
        if (!isInternetActive())
            callback.postUnexpectedError(mcontext.getString(R.string.error_no_internet));
        else {
            apiService.getReviews().enqueue(callback);
        }
    }

    @Override
    public void cancel() {
        // Acts only on the callback from the most recent execute.
        callback.invalidate();
    }

    @Override
    public boolean isInternetActive() {
        return Helper.isInternetActive(mcontext);
    }
}
