package com.milavia.activity;

import android.os.Message;

import java.util.TimerTask;

/**
 * Timer task that runs on the timer's thread and hands work to the activity's UI handler by
 * sending a message with what 12.
 */
class MiniLaunchDelayTask extends TimerTask
{
	final MiniLaunchActivity	activity;

	MiniLaunchDelayTask(MiniLaunchActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		// A new Message is made on every run, because one Message object cannot be queued twice.
		Message msg = new Message();
		msg.what = 12;
		activity.uiHandler.sendMessage(msg);
	}
}
