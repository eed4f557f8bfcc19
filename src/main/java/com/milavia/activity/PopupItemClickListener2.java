/*
 * Handles the photo source menu of VApproveCommitActivity. The popup is closed first; item 0 then
 * opens the camera and item 1 opens the in-app album.
 */
package com.milavia.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

class PopupItemClickListener2 implements AdapterView.OnItemClickListener {
    final VApproveCommitActivity activity;

    PopupItemClickListener2(VApproveCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.popupWindow.dismiss();
        switch (position) {
            case 0:
                // Take a new photo into the image path
                (new File(this.activity.imagePath)).delete();
                Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                cameraIntent.putExtra("output", Uri.fromFile(new File(this.activity.imagePath)));
                // Request code 1 marks a camera result and 2 an album result when results return
                // to the activity.
                this.activity.startActivityForResult(cameraIntent, 1);
                break;
            case 1:
                // Pick a single image from the album
                Intent albumIntent = new Intent(this.activity, AlbumActivity.class);
                albumIntent.putExtra("size", 1);
                this.activity.startActivityForResult(albumIntent, 2);
        }

    }
}
