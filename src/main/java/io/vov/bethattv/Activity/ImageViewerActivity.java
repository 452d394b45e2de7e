/*
 * Full-screen viewer that shows one image whose path or URL arrives in the launching intent,
 * loaded through Glide. onCreate sets up the toolbar and status bar first, then reads the path
 * into imgPath, and only then binds the ImageView and starts the load, so getData must run before
 * the load. A private helper can also build a send-intent chooser for the same path, treated as a
 * local file.
 */
package io.vov.bethattv.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.vov.bethattv.Coman.Constant;
import io.vov.bethattv.Coman.Utility;
import io.vov.bethattv.R;

import java.io.File;

public class ImageViewerActivity extends AppCompatActivity{
    private Toolbar toolbar=null;
    ImageView ivImageView;
    private String imgPath="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageviewer);
        initToolBar();
        initStatusBar();
        getData();
        ivImageView=(ImageView)findViewById(R.id.iv_image_view);
        // imgPath starts as an empty string, but getData overwrites it and getString returns null
        // when the extra is absent, so this guard skips the load in that case.
        if(imgPath!=null){

            // The placeholder drawable stays visible until Glide finishes loading, and the
            // application context is passed rather than the activity.
            Glide.with(getApplicationContext())
                    .load(imgPath)
                    .placeholder(R.drawable.img_placeholder)
                    .into(ivImageView);

        }

    }
    private void getData()
    {
            imgPath=getIntent().getExtras().getString(Constant.IMAGEPATH);
    }
    private void shareImage()
    {

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");

        String s=Environment.getExternalStorageDirectory()+"/"+imgPath;
        File imageFileToShare = new File(imgPath);

        Uri uri = Uri.fromFile(imageFileToShare);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, "Share Image!"));

    }
    private void initStatusBar()
    {
        // Status bar styling is applied only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            Utility.setStatusBar(ImageViewerActivity.this);
        }
    }

    private void initToolBar() {
        Toolbar tbHeader = (Toolbar) findViewById(R.id.toolbar);
        tbHeader.setTitle("Photo");
        tbHeader.setNavigationIcon(R.drawable.ic_action_arrow_white);
        tbHeader.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tbHeader.setTitleTextColor(getResources().getColor(R.color.white));


    }
}
