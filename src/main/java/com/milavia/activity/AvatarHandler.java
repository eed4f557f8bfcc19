/*
 * Handler that, on any message, decodes the image file at the activity's imagePath and shows it in
 * headerImage; what the message holds is not read.
 */
package com.milavia.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

class AvatarHandler extends Handler {
    final CompleteUserActivity activity;

    AvatarHandler(CompleteUserActivity parent) {
        activity = parent;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bitmap bitmap = BitmapFactory.decodeFile(activity.imagePath);
        activity.headerImage.setImageBitmap(bitmap);
    }
}
