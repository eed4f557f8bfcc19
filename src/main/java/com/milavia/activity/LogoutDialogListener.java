package com.milavia.activity;

import com.milavia.dialog.ConfirmDialog;
import com.milavia.utils.UpdateManager;

/**
 * Starts the update download when the user confirms the update dialog of the main screen.
 */
class LogoutDialogListener implements ConfirmDialog.ConfirmDialogListener {

	final HBMainActivity activity;

	LogoutDialogListener(HBMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(int option) {
		// Option 2 is the confirm button; anything else is ignored.
		if (option == 2) {
			// Nothing in this listener is about logout; confirming only starts the update
			// download.
			UpdateManager.getInstance(activity).startDownload();
		}
	}

}
