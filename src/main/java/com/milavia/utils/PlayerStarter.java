/*
 * Thread that loads a URL into a MoviePlayer's MediaPlayer and starts it, checking every 10 ms
 * until that player exists.
 */
package com.milavia.utils;

import java.io.IOException;

import android.media.MediaPlayer;

/**
 * 这个线程是用来播放视频的开始方法，
 * 这里是播放网络视频的方法
 */
class PlayerStarter extends Thread
{
	final MoviePlayer player;
	final String url;
	PlayerStarter(MoviePlayer videoPlayer, String url)
	{
		super();
		this.player=videoPlayer;
		this.url=url;
	}
	
	@Override
	public void run()
	{
		boolean success = true;
		// Loops until playback starts (return) or an exception clears success; an interrupt during
		// the sleep just tries again.
		do 
		{ 
			try
			{
				MediaPlayer mp = player.mediaPlayer;
				if(mp!=null)
				{
					// Stopping and then resetting returns the player to its idle state, which
					// setDataSource needs before it accepts the new URL.
					if (mp.isPlaying())
					{
						mp.stop();
					}
						mp.reset();
					mp.setDataSource(url);
					// Blocks this thread while the stream is fetched and prepared.
					mp.prepare();
					mp.start();
					return;
				}
				else 
				{
					try
					{
						//播放器还没有创建，等待后重试
						Thread.sleep(10);
					}
					catch (InterruptedException e)
					{
						continue;
					}
				}
			}
			catch (IllegalArgumentException e)
			{
				e.printStackTrace();
				//出现异常，结束循环
				success=false;
			}
			catch (IllegalStateException e)
			{
				e.printStackTrace();
				success=false;
			}
			catch (IOException e)
			{
				e.printStackTrace();
				success=false;
			}
		} while (success);
	}
}
