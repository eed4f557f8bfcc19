/*
 * Refreshes the photo preview of VApprovePicActivity whenever any message arrives; the content of
 * the message is not read.
 */
package com.milavia.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.milavia.hackbuteer.R;

import java.io.File;

class VApprovePicHandler extends Handler {
    final VApprovePicActivity activity;

    VApprovePicHandler(VApprovePicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // The file at imagePath decides the state: if it exists, it is decoded and shown with one
        // prompt; otherwise another prompt is shown and the image view is hidden.
        if ((new File(this.activity.imagePath)).exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(this.activity.imagePath);
            this.activity.tkImageView.setImageBitmap(bitmap);
            this.activity.tkTextView.setText(this.activity.getString(R.string.v_approve_pic6));
            // Visibility 0 shows the view; 8 below hides it without keeping its space.
            this.activity.tkImageView.setVisibility(0);
        } else {
            this.activity.tkTextView.setText(this.activity.getString(R.string.v_approve_pic5));
            this.activity.tkImageView.setVisibility(8);
        }

    }
}
