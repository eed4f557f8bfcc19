/*
 * Click listener for the help screen's back control that acts like the system back key.
 */
package com.milavia.activity;

import android.view.View;

class HelpBackClickListener implements View.OnClickListener {

	final HelpActivity activity;
	
	HelpBackClickListener(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}

}
