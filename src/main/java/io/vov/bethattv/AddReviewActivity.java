/*
 * Collects a name, email, contact number and review text from a form, checks them in a fixed order
 * and, when all pass, posts them through the shared API client under one request tag. Results come
 * back as bus events handled on the main thread. A reply's message is toasted, and a reply
 * matching the success text closes the screen. The two error event types show a message instead
 * and leave the form open.
 */
package io.vov.bethattv;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import io.vov.bethattv.events.ApiErrorEvent;
import io.vov.bethattv.events.ApiErrorWithMessageEvent;
import io.vov.bethattv.network.response.AbstractApiResponse;

import org.greenrobot.eventbus.Subscribe;

public class AddReviewActivity extends BaseActivity {
    /**
     * Holds the last response received for the review request; it is set only in the response
     * handler.
     */
    AbstractApiResponse abstractApiResponse;
    private static final String LOGTAG=".AddReviewActivity";
    /**
     * The same tag both blocks duplicate posts while one is running and routes the bus events back
     * to this screen.
     */
    private static final String POST_REVIEWS_TAG=".AddReviewActivity.postreviewsrequest";
    Toolbar toolbar;
    private ImageButton close;
    private EditText name,email,contactno,review;
    private Button btnsubmit;
    private String str_name,str_email,str_contactno,str_review;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_review);
        // Views must be looked up before the listeners and toolbar are set up, since both use the
        // fields filled here.
        setviews();
        setlistneres();
        initToolBar();

    }

    private void setviews() {
        toolbar=(Toolbar) findViewById(R.id.toolbar);
        name=(EditText)findViewById(R.id.edy_name);
        email=(EditText)findViewById(R.id.edy_email);
        contactno=(EditText)findViewById(R.id.edy_contact);
        review=(EditText)findViewById(R.id.edy_description);
        btnsubmit=(Button)findViewById(R.id.btn_submit);
    }

    private void setlistneres()
    {
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The post is sent only when every field passes; otherwise checkvalidation has
                // already toasted the reason.
                if(checkvalidation())
                {
                    postreviews();
                }
                Log.e(LOGTAG, "onClick: "+str_contactno+str_review );

            }
        });
    }

    private void cleardataandclose()
    {
        onBackPressed();
    }

    private void initToolBar()
    {
        toolbar=(Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.selectcity));
        toolbar.setNavigationIcon(R.drawable.back);
        // The title is set twice; this later literal is the one that shows.
        toolbar.setTitle("Add Review");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private String pattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+";

    // Validates the form fields in order and shows a toast for the first failing one.
    private boolean checkvalidation() {

        // Starts false so every failing branch returns false; only the final else sets it true.
        // Only the name is trimmed, so spaces alone count as an empty name, but a trailing space
        // in the email fails the pattern.
        boolean ret = false;
        str_name = name.getText().toString().trim();
        if (str_name.equalsIgnoreCase("")) {
            Toast.makeText(getApplicationContext(), "please enter your name", Toast.LENGTH_SHORT).show();
        } else if (email.getText().toString().equalsIgnoreCase("")) {

            Toast.makeText(getApplicationContext(), "please enter your email id", Toast.LENGTH_SHORT).show();
        } else if (!email.getText().toString().matches(pattern)) {
            Toast.makeText(getApplicationContext(), "please enter proper email id", Toast.LENGTH_SHORT).show();


        } else if (contactno.getText().toString().equalsIgnoreCase("")) {

            Toast.makeText(getApplicationContext(), "please enter Contact no", Toast.LENGTH_SHORT).show();

        } else if (contactno.getText().toString().length() != 10) {
            Toast.makeText(getApplicationContext(), "please enter proper Contact no", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(review.getText().toString())) {
            Toast.makeText(getApplicationContext(), "please enter your review", Toast.LENGTH_SHORT).show();
        } else {
            ret = true;
        }


        return ret;
    }

    private void postreviews(){

        // While a post with this tag is still running, a tap is ignored, so a double tap sends one
        // request. The values are read again from the views, untrimmed.
        if(!mApiClient.isRequestRunning(POST_REVIEWS_TAG)){
            mApiClient.addReviews(POST_REVIEWS_TAG,name.getText().toString(),email.getText().toString(),contactno.getText().toString(),review.getText().toString());

        }
    }

    @Subscribe
    public void onEventMainThread(AbstractApiResponse response){
        // Responses for other tags are ignored.
        switch (response.getRequestTag()){
            case POST_REVIEWS_TAG:{

                abstractApiResponse = response;
                Log.e(LOGTAG, "reeviewresponse: "+response );
                Toast.makeText(this,abstractApiResponse.getMsg().toString(),Toast.LENGTH_LONG).show();
                // Only a case-insensitive match with the success text closes the screen; any other
                // message leaves the form filled for another try.
                if(abstractApiResponse.getMsg().toString().equalsIgnoreCase("Review added successfully"))
                {
    onBackPressed();
                }

                break;
            }



        }
    }


    @Subscribe
    public void onEventMainThread(final ApiErrorEvent event){
        switch (event.getRequestTag()){
            case POST_REVIEWS_TAG :{
                // A failure without a server message gets the generic server-problem text.
                showMsg(getString(R.string.error_server_problem));
                break;
            }

        }
    }

    @Subscribe
    public void onEventMainThread(final ApiErrorWithMessageEvent event){
        switch (event.getRequestTag()){
            case POST_REVIEWS_TAG :{
                showMsg(event.getResultMsgUser());
                break;
            }

        }
    }




}
