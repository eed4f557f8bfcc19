/*
 * Runnable that shows a ConfirmDialog of type 0 announcing a new version; its text is the update
 * string followed by the given version.
 */
package com.milavia.activity;

import com.milavia.dialog.ConfirmDialog;
import com.milavia.hackbuteer.R;

class UpdateDialogTask implements Runnable {

	final HBMainActivity activity;
	final String version;
	
	UpdateDialogTask(HBMainActivity activity, String version) {
		this.activity = activity;
		this.version = version;
	}

	@Override
	public void run() {
		final ConfirmDialog dialog = new ConfirmDialog(activity, R.style.dialog,activity.getString(R.string.update_new_ver) + version);
		dialog.setType(0);
		dialog.show();
	}

}
