package com.milavia.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the statistic chart screen from the top image of the cub statistics screen.
 */
class OpenStatisticChartClickListener implements View.OnClickListener {

	final HBCubStatisticsActivity activity;

	OpenStatisticChartClickListener(HBCubStatisticsActivity activity) {
		this.activity = activity;
	}

	/**
	 * Opens the same screen as OpenStatisticChartDialogListener, so a new target belongs in both.
	 */
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, StatisticChartActivity.class);
		activity.startActivity(intent);
	}

}
