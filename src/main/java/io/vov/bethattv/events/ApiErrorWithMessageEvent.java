package io.vov.bethattv.events;

/**
 * An error with a message meant for the user, such as the no-internet text.
 */
public class ApiErrorWithMessageEvent {

    private final String requestTag;
    private final String resultMsgUser;

    public ApiErrorWithMessageEvent(final String requestTag, final String resultMsgUser) {
        this.requestTag = requestTag;
        this.resultMsgUser = resultMsgUser;
    }

    public String getRequestTag() {
        return requestTag;
    }

    public String getResultMsgUser() {
        return resultMsgUser;
    }
}
