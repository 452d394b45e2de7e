/*
 * Base for the request classes: holds the API service and tag given at construction and requires
 * subclasses to supply cancel and a connectivity check.
 */
package io.vov.bethattv.network.requests;

import io.vov.bethattv.network.APIService;

public abstract class AbstractApiRequest {

    protected final APIService apiService;
    protected final String tag;

    protected AbstractApiRequest(APIService apiService, String tag) {
        this.apiService = apiService;
        this.tag = tag;
    }

    public abstract void cancel();

    public abstract boolean isInternetActive();
}
