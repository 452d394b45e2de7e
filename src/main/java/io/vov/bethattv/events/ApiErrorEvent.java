/*
 * Carries the tag of a failed API request and, when the two-argument constructor is used, the
 * error behind it. getRetrofitError returns null for events built with the one-argument
 * constructor.
 */
package io.vov.bethattv.events;

public class ApiErrorEvent {

    private final String requestTag;
    private Throwable throwable;

    public ApiErrorEvent(final String requestTag) {
        this.requestTag = requestTag;
    }

    public ApiErrorEvent(final String requestTag, final Throwable t) {
        this.requestTag = requestTag;
        throwable = t;
    }

    public String getRequestTag() {
        return requestTag;
    }

    public Throwable getRetrofitError() {
        return throwable;
    }
}
