/*
 * Searches videos by language id, menu id and search text, with results parsed into ShowsResponse.
 * The three strings go to getSearchVideoList; execute posts the no-internet string instead when
 * the connectivity check fails, and cancel invalidates the callback from the last execute.
 */
package io.vov.bethattv.network.requests;

import android.content.Context;

import io.vov.bethattv.BethatTVApp;
import io.vov.bethattv.R;
import io.vov.bethattv.network.APIService;
import io.vov.bethattv.network.response.AbstractApiCallback;
import io.vov.bethattv.network.response.model.ShowsResponse;
import io.vov.bethattv.utils.Helper;
import io.vov.bethattv.utils.Logger;

public class SearchVideosRequest extends AbstractApiRequest {
    private static final String LOGTAG = SearchVideosRequest.class.getSimpleName();
    private static final Logger LOG = new Logger(LOGTAG);
    private AbstractApiCallback<ShowsResponse> searchcallback;
    private static Context mContext;
    /**
     * Its initial value is always overwritten by the constructor argument, even a null one.
     */
    private String lang_id = "1";
    private String search;
    private String menu_id;

    public SearchVideosRequest(APIService apiService, String tag, String lang_id, String menu_id, String search) {
        super(apiService, tag);
        this.lang_id = lang_id;
        this.menu_id = menu_id;
        this.search = search;
        mContext = BethatTVApp.getAppContext();
    }

    public void execute() {
        searchcallback = new AbstractApiCallback<>(tag);
        if (!isInternetActive())
            searchcallback.postUnexpectedError(mContext.getString(R.string.error_no_internet));
        else {
            // Argument order must match the service method: language, menu, then search text.
            apiService.getSearchVideoList(lang_id, menu_id, search).enqueue(searchcallback);
        }
    }

    @Override
    public void cancel() {
        searchcallback.invalidate();
    }

    @Override
    public boolean isInternetActive() {
        return Helper.isInternetActive(mContext);
    }


}
