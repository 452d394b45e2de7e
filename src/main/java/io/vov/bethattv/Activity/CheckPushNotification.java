/*
 * Declares a single callback that returns an int, for implementers to supply.
 */
package io.vov.bethattv.Activity;

public interface CheckPushNotification {
    public int callback();
}
