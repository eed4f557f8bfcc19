package com.milavia.utils;

import java.util.TimerTask;

//计时器的线程
class ProgressTask extends TimerTask
{

	ProgressTask(MusicPlayer videoPlayer)
	{
		this.videoPlayer = videoPlayer;
	}
	
	/**
	 * Runs on the Timer thread, not the UI thread. The current position in milliseconds goes to
	 * onPositionChanged when a listener is set.
	 */
	@Override
	public void run()
	{
		//获取当前播放的位置
		int startValue =videoPlayer.player.getCurrentPosition();
		if (videoPlayer.playbackListener!=null)
		{
			//回调里面播放.拖动条程度变化,用来传递拖动进度值和播放进度值,将滑动条滑动之前的进度值position传过来.
			videoPlayer.playbackListener.onPositionChanged(startValue);
		}
	}
	
	final MusicPlayer videoPlayer;
}
