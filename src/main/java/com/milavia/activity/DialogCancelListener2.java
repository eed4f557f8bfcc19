/*
 * Dialog button listener for the statistics screen that only dismisses the dialog it was clicked
 * in, whichever button was pressed.
 */
package com.milavia.activity;

import android.content.DialogInterface;

class DialogCancelListener2 implements DialogInterface.OnClickListener {

	final HBStatisticsActivity activity;
	
	DialogCancelListener2(HBStatisticsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
	}

}
