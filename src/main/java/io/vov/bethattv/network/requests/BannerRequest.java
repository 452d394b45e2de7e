/*
 * Fetches banner data with no parameters: execute builds a fresh callback bound to the tag, then
 * either posts the no-internet error string to it when the connectivity check fails or queues
 * get_banner with it. cancel invalidates that same callback, so it relies on execute having been
 * called.
 */
package io.vov.bethattv.network.requests;

import android.content.Context;

import io.vov.bethattv.BethatTVApp;
import io.vov.bethattv.R;
import io.vov.bethattv.network.APIService;
import io.vov.bethattv.network.response.AbstractApiCallback;
import io.vov.bethattv.network.response.model.BannerResponse;
import io.vov.bethattv.utils.Helper;
import io.vov.bethattv.utils.Logger;

public class BannerRequest extends AbstractApiRequest {
    private static final String LOGTAG = BannerRequest.class.getSimpleName();
    private static final Logger LOG = new Logger(LOGTAG);
    private AbstractApiCallback<BannerResponse> bannerresponecallback;
    /**
     * Static and reassigned to the application context by every constructor call.
     */
    private static Context mContext;

    public BannerRequest(APIService apiService, String tag) {
        super(apiService, tag);
        mContext = BethatTVApp.getAppContext();
    }

    public void execute() {
        bannerresponecallback = new AbstractApiCallback<>(tag);
        if (!isInternetActive())
            bannerresponecallback.postUnexpectedError(mContext.getString(R.string.error_no_internet));
        else {
            apiService.get_banner().enqueue(bannerresponecallback);
        }
    }

    @Override
    public void cancel() {
        bannerresponecallback.invalidate();
    }

    @Override
    public boolean isInternetActive() {
        return Helper.isInternetActive(mContext);
    }
}
