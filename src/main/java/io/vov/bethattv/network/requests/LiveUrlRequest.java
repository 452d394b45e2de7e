/*
 * Fetches the live stream video entries through getLiveVideoQuality, with the reply parsed into
 * LiveUrlResponse. Each execute replaces the callback field, posting the no-internet string to it
 * when offline and queueing the call otherwise; cancel invalidates whichever callback the last
 * execute created.
 */
package io.vov.bethattv.network.requests;

import android.content.Context;

import io.vov.bethattv.BethatTVApp;
import io.vov.bethattv.R;
import io.vov.bethattv.network.APIService;
import io.vov.bethattv.network.response.AbstractApiCallback;
import io.vov.bethattv.network.response.model.LiveUrlResponse;
import io.vov.bethattv.utils.Helper;
import io.vov.bethattv.utils.Logger;

public class LiveUrlRequest extends AbstractApiRequest {
    private static final String LOGTAG = LiveUrlRequest.class.getSimpleName();
    private static final Logger LOG = new Logger(LOGTAG);
    private AbstractApiCallback<LiveUrlResponse> liveurlcallback;
    private static Context mcontext;

    public LiveUrlRequest(APIService apiService, String tag) {
        super(apiService, tag);
        mcontext = BethatTVApp.getAppContext();
    }

    public void execute() {
        liveurlcallback = new AbstractApiCallback<>(tag);
        if (!isInternetActive())
            liveurlcallback.postUnexpectedError(mcontext.getString(R.string.error_no_internet));
        else {
            apiService.getLiveVideoQuality().enqueue(liveurlcallback);
        }
    }

    @Override
    public void cancel() {
        // Precondition: execute has run, since the callback field is only assigned there.
        liveurlcallback.invalidate();
    }

    @Override
    public boolean isInternetActive() {
        return Helper.isInternetActive(mcontext);
    }
}
