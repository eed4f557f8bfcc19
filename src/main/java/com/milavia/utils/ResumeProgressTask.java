/*
 * TimerTask that, on each tick, posts a ResumeProgressRunnable to the player's Activity, because
 * SeekBar updates must run on the UI thread.
 */
package com.milavia.utils;

import java.util.TimerTask;

/**
 * 播放视频时SurfaceView重新创建后，SeekBar更新的任务
 * 
 *
 */
class ResumeProgressTask extends TimerTask
{

	ResumeProgressTask(MoviePlayer videoPlayer)
	{
		super();
		this.player=videoPlayer;
	}
	@Override
	public void run()
	{
		player.activity.runOnUiThread(new ResumeProgressRunnable(this));
	}
	final MoviePlayer player;
}
