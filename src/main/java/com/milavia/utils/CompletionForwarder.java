/*
 * Passes a MediaPlayer completion event on to the owning MusicPlayer's playback listener as
 * onTrackCompleted, and does nothing when no listener is set.
 */
package com.milavia.utils;

import android.media.MediaPlayer;

//播放结束回调的监听器
class  CompletionForwarder implements MediaPlayer.OnCompletionListener
{

	CompletionForwarder(MusicPlayer videoPlayer)
	{
		this.videoPlayer = videoPlayer;
	}
	
	@Override
	public void onCompletion(MediaPlayer mp)
	{
		if (videoPlayer.playbackListener!=null)
		{
			videoPlayer.playbackListener.onTrackCompleted();
		}
	}
	
	final MusicPlayer videoPlayer;
}
