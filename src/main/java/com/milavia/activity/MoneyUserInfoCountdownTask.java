package com.milavia.activity;

import java.util.TimerTask;

/**
 * Timer task that lowers the activity's countdown on the timer's thread and posts the view update
 * to the UI thread.
 */
class MoneyUserInfoCountdownTask extends TimerTask
{
	final MoneyUserInfoActivity	activity;

	MoneyUserInfoCountdownTask(MoneyUserInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.countdown--;
		activity.runOnUiThread(new MoneyUserInfoCountdownUpdater(this));
	}
}
