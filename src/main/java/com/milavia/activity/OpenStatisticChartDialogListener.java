package com.milavia.activity;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Confirm button of the chart dialog: dismisses it and opens the statistic chart screen.
 */
class OpenStatisticChartDialogListener implements DialogInterface.OnClickListener {

	final HBCubStatisticsActivity activity;

	OpenStatisticChartDialogListener(HBCubStatisticsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The dialog is closed before the screen starts. The target is the same as
		// OpenStatisticChartClickListener, so keep the two in step.
		dialog.dismiss();
		Intent intent = new Intent();
		intent.setClass(activity, StatisticChartActivity.class);
		activity.startActivity(intent);
	}

}
