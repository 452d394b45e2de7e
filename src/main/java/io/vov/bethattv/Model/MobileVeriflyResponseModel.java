package io.vov.bethattv.Model;

/**
 * Answer of the mobile verification; otp is null when none was issued.
 */
public class MobileVeriflyResponseModel {

    private String otp;

    public String getOtp() {
        return otp;
    }
}
