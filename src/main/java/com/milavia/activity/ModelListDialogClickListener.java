/*
 * Close button of the ModelListActivity dialog. It calls release on the DialogHorizontalView
 * before the dialog is cancelled.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.view.View;

import com.milavia.views.DialogHorizontalView;

class ModelListDialogClickListener implements View.OnClickListener
{
	final ModelListActivity		activity;
	final DialogHorizontalView	view;
	final AlertDialog			dialog;

	ModelListDialogClickListener(ModelListActivity activity,
			DialogHorizontalView view, AlertDialog dialog)
	{
		this.activity = activity;
		this.view = view;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		// release runs before cancel, so the view does its cleanup while the dialog is still
		// showing.
		view.release();
		dialog.cancel();
	}
}
