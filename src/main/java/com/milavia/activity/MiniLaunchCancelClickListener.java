/*
 * Cancel button of a MiniLaunchActivity dialog, which only closes the dialog. The activity
 * reference is stored but not used.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.view.View;

class MiniLaunchCancelClickListener implements View.OnClickListener
{
	final MiniLaunchActivity	activity;
	final AlertDialog		dialog;

	MiniLaunchCancelClickListener(MiniLaunchActivity activity,
			AlertDialog dialog)
	{
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		dialog.cancel();
	}
}
