package com.milavia.activity;

import android.app.AlertDialog;
import android.view.View;

import com.milavia.utils.UpdateManager;

/**
 * Confirm button of the update dialog of the about screen: closes it and starts the download.
 */
class AboutDialogConfirmListener implements View.OnClickListener {

	final AboutActivity activity;
	final AlertDialog dialog;

	AboutDialogConfirmListener(AboutActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// cancel(), unlike dismiss(), also runs the dialog's cancel listener before the download
		// starts.
		dialog.cancel();
		UpdateManager.getInstance(activity).startDownload();
	}

}
