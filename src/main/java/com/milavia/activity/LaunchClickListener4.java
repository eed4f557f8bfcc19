/*
 * On click, starts the launch activity with the extra from set to 2, then cancels the dialog this
 * listener was created with.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class LaunchClickListener4 implements View.OnClickListener {

	final PlayMovieActivity activity;
	final AlertDialog dialog;

	LaunchClickListener4(PlayMovieActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, LaunchActivity.class);
		intent.putExtra("from", 2);
		activity.startActivity(intent);
		dialog.cancel();
	}

}
