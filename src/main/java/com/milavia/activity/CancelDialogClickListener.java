/*
 * Cancel button handler for a voice call dialog. It stops the dialog's horizontal view, then
 * cancels the dialog, and changes no activity state.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.view.View;

import com.milavia.views.DialogHorizontalView;

class CancelDialogClickListener implements View.OnClickListener {
	final VoiceCallActivity activity;
	final DialogHorizontalView view;
	final AlertDialog dialog;

	CancelDialogClickListener(VoiceCallActivity activity,
			DialogHorizontalView dialoghorizontalview,
			AlertDialog alertdialog) {
		this.activity = activity;
		view = dialoghorizontalview;
		dialog = alertdialog;
	}
	/**
	 * 取消
	 */
	@Override
	public void onClick(View v) {
	   this.view.stop();
	   dialog.cancel();

	}
}
