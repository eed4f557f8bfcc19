/*
 * TimerTask scheduled by startProgressTimer; each tick posts a StartProgressRunnable to the
 * Activity's UI thread.
 */
package com.milavia.utils;

import java.util.TimerTask;

class StartProgressTask extends TimerTask
{
	final MoviePlayer player;
	
	StartProgressTask(MoviePlayer videoPlayer)
	{
		this.player = videoPlayer;
	}
	
	@Override
	public void run()
	{
		player.activity.runOnUiThread(new StartProgressRunnable(this));
	}
}
