/*
 * Plays a network video into a SurfaceView and keeps a SeekBar and an optional PlaybackListener in
 * step with it. Once the player is prepared, onPrepared sets the bar's maximum to the duration and
 * starts a one-second Timer. Each tick of that Timer hops to the UI thread and pushes the current
 * position to the bar and the listener. Losing the surface pauses playback and stops the ticks.
 * When the surface comes back, the same player is reattached and restarts unless setPaused(true)
 * recorded a user pause.
 */
package com.milavia.utils;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.SeekBar;

import java.util.Timer;

/**
 * MoviePlayer是用来播放视频的自定义类
 */
public class MoviePlayer implements
		MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
		MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener,
		SurfaceHolder.Callback
{
	/**
	 * Tag标签，为了在日志中容易查找
	 */
	private final static String TAG = "PlayerVideo";
	/**
	 * 视频播放器
	 */
	public MediaPlayer mediaPlayer;
	/**
	 * android原生的Surface的挖洞控件，视频暂时播放在这里
	 */
	private SurfaceHolder surfaceHolder;
	private SurfaceView surfaceView;
	/**
	 * SeekBar，进度条控件
	 * 用来标示视频播放的进度
	 */
	SeekBar progressBar;
	/**
	 * 播放视频当前的位置
	 */
	int playPosition;
	/**
	 * 原生的Android的Activity，用来在UI线程更新进度条
	 */
	Activity activity;
	private int savedPosition;
	private boolean resuming;
	/**
	 * 视频的宽
	 */
	private int videoWidth;
	/**
	 * 视频的高
	 */
	private int videoHeight;
	/**
	 * 是否是用户手动暂停的
	 */
	private boolean pausedByUser;
	/**
	 * 进度条的计时器，用来表示进度条的更新
	 */
	private Timer progressTimer;
	
	
	/**
	 * 构造函数，传递进来3个参数
	 * @param surfaceView  视频播放器控件，涂绘控件
	 * @param progressBar  进度条
	 * @param activity Activity的原生控件，用来在UI线程更新进度条
	 */
	public MoviePlayer(SurfaceView surfaceView, SeekBar progressBar,Activity activity)
	{
		// The holder callback is registered here, so the MediaPlayer is only created later in
		// surfaceCreated. A playUrl call made before then relies on PlayerStarter waiting for it.
		this.progressBar=progressBar;
		this.activity=activity;
		//获取视频播放控件的Holder
		surfaceHolder = surfaceView.getHolder();
		//注册该视频播放器为控件的holder回调监听器对象
		surfaceHolder.addCallback(this);
		//设置holder的模式
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		this.surfaceView=surfaceView;
	}

	/**
	 * 该方法开始播放网络视频
	 * @param path 视频的url的路径，网络路径
	 * 播放网络视频的开始播放方法
	 */
	public void playUrl(String path)
	{
		FileLogger.logInfo(TAG, "marlo...playUrl()..播放视频.");
		// Returns at once: prepare() blocks while a network stream loads, so that work runs on the
		// starter thread, not the caller's.
		PlayerStarter starter = new PlayerStarter(this, path);
		//开启异步线程
		starter.start();
	}


/**
 * Player callbacks: the duration in ms once prepared, end of playback, the position in ms on each
 * timer tick (delivered on the UI thread), and the video's new size.
 */
public interface PlaybackListener
{
	//totalTime 传值为视频时长
	void onDurationKnown(int totalTime);

	//播放结束
	void onCompleted();
	
	void onProgress(int position);
	
	void onVideoSizeChanged2(int width, int height);
}
	
	/**
	 * Null means no listener; every place that calls it checks for null first.
	 */
	PlaybackListener playbackListener;
	
	/**
	 * Needs a non-null mediaPlayer; the timer is replaced so only one ticks.
	 */
	public void resume()
	{
		mediaPlayer.start();
		startProgressTimer();


	}


	/**
	 * Cancelling the timer stops bar updates while paused. pausedByUser is not changed here;
	 * callers set it through setPaused.
	 */
	public void pause()
	{
		mediaPlayer.pause();
		cancelProgressTimer();
	}

	/**
	 * A stopped MediaPlayer must be prepared again before start; PlayerStarter's reset and prepare
	 * do that when a URL is loaded.
	 */
	public void stop()
	{
		mediaPlayer.stop();
	}
	
	/**
	 * position is in milliseconds, the same unit as the bar maximum taken from getDuration.
	 */
	public void seekTo(int position)
	{
		FileLogger.logInfo(TAG, "marlo...seekTo()...position="+position);
		mediaPlayer.seekTo(position);
	}
	
	/**
	 * A second call does nothing, because both fields are nulled. The timer is cancelled first, so
	 * no new ticks are scheduled against the mediaPlayer.
	 */
	public void release()
	{
		FileLogger.logInfo(TAG, "marlo..释放播放视频的资源");
		if(progressTimer!=null)
		{
			progressTimer.cancel();
			progressTimer=null;
		}
		
		if (mediaPlayer!= null)
		{
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer=null;
		}

	}

	@Override
	public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k)
	{
		FileLogger.logInfo(TAG, "marlo....surfaceChanged()");
	}

	@Override
	public void surfaceCreated(SurfaceHolder surfaceholder)
	{
		
		FileLogger.logInfo(TAG, "marlo....surfaceCreated()");
		// On first creation, registers this object for buffering, prepared, completion and size
		// events and binds the surface; nothing plays until PlayerStarter sets a source.
		if (mediaPlayer==null)
		{
			//创建一个视频播放控件
			mediaPlayer = new MediaPlayer();
			//设置播放流媒体类型
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			//缓冲
			mediaPlayer.setOnBufferingUpdateListener(this);
			//准备
			mediaPlayer.setOnPreparedListener(this);
			//播放完成
			mediaPlayer.setOnCompletionListener(this);
			//视频大小改变
			mediaPlayer.setOnVideoSizeChangedListener(this);
			//设置播放控件的涂绘窗体
			mediaPlayer.setDisplay(surfaceholder);
		}
		else
		{
			try
			{
				FileLogger.logInfo(TAG, "marlo....surfaceCreated()...重新播放..playPosition="+playPosition);
				resuming=true;
				// The holder is new after the surface was recreated, so it must be attached before
				// start.
				mediaPlayer.setDisplay(surfaceholder);
				// Only a playback that the user did not pause restarts, continuing from where
				// surfaceDestroyed paused it.
				if(!pausedByUser)
				{//不是人为暂停
					FileLogger.logInfo(TAG, "marlo....不是人为暂停，需要自动播放");
					mediaPlayer.start();//播放
					// ResumeProgressTask updates the bar and the listener exactly as
					// StartProgressTask does, once a second from the first tick on.
					progressTimer=new Timer();
					progressTimer.schedule(new ResumeProgressTask(this), 0,1000);
					
				}
				else 
				{//人为暂停
					FileLogger.logInfo(TAG, "marlo....是人为暂停，不自动播放");
				}
				
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceholder)
	{
		FileLogger.logInfo(TAG, "marlo....surfaceDestroyed()");
		//这里停止更新进度条
		
		if(mediaPlayer!=null)
		{

			// Only a playing player is paused here, so a user-paused video stays paused and keeps
			// the playPosition from its last tick.
			if(mediaPlayer.isPlaying())
			{
				playPosition=mediaPlayer.getCurrentPosition();//获取当前位置
				mediaPlayer.pause();//暂停
			}
		}
		// Runs even with no player, so no position updates come while there is no surface.
		cancelProgressTimer();
	}
	
	/**
	 * Safe to call with no timer; nulling the field lets a fresh Timer be made later, since a
	 * cancelled java.util.Timer cannot schedule again.
	 */
	private void cancelProgressTimer()
	{
		if(progressTimer!=null)
		{//清除计时器
			progressTimer.cancel();
			progressTimer=null;
		}
	}
	
	/**
	 * Replaces any running timer so only one ticks: the first tick is immediate (delay 0), then
	 * one every 1000 ms.
	 */
	private void startProgressTimer()
	{   //取消计时器
		if(progressTimer!=null)
		{
			progressTimer.cancel();
			progressTimer=null;
		}
		//创建计时器
		progressTimer=new Timer();
		//安排任务计划
		progressTimer.schedule(new StartProgressTask(this),0,1000);
	}

	@Override
	public void onPrepared(MediaPlayer mediaplayer)
	{
		
		Log.i("","marlo....PlayerVideo...onPrepared()");
		videoWidth=mediaPlayer.getVideoWidth();
		videoHeight=mediaPlayer.getVideoHeight();
		// A width or height of 0 (no video track, or size not yet known) skips the bar setup, the
		// duration callback and the timer.
		if(videoHeight!=0&&videoWidth!=0)
		{
			mediaPlayer.start();
			//设置seekBar的最大值是视频总的时间
			int totalTime=mediaPlayer.getDuration();
			// The maximum is in milliseconds, so getCurrentPosition values map straight onto the
			// bar.
			progressBar.setMax(totalTime);
			if (playbackListener!=null)
			{
				playbackListener.onDurationKnown(totalTime);
			}
			startProgressTimer();
		}
	}

	public boolean isPausedByUser()
	{
		return pausedByUser;
	}

	/**
	 * Only surfaceCreated reads this flag; true keeps a recreated surface from restarting
	 * playback.
	 */
	public void setPaused(boolean pausedByUser)
	{
		this.pausedByUser = pausedByUser;
	}

	@Override
	public void onCompletion(MediaPlayer arg0)
	{
		FileLogger.logInfo(TAG, "marlo.....播放完成");
		// Cancelled before the listener is told, so no new ticks are scheduled after completion.
		if(progressTimer!=null)
		{
			progressTimer.cancel();//跟新线程停止
			progressTimer=null;
		}
		if (playbackListener!=null)
		{
			playbackListener.onCompleted();
		}
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mediaplayer, int percent)
	{
		// Buffered share in bar units, computed in long so max*percent cannot overflow int; for
		// example, max 200000 ms at 50% gives 100000.
		progressBar.setSecondaryProgress((int)((long)progressBar.getMax()*percent/100));
		Log.i("", "marlo....onBufferingUpdate...bufferingProgress="+percent+" currentProgress="+mediaPlayer.getCurrentPosition());
	}
	public void setPlaybackListener(PlaybackListener playbackListener)
	{
		this.playbackListener = playbackListener;
	}

	@Override
	public void onVideoSizeChanged(MediaPlayer mp, int width, int height)
	{
		if (playbackListener!=null) {
			playbackListener.onVideoSizeChanged2(width, height);
		}
		
	}



	
}
