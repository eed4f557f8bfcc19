/*
 * Click listener on the statistics screen that opens StatisticChartActivity with an explicit
 * intent, whichever view was clicked.
 */
package com.milavia.activity;

import android.content.Intent;
import android.view.View;

class StatisticChartClickListener implements View.OnClickListener {

	final HBStatisticsActivity activity;
	
	StatisticChartClickListener(HBStatisticsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
    	        Intent intent = new Intent();
    	        intent.setClass(activity, StatisticChartActivity.class);
    	        activity.startActivity(intent);
	}

}
