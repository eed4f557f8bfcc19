/*
 * On click, recolors the close text with the title background color and then finishes the
 * presentation activity.
 */
package com.milavia.activity;

import android.view.View;

import com.milavia.hackbuteer.R;

class PresentationCloseListener implements View.OnClickListener {

	final ProductPresentationActivity activity;

	PresentationCloseListener(ProductPresentationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.closeText.setTextColor(activity.getResources()
				.getColor(R.color.fell_title_background));
		activity.finish();
	}

}
