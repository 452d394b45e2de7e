/*
 * Walks the sign-in chain started from the home chat button: sign-in, mobile number entry,
 * one-time code check, then the profile screen. Each step's next screen is read from the
 * application shadow through waitForScreen, which waits because screens start after server
 * answers, and that intent is passed to start so the next screen gets the same extras. The second
 * test shows the chain stopping at sign-in when the device has no account.
 */
package io.vov.bethattv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import io.vov.bethattv.Activity.GoogleSigninActivity;
import io.vov.bethattv.Activity.MobileVerificationActivity;
import io.vov.bethattv.Activity.OtpVerificationActivity;
import io.vov.bethattv.Activity.ProfileActivity;
import io.vov.bethattv.Coman.PreferenceManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Taps the home screen's chat button and opens the sign-in screen it asks for. */
    private GoogleSigninActivity signInFromChat() {
        Tv_Home home = start(Tv_Home.class, new Intent());
        home.findViewById(R.id.img_chat_btn).performClick();
        // Before asking for sign-in, the chat button records where the user came from under
        // key_from_screen.
        assertEquals("ChatScreen", PreferenceManager.getPreference(app, "key_from_screen"));
        Intent signIn = shadowOf(app).getNextStartedActivity();
        assertEquals(GoogleSigninActivity.class.getName(), signIn.getComponent().getClassName());
        return start(GoogleSigninActivity.class, signIn);
    }

    /**
     * Consumes the next started activity, so each call moves one step on; asserting its class
     * catches a wrong branch at the step where it happens.
     */
    private Intent waitForScreen(Class<?> screen) {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void signsInWithTheDeviceAccountAndVerifiesTheNumber() {
        // The account manager shadow provides a single device account of type com.google for the
        // sign-in screen to use.
        shadowOf(AccountManager.get(app)).addAccount(new Account("gita@mail.test", "com.google"));
        signInFromChat();
        Intent mobile = waitForScreen(MobileVerificationActivity.class);
        // The user id handed to the number screen must also be stored in preferences under
        // key_user_id.
        String userId = mobile.getStringExtra("user_id");
        assertNotNull(userId);
        assertEquals(userId, PreferenceManager.getPreference(app, "key_user_id"));

        MobileVerificationActivity number = start(MobileVerificationActivity.class, mobile);
        // An empty number is refused with an error on the field and no screen change.
        number.findViewById(R.id.btn_verifly).performClick();
        assertEquals("Please enter your mobile number", ((EditText) number.findViewById(R.id.et_mobileno)).getError().toString());
        ((EditText) number.findViewById(R.id.et_mobileno)).setText("9812345678");
        number.findViewById(R.id.btn_verifly).performClick();
        Intent otpScreen = waitForScreen(OtpVerificationActivity.class);
        assertEquals("9812345678", otpScreen.getStringExtra("mobile_no"));
        // The expected code travels in the otp extra, which lets the test type both a wrong value
        // and the right one.
        String otp = otpScreen.getStringExtra("otp");

        OtpVerificationActivity check = start(OtpVerificationActivity.class, otpScreen);
        EditText field = check.findViewById(R.id.et_otp);
        assertEquals("", field.getText().toString());
        check.findViewById(R.id.btn_done).performClick();
        assertEquals("Please enter the OTP", field.getError().toString());
        // Prefixing 0 always makes the entry one character longer than the real code, so it is
        // wrong whatever the code is; it must toast and start no screen.
        field.setText("0" + otp);
        check.findViewById(R.id.btn_done).performClick();
        waitFor(() -> "Please Enter Correct OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        field.setText(otp);
        check.findViewById(R.id.btn_done).performClick();
        waitForScreen(ProfileActivity.class);
    }

    @Test
    public void withoutAnAccountSaysSoAndStays() {
        // With no account added, sign-in only toasts; the extra waitFor lets pending work run
        // before checking that nothing was started and the screen stays open.
        GoogleSigninActivity signIn = signInFromChat();
        assertEquals("No Google account on this device", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(false, signIn.isFinishing());
    }
}
