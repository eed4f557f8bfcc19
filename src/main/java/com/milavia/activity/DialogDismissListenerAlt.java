/*
 * View click listener that, like DialogDismissListener, dismisses the alert dialog passed in at
 * construction on any click.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListenerAlt implements View.OnClickListener {

	final HBMainActivity activity;
	final AlertDialog dialog;
	
	DialogDismissListenerAlt(HBMainActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
			dialog.dismiss();
	}

}
