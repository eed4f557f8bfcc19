/*
 * Handles taps on the grid of background images. A cell past the last image opens the photo-source
 * popup, and any other cell opens the gallery at that image.
 */
package com.milavia.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.milavia.activity.ShowImageGalleryActivity;

class ImageGridClickListener implements AdapterView.OnItemClickListener {
	final HBMineNewFragment fragment;

	ImageGridClickListener(HBMineNewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// With two images, positions 0 and 1 open the gallery and position 2 opens the popup.
		if (position >= fragment.bgImages.size()) {
			fragment.morePopup.showAtLocation(fragment.personPageView, Gravity.BOTTOM, 0, 0);
		} else {
			Intent intent = new Intent(fragment.activity,
					ShowImageGalleryActivity.class);
			intent.putExtra("flag", 3);
			intent.putExtra("arr", fragment.bgImages);
			intent.putExtra("index", position);
			// Request code 3 tags the result of this gallery launch.
			fragment.startActivityForResult(intent, 3);
		}
	}
}
