/*
 * Sends one review, made of name, email, contact and message, to the API's addReviews call. Each
 * execute creates a new tag-bound callback; when the connectivity check fails it posts the
 * no-internet string to that callback and makes no call, otherwise it queues the call with it.
 * cancel invalidates the callback from the latest execute, so execute must run first.
 */
package io.vov.bethattv.network.requests;

import android.content.Context;

import io.vov.bethattv.BethatTVApp;
import io.vov.bethattv.R;
import io.vov.bethattv.network.APIService;
import io.vov.bethattv.network.response.AbstractApiCallback;
import io.vov.bethattv.network.response.AbstractApiResponse;
import io.vov.bethattv.utils.Helper;

public class AddReviewsRequest extends AbstractApiRequest {
    private AbstractApiCallback<AbstractApiResponse> abstractcallback;
    private String name;
    private String email;
    private String contact;
    private String review_message;
    /**
     * Static, so every construction of any instance overwrites this one shared field with the
     * application context.
     */
    private static Context mcontext;

    public AddReviewsRequest(APIService apiService, String tag, String name, String email, String contact, String review_message) {
        super(apiService, tag);
        this.name = name;
        this.email = email;
        this.contact = contact;
        this.review_message = review_message;
        mcontext = BethatTVApp.getAppContext();
    }

    public void execute() {
        abstractcallback = new AbstractApiCallback<>(tag);
        if (!isInternetActive())
            abstractcallback.postUnexpectedError(mcontext.getString(R.string.error_no_internet));
        else {
            apiService.addReviews(name, email, contact, review_message).enqueue(abstractcallback);
        }
    }

    @Override
    public void cancel() {
        abstractcallback.invalidate();
    }

    @Override
    public boolean isInternetActive() {
        return Helper.isInternetActive(mcontext);
    }
}
