/*
 * Second step of phone verification: shows the number passed from the previous screen, takes the
 * OTP the user types, and posts it with the user id stored in preferences. A reply whose status is
 * true opens ProfileActivity. Any other reply shows a retry toast, and a network or server error
 * shows a server-problem toast. onCreate reads the intent before filling the number label, and the
 * single Volley queue is created on first use and stopped in onDestroy.
 */
package io.vov.bethattv.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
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

public class OtpVerificationActivity extends Activity {
    EditText etOtp;
    Button btnVerifly;
    TextView txMobileno;
String Otp,Mobileno;
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.otpverification_screen);
        initUi();
        getdata();
        // The label is left unchanged when no number was passed.
        if (Mobileno!=null)
        {
            txMobileno.setText(""+Mobileno);

        }
        btnVerifly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etOtp.getText().toString().trim().isEmpty()) {
                    etOtp.setError(getResources().getString(R.string.ENTEROTP));
                } else {
                    // The code that the user received is checked by the server, not against the one
                    // handed to this screen.
                    String UserID= PreferenceManager.getPreference(OtpVerificationActivity.this,"key_user_id");
                    // When no user id is stored, the tap does nothing and no message is shown.
                    if (UserID!=null)
                    VeriflyOtp(etOtp.getText().toString(), UserID);

                }
            }
        });
    }

    public void initUi() {
        etOtp = (EditText) findViewById(R.id.et_otp);
        btnVerifly = (Button) findViewById(R.id.btn_done);
        txMobileno=(TextView)findViewById(R.id.txt_mobieno);
    }

    private void getdata() {

        Intent intent = getIntent();
        if (intent != null) {
            Otp = intent.getStringExtra(Constant.otp);
            Mobileno = intent.getStringExtra(Constant.mobileno);


        }

    }

    public void VeriflyOtp(final String otp, final String userid) {

        // The user cannot cancel the dialog, so each listener dismisses it before doing anything
        // else.
        final ProgressDialog loading = ProgressDialog.show(this, getResources().getString(R.string.app_name), "Please wait...", false, false);
        String url = ApiClient.apiHost() + "/messenger/ws/webservice/otp_varification/YOUR_API_KEY";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Gson gson = new GsonBuilder().create();
                        loading.dismiss();
                        // Gson returns null for an empty body, and the next check covers that case
                        // along with a missing status.
                        EmailVeriflyResponseModel emailVeriflyResponseModel = gson.fromJson(response.toString(), EmailVeriflyResponseModel.class);
                        // Boolean.TRUE.equals treats a null status the same as false.
                        if (emailVeriflyResponseModel != null && Boolean.TRUE.equals(emailVeriflyResponseModel.getStatus())) {
                            Intent intent=new Intent(getApplicationContext(), ProfileActivity.class);
                            startActivity(intent);
                        }
                        else {
                            // A null model, a false status or a missing status all lead here.
                            Toast.makeText(OtpVerificationActivity.this,"Please Enter Correct OTP",Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                Toast.makeText(OtpVerificationActivity.this, R.string.error_server_problem, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley builds the form-encoded POST body from these two fields.
                HashMap<String, String> params = new HashMap<>();
                params.put("otp", otp);
                params.put("user_id", userid);

                return params;
            }

        };
        // One queue per screen, created on the first verification tap.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);


    }

    @Override
    protected void onDestroy() {
        // Stopping the queue here keeps queued requests from being dispatched after the screen is
        // gone.
        if (requestQueue != null) requestQueue.stop();
        super.onDestroy();
    }

}
