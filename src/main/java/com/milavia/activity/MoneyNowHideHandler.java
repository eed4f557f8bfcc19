/*
 * Handler that hides the activity's charm layout when it gets any message, whatever its what
 * value, as long as the layout exists.
 */
package com.milavia.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class MoneyNowHideHandler extends Handler
{
	final MoneyNowActivity	activity;

	MoneyNowHideHandler(MoneyNowActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		if (null != activity.charmLayout)
		{
			activity.charmLayout.setVisibility(View.GONE);
		}
	}
}
