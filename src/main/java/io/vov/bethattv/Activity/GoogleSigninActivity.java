/*
 * Signs the user in with the first Google account found on the device. onCreate reads the
 * accounts; with none it shows a toast and stays on this screen. Otherwise VeriflyEmail posts the
 * account's email through Volley as the form field "email" to the web service's email verification
 * endpoint, behind a progress dialog that is dismissed on either outcome. When the answer carries
 * a user id, the id is stored under "key_user_id" and passed to MobileVerificationActivity as an
 * extra. An answer without one leaves the user here with no message.
 */
package io.vov.bethattv.Activity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.vov.bethattv.Coman.Constant;
import io.vov.bethattv.Coman.PreferenceManager;
import io.vov.bethattv.Model.EmailVeriflyResponseModel;
import io.vov.bethattv.R;
import io.vov.bethattv.network.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in with the device's Google account: its email is verified by the web service, whose user
 * id is saved before the mobile number is verified. Google's own sign-in service is not used.
 */
public class GoogleSigninActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only accounts of type "com.google" are returned, and of several only the first is used.
        Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
        if (accounts.length == 0) {
            Toast.makeText(this, R.string.no_google_account, Toast.LENGTH_SHORT).show();
        } else {
            VeriflyEmail(accounts[0].name);
        }
    }

    public void VeriflyEmail(final String email) {

        // The last argument makes the dialog non-cancellable, so only the success or error
        // listener closes it.
        final ProgressDialog loading = ProgressDialog.show(this, getResources().getString(R.string.app_name), "Please wait...", false, false);
        // The URL is built on the same host that ApiClient gives the app's other requests.
        String url = ApiClient.apiHost() + "/messenger/ws/webservice/email_varification/YOUR_API_KEY";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Gson gson = new GsonBuilder().create();
                        loading.dismiss();
                        // Gson maps the JSON body onto the model, and a missing user_id field
                        // leaves getUser_id() null.
                        EmailVeriflyResponseModel emailVeriflyResponseModel = gson.fromJson(response, EmailVeriflyResponseModel.class);
                        // Without a user id nothing is saved and no screen is started.
                        if (emailVeriflyResponseModel.getUser_id() != null) {
                            // The id is saved before MobileVerificationActivity starts, so that
                            // screen and later ones can read it through getPreference as well as
                            // from the extra.
                            PreferenceManager.savePreference(GoogleSigninActivity.this, "key_user_id", emailVeriflyResponseModel.getUser_id());
                            Intent intent = new Intent(GoogleSigninActivity.this, MobileVerificationActivity.class);
                            intent.putExtra(Constant.userid, emailVeriflyResponseModel.getUser_id());
                            startActivity(intent);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                // Any network failure or error status from the server shows the same toast, and
                // the user stays on this screen.
                Toast.makeText(GoogleSigninActivity.this, R.string.error_server_problem, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("email", email);
                return params;
            }
        };
        // Each call creates its own request queue.
        Volley.newRequestQueue(this).add(stringRequest);
    }
}
