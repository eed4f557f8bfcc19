/*
 * UI-thread step of the timer restarted in surfaceCreated: it reads the player position into
 * playPosition, moves the SeekBar there and reports it to any listener.
 */
package com.milavia.utils;

/**
 * 播放视频时SurfaceView重新创建后，SeekBar更新的任务
 * 
 *
 */
class ResumeProgressRunnable implements Runnable{
	ResumeProgressRunnable(ResumeProgressTask resumeProgressTask)
	{
		this.task=resumeProgressTask;
	}

	@Override
	public void run()
	{
		task.player.playPosition=task.player.mediaPlayer.getCurrentPosition();
		task.player.progressBar.setProgress(task.player.playPosition);
		if (task.player.playbackListener!=null)
		{
			task.player.playbackListener.onProgress(task.player.playPosition);
		}
	}
	final ResumeProgressTask task;
}
