/*
 * Plays one video URL full screen with a media controller, starting at a position handed in by the
 * caller and returning the reached position as the activity result. The start and paused positions
 * live in static fields. Playback starts only once the player reports it is prepared, which also
 * hides the progress bar. The back icon, the minimise icon and the system back key all end the
 * screen through onBackPressed, which sets the result before finishing.
 */
package io.vov.bethattv;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import io.vov.bethattv.utils.Constants;

public class FullScreen_Video extends AppCompatActivity {

    VideoView fullscreen_video;
    ProgressBar progressBar2;
    ImageView Minimize,Backvideo;
    private String video_url;
 private static final String TAG = FullScreen_Video.class.getSimpleName();
/**
 * Positions in milliseconds: playtime is the start point from the caller, and stoptime is the
 * point saved in onPause, reset to 0 on each create.
 */
public static int playtime,stoptime;
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen__video);
        hideSystemUI();
        // Needs extras on the launching intent; the start time is read from MINI_VIDEO_KEY.
        playtime=getIntent().getExtras().getInt(Constants.MINI_VIDEO_KEY);
        stoptime=0;
        Log.e(TAG, "onCreate: "+ playtime);
        video_url=getIntent().getStringExtra(Constants.VIDEO_URL_KEY);
        fullscreen_video=(VideoView)findViewById(R.id.fullscreen_video);
        progressBar2=(ProgressBar)findViewById(R.id.progressBar2);
        Backvideo=(ImageView)findViewById(R.id.btn_backfllvideo);
        Minimize=(ImageView)findViewById(R.id.imgb_minimise);
        Minimize.setColorFilter(ContextCompat.getColor(FullScreen_Video.this,R.color.colorPrimary) );

        Backvideo.setColorFilter(ContextCompat.getColor(FullScreen_Video.this,R.color.colorPrimary) );

        Backvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
           onBackPressed();
            }
        });



        try {

            MediaController mediacontroller = new MediaController(this); //pass activity object as parameter
            mediacontroller.setAnchorView(fullscreen_video);
            // Only spaces are escaped to %20 before parsing. A null URL throws here and is caught,
            // which only hides the progress bar.
            Uri video = Uri.parse(video_url.replace(" ", "%20"));
            fullscreen_video.setMediaController(mediacontroller);
            fullscreen_video.setVideoURI(video);
            // The view keeps a seek requested before preparation and applies it once the player is
            // ready.
            fullscreen_video.seekTo(playtime);

        } catch (Exception e) {
            Log.e("Error", e.getMessage());

            e.printStackTrace();

            progressBar2.setVisibility(View.GONE);
        }


        fullscreen_video.requestFocus();

        // The listener is set after setVideoURI, so preparation may already be under way when it
        // is attached.
        fullscreen_video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // Close the progress bar and play the video
            @Override
            public void onPrepared(MediaPlayer mp) {
                fullscreen_video.start();
                progressBar2.setVisibility(View.GONE);


            }
        });

        Minimize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    @Override
    protected void onPause() {


        // Playback is suspended while paused and brought back in onResume. suspend releases the
        // player, so the position reached is kept first.
        stoptime = fullscreen_video.getCurrentPosition();
        fullscreen_video.suspend();


        super.onPause();
    }

    @Override
    protected void onResume () {
        fullscreen_video.resume();
        // A saved position of 0, as after a fresh create, is not sought, so the caller's start
        // position stands.
        if (stoptime > 0) fullscreen_video.seekTo(stoptime);
        super.onResume();
        Log.e(TAG, "onPostResumecalled: ");

    }

    // Returns the current playback position to the caller instead of starting a new activity.
    @Override
    public void onBackPressed() {

        Intent to_miminisevideo=new Intent(FullScreen_Video.this,Video_Detail.class);
        Integer fullscreentime=fullscreen_video.getCurrentPosition();


        // The position is read when back is pressed; setResult must come before finish for the
        // caller to receive it.
        to_miminisevideo.putExtra(Constants.MAXI_VIDEO_KEY,fullscreen_video.getCurrentPosition());
setResult(RESULT_OK,to_miminisevideo);
        finish();
Log.e(TAG, "fullscreenvideotime: "+fullscreentime );

    }


    /**
     * Below Jelly Bean no flags are set. From Jelly Bean the layout extends under hidden status
     * and navigation bars, and from KitKat immersive mode keeps them hidden until the user swipes
     * in from an edge.
     */
    private void hideSystemUI() {
        int flag = 0;


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            flag |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            flag |= View.SYSTEM_UI_FLAG_IMMERSIVE;

        }
        getWindow().getDecorView().setSystemUiVisibility(flag);
    }
}
