/*
 * Forwards every click on the view it is attached to into the held activity's onBackPressed.
 */
package com.milavia.activity;

import android.view.View;

class AboutBackListener implements View.OnClickListener {
final AboutActivity activity;
AboutBackListener(AboutActivity activity){
	this.activity=activity;
}
	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}

}
