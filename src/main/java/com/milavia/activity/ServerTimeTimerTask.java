/*
 * Timer task that hands each tick to the UI thread as a TimerTickTask.
 */
package com.milavia.activity;

import java.util.TimerTask;

class ServerTimeTimerTask extends TimerTask {

	final HBMainActivity activity;
	
	ServerTimeTimerTask(HBMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new TimerTickTask(this));
	}

}
