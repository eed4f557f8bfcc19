package com.milavia.utils;

import java.io.IOException;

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
	
	/**
	 * Polls every 10 ms until surfaceCreated has made the MediaPlayer. Any setup exception ends
	 * the loop, and an interrupted sleep just retries.
	 */
	@Override
	public void run()
	{
		boolean success = true;
		do 
		{ 
			try
			{
				if(player.mediaPlayer!=null)
				{
					if (player.mediaPlayer.isPlaying())
					{
						player.mediaPlayer.stop();
					}
						// reset() puts the player back in the idle state, which setDataSource
						// requires.
						player.mediaPlayer.reset();
					player.mediaPlayer.setDataSource(url);
					player.mediaPlayer.prepare();
					player.mediaPlayer.start();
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
