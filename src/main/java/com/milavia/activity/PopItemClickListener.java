package com.milavia.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

/**
 * Avatar menu of the profile completion screen: 0 takes a photo into imagePath, 1 picks one from
 * the gallery, the cancel row only closes the menu. Both results are cropped by the screen.
 */
class PopItemClickListener implements AdapterView.OnItemClickListener {

	final CompleteUserActivity activity;

	PopItemClickListener(CompleteUserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The menu closes first for every row, cancel included.
		activity.popupWindow.dismiss();
		switch (position) {
			case 0:
				// The old file is removed first so a stale photo is not taken for the new capture.
				new File(activity.imagePath).delete();
				Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// The camera writes straight to imagePath, so the same path is reused for every
				// capture.
				cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(activity.imagePath)));
				// Code 1 marks the camera result and 2 the gallery pick.
				activity.startActivityForResult(cameraIntent, 1);
				break;
			case 1:
				Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				pickIntent.setType("image/*");
				activity.startActivityForResult(pickIntent, 2);
				break;
			default:
				break;
		}
	}

}
