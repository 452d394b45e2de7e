/*
 * Two static helpers. The request classes call the connectivity check before enqueuing a call, and
 * it builds a new ConnectionDetector each time. The other helper asks the input method manager to
 * show the soft keyboard for an edit text.
 */
package io.vov.bethattv.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Helper {

    public static boolean isInternetActive(Context context) {
        return new ConnectionDetector(context).checkInternetConnection();
    }

    public static void showKeyBoard(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not made directly by the user, and the edit text
        // should have focus for the keyboard to appear.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
