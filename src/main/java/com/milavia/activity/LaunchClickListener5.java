/*
 * Dialog button that starts LaunchActivity with from set to 3 under request code 2, then cancels
 * the dialog it belongs to.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class LaunchClickListener5 implements View.OnClickListener {
	final VoiceCallActivity activity;
	final AlertDialog dialog;

	 LaunchClickListener5(VoiceCallActivity videocallactivity, AlertDialog alertdialog) {
		 
		this.activity = videocallactivity;
		this.dialog = alertdialog ;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, LaunchActivity.class);
		intent.putExtra("from", 3);
		activity.startActivityForResult(intent, 2);
		dialog.cancel();
	}
}
