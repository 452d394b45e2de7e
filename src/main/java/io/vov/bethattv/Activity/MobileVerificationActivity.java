/*
 * First step of phone verification: collects a mobile number and posts it with the user id
 * received from the previous screen. When the reply carries an OTP, it opens
 * OtpVerificationActivity with that OTP and the number. onCreate must bind the views and read the
 * intent before the button listener can use them. Each request reuses one lazily created Volley
 * queue, which onDestroy stops.
 */
package io.vov.bethattv.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import io.vov.bethattv.Model.MobileVeriflyResponseModel;
import io.vov.bethattv.R;
import io.vov.bethattv.network.ApiClient;

import java.util.HashMap;
import java.util.Map;

public class MobileVerificationActivity extends Activity {
    EditText etMobileno;
    Button btnVerifly;
    String Userid;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.veriflymobile_screen);
        initUi();
        getdata();
        btnVerifly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty, though the untrimmed text is what gets
                // sent.
                if (etMobileno.getText().toString().trim().isEmpty()) {
                    etMobileno.setError(getResources().getString(R.string.ENTERMOBILE));
                } else {
                    VeriflyMobileNO(etMobileno.getText().toString(), Userid);

                }
            }
        });
    }

    public void initUi() {
        etMobileno = (EditText) findViewById(R.id.et_mobileno);
        btnVerifly = (Button) findViewById(R.id.btn_verifly);
    }

    private void getdata() {

        Intent intent = getIntent();
        if (intent != null) {
            // Userid stays null when the extra is missing.
            Userid = intent.getStringExtra(Constant.userid);
        }

    }

    public void VeriflyMobileNO(final String mobileno,final String userid) {

        // The user cannot cancel the dialog, so both the success and error listeners must dismiss
        // it.
        final ProgressDialog loading = ProgressDialog.show(this, getResources().getString(R.string.app_name), "Please wait...", false, false);
        String url = ApiClient.apiHost() + "/messenger/ws/webservice/mobile_varification/YOUR_API_KEY";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Gson gson = new GsonBuilder().create();
                        loading.dismiss();
                        MobileVeriflyResponseModel mobileVeriflyResponseModel = gson.fromJson(response.toString(), MobileVeriflyResponseModel.class);
                        // Navigation happens only when the reply has an OTP; otherwise the dialog
                        // closes and the user sees no message.
                        if (mobileVeriflyResponseModel.getOtp()!=null) {
                            Intent intent=new Intent(getApplicationContext(), OtpVerificationActivity.class);
                            // The OTP and the number travel as extras under the same Constant keys
                            // the next screen reads.
                            intent.putExtra(Constant.otp,mobileVeriflyResponseModel.getOtp());
                            intent.putExtra(Constant.mobileno,mobileno);
                            startActivity(intent);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                 loading.dismiss();
                 Toast.makeText(MobileVerificationActivity.this, R.string.error_server_problem, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams to build the form-encoded POST body with these two
                // fields.
                HashMap<String, String> params = new HashMap<>();
                params.put("mobile_no", mobileno);
                params.put("user_id", userid);

                return params;
            }

        };
        // The queue is created on first use and reused for later taps.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);


    }

    @Override
    protected void onDestroy() {
        // Stopping the queue on destroy halts its dispatchers, so requests still queued are not
        // processed.
        if (requestQueue != null) requestQueue.stop();
        super.onDestroy();
    }

}
