/*
 * Shows one image from the URL in the "remotepath" extra in a zoomable view. Tapping the image or
 * pressing back closes the screen with a slide-right exit animation.
 */
package com.milavia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;
import com.milavia.views.TouchImageView;
import com.squareup.picasso.Picasso;

public class ShowImageActivity extends Activity implements View.OnClickListener {

    private static final String TAG = "ShowImageActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);
        loadImage(getIntent().getStringExtra("remotepath"));
    }

    /**
     * Picasso loads the image into the view and falls back to the empty_photo drawable when the
     * load fails; zoom is capped at twice the fitted size.
     */
    private void loadImage(String str) {
        FileLogger.logInfo(TAG, "rowan....str=" + str);
        TouchImageView imageView = (TouchImageView) findViewById(R.id.imgV);
        imageView.setMaxZoom(2f);
        Picasso.with(this).load(str).error(R.drawable.empty_photo).into(imageView);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The exit animation is set after finish() so that it applies to this screen's closing.
        finish();
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0,R.anim.base_slide_right_out);
    }
}
