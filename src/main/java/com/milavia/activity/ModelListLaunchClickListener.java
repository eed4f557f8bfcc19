/*
 * Dialog button that opens LaunchActivity with the extra "from" set to 1 and then cancels the
 * dialog that holds the button.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class ModelListLaunchClickListener implements View.OnClickListener
{
	final ModelListActivity	activity;
	final AlertDialog		dialog;

	ModelListLaunchClickListener(ModelListActivity activity, AlertDialog dialog)
	{
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(activity, LaunchActivity.class);
		intent.putExtra("from", 1);
		activity.startActivity(intent);
		// The dialog is cancelled only after startActivity has been called.
		dialog.cancel();
	}
}
