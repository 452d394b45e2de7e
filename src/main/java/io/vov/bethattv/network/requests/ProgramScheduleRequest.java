/*
 * Requests the program schedule for one menu id and date, both passed unchanged as strings to
 * getSchedule. Execute follows the same pattern as the other requests: a new tag-bound callback,
 * an early error post when offline, otherwise a queued call; cancel invalidates the latest
 * callback.
 */
package io.vov.bethattv.network.requests;

import android.content.Context;

import io.vov.bethattv.BethatTVApp;
import io.vov.bethattv.R;
import io.vov.bethattv.network.APIService;
import io.vov.bethattv.network.response.AbstractApiCallback;
import io.vov.bethattv.network.response.model.ProgramScheduleResponse;
import io.vov.bethattv.utils.Helper;
import io.vov.bethattv.utils.Logger;

public class ProgramScheduleRequest extends AbstractApiRequest {
    private static final String LOGTAG = ProgramScheduleRequest.class.getSimpleName();
    private static final Logger LOG = new Logger(LOGTAG);
    private AbstractApiCallback<ProgramScheduleResponse> ProgramSchedulecallback;
    private static Context mContext;
    /**
     * Passed as given; no date format is checked here.
     */
    private String date;
    /**
     * The constructor always assigns menuId here, so this initial value is replaced by the
     * argument, null included.
     */
    private String menu_id = "1";

    public ProgramScheduleRequest(APIService apiService, String tag, String menuId, String date) {
        super(apiService, tag);
        this.menu_id = menuId;
        this.date = date;
        mContext = BethatTVApp.getAppContext();
    }


    public void execute() {
        ProgramSchedulecallback = new AbstractApiCallback<>(tag);
        if (!isInternetActive())
            ProgramSchedulecallback.postUnexpectedError(mContext.getString(R.string.error_no_internet));
        else {
            apiService.getSchedule(menu_id, date).enqueue(ProgramSchedulecallback);
        }
    }

    @Override
    public void cancel() {
        ProgramSchedulecallback.invalidate();
    }

    @Override
    public boolean isInternetActive() {
        return Helper.isInternetActive(mContext);
    }
}
