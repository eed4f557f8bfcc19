package com.milavia.activity;

import android.content.DialogInterface;

/**
 * Cancel button of the chart dialog of the cub statistics screen; it only dismisses the dialog.
 */
class DismissDialogListener2 implements DialogInterface.OnClickListener {

	final HBCubStatisticsActivity activity;

	DismissDialogListener2(HBCubStatisticsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only closes the dialog; the statistics screen is left as it was.
		dialog.dismiss();
	}

}
