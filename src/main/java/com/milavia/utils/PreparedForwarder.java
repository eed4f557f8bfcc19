package com.milavia.utils;

import android.media.MediaPlayer;

//准备播放歌曲回调的监听器
class PreparedForwarder implements MediaPlayer.OnPreparedListener
{

	PreparedForwarder(MusicPlayer videoPlayer)
	{
		this.videoPlayer = videoPlayer;
	}
	
	/**
	 * Marks the player prepared and starts playback, passes getDuration() to onProgress if a
	 * listener is set, and only then starts the progress timer.
	 */
	@Override
	public void onPrepared(MediaPlayer mp)
	{
		videoPlayer.prepared = true;
		videoPlayer.player.start();
		if (videoPlayer.playbackListener!=null)
		{
			//上面的判断是如果想获得音频文件的总的时间的话,需要回调此方法,把音频文件的总时间传过来
			videoPlayer.playbackListener.onDurationReady(videoPlayer.player.getDuration());//获取总时间
		}
		//开启计时器
		videoPlayer.startProgressTimer();
	}

	final MusicPlayer videoPlayer;
}
