/*
 * View click listener that dismisses the alert dialog given at construction, whichever view was
 * clicked.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

	final HBMainActivity activity;
	final AlertDialog dialog;
	
	DialogDismissListener(HBMainActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
			dialog.dismiss();
	}

}
