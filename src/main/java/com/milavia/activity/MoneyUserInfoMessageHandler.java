/*
 * Handler that passes every message it gets to the UI thread, where MoneyUserInfoResultRunnable
 * handles it.
 */
package com.milavia.activity;

import android.os.Handler;
import android.os.Message;

class MoneyUserInfoMessageHandler extends Handler
{
	final MoneyUserInfoActivity	activity;

	MoneyUserInfoMessageHandler(MoneyUserInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		activity.runOnUiThread(new MoneyUserInfoResultRunnable(this, msg));
	}
}
