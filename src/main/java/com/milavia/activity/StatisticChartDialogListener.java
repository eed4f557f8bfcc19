/*
 * Dialog button listener on the statistics screen that dismisses the dialog first and then opens
 * StatisticChartActivity, whichever button was pressed.
 */
package com.milavia.activity;

import android.content.DialogInterface;
import android.content.Intent;

class StatisticChartDialogListener implements DialogInterface.OnClickListener {

	final HBStatisticsActivity activity;
	
	StatisticChartDialogListener(HBStatisticsActivity activity) {
		this.activity = activity;
	}

	@Override
	 public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
    	        Intent intent = new Intent();
    	        intent.setClass(activity, StatisticChartActivity.class);
    	        activity.startActivity(intent);
	 }

}
