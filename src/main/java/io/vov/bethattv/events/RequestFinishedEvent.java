/*
 * Carries the tag of a finished API request, which ApiClient's onEvent uses to drop that tag's
 * entry from its request map.
 */
package io.vov.bethattv.events;

public class RequestFinishedEvent {

    private final String requestTag;

    public RequestFinishedEvent(final String requestTag) {
        this.requestTag = requestTag;
    }

    public String getRequestTag() {
        return requestTag;
    }
}
