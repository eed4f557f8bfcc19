/*
 * Same per-tick update as ResumeProgressRunnable for timers from startProgressTimer: the position
 * goes to playPosition, the SeekBar and the listener.
 */
package com.milavia.utils;

class StartProgressRunnable implements Runnable
{
	StartProgressRunnable(final StartProgressTask task)
	{
		this.task = task;
	}
	
	@Override
	public void run()
	{
		task.player.playPosition=task.player.mediaPlayer.getCurrentPosition();
		task.player.progressBar.setProgress(task.player.playPosition);
		if(task.player.playbackListener!=null)
		{
			task.player.playbackListener.onProgress(task.player.playPosition);
		}
	}
	final StartProgressTask task;
}
