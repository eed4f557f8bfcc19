/*
 * Plays a list of videos handed over in the launching intent and keeps a Bluetooth LE device in
 * step with playback. Taps, flings and buttons drive a MoviePlayer that owns the surface and seek
 * bar. While a video plays, startProgressTimer runs a visualizer and a 100 ms PlayerPollTask, and
 * sendVolume turns received values into intensity commands. Device notifications reach
 * onDataReceived and are handed to the UI thread. hasStarted, the timer pair and playPosition are
 * shared by the play, pause, next/previous and lifecycle methods. onDestroy uploads playback, use
 * and orgasm records, but only when the static play time is above zero.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.milavia.directive.BleManager;
import com.milavia.directive.DirectiveBuilder;
import com.milavia.beans.Mp4Info;
import com.milavia.beans.PlaneUseRecord;
import com.milavia.db.GZeroRecord;
import com.milavia.db.OrgasmRecord;
import com.milavia.db.UseRecord;
import com.milavia.db.ZeroRecord;
import com.milavia.db.ZeroRecordToUseRecord;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.utils.ActivityHelper;
import com.milavia.utils.AppConfig;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.AppUtils;
import com.milavia.utils.FileLogger;
import com.milavia.utils.MoviePlayer;
import com.milavia.utils.NetworkUtil;
import com.milavia.views.DialogHorizontalView;
import com.milavia.views.KXVerticalProgressBar;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.litepal.crud.DataSupport;

/**
 * Acts as its own gesture listener, click listener and BLE data listener, so one instance receives
 * touches, button clicks and device data.
 */
public class PlayMovieActivity extends BaseFragmentActivity implements GestureDetector.OnGestureListener,
		View.OnClickListener, BleManager.DeviceDataListener {

	private static final String TAG = "PlayMovieActivity";

	private static final int PROGRESS_MAX = 100;
	@Override
	public boolean onDown(MotionEvent arg0) {
		return false;
	}
	@Override
	public void onShowPress(MotionEvent e) {

	}
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		// Same show/hide toggle as a click on layRoot; both paths keep controlsVisible in step
		// with the two bars.
		if (controlsVisible) {
			topBar.setVisibility(View.GONE);
			bottomBar.setVisibility(View.GONE);
			controlsVisible = false;
		}else {
			topBar.setVisibility(View.VISIBLE);
			bottomBar.setVisibility(View.VISIBLE);
			controlsVisible = true;
		}
		return false;
	}
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
	                        float distanceY) {
		return false;
	}
	@Override
	public void onLongPress(MotionEvent e) {

	}
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
	                       float velocityY) {
		float nOldX = e1.getX();
		float nOldY = e1.getY();
		float nNewX = e2.getX();
		float nNewY = e2.getY();
		// Absolute horizontal and vertical distances; only a mostly horizontal fling of more than
		// 10 pixels seeks.
		float x = nOldX > nNewX ? nOldX - nNewX : nNewX - nOldX;
		float y = nOldY > nNewY ? nOldY - nNewY : nNewY - nOldY;

		if (x > y) {
			if (nOldX > nNewX && x > 10) {
				// Jumps back 10000 seek bar units and is skipped if the result would go below
				// zero. Example: progress 5000 gives -5000, so no seek happens.
				int pro =seekBar.getProgress()-10000;
				if(pro>=0){
					moviePlayer.seekTo(pro);
				}
				FileLogger.logDebug(TAG, "kaven...快退");
			} else if (nOldX < nNewX && x > 10) {
				int pro =seekBar.getProgress()+10000;
				// Forward jump is skipped when it would pass the bar's maximum, so a fling near
				// the end does nothing.
				if(pro<=seekBar.getMax()){
					moviePlayer.seekTo(pro);
				}
				FileLogger.logDebug(TAG, "kaven...快进");
			}

		}

		return false;
	}

	/**
	 * The one-argument constructor uses this activity both as context and as listener;
	 * onTouchEvent feeds it.
	 */
	private GestureDetector gestureDetector = new GestureDetector(this);
	private Handler handler = new ShowControlsHandler(this);
	/**
	 * When true, a video is playing rather than paused; togglePlayPause flips it, and onResume
	 * restarts the poll timer only when it is set.
	 */
	private int savedOrientation;

	private View topBar;

	private TextView titleView;

	private ImageView pauseImage;
	private ImageView fullButton;

	private RelativeLayout bottomBar;
	private ImageView playPauseButton;

	private SeekBar seekBar;
	private boolean pendingFlag;
	private boolean hasStarted;
	private boolean controlsVisible = true;

	/**
	 * Index into videoList; next and previous wrap around at both ends.
	 */
	private int playPosition;
	private Bitmap thumbnail;

	PlayMusicApplication app = null;

	private List<Mp4Info> videoList = null;
	private int savedTime = 0;

	private int savedProgress = 0;

	int videoWidth;

	TextView totalTimeView;
	/**
	 * Static, so it always points at the bar of the most recently created instance and can be
	 * reached without an instance.
	 */
	public static KXVerticalProgressBar powerBar;
	SurfaceView surfaceView;
	ActivityHelper activityHelper;

	int videoHeight;

	private int retryCount = 0;

	private final int maxRetries = 10;

	private MoviePlayer moviePlayer;

	TextView playTimeView;

	private BleManager connectionManager;

	/**
	 * Set only in onCreate from the "listmp4" extra and read for the title and the playback
	 * report.
	 */
	private Mp4Info currentVideo = null;

	private int lastProgress = 0;

    /**
     * Both are null whenever no poll task is scheduled; stopPlayback restores that state.
     */
    private Timer progressTimer = null;
    private TimerTask progressTask = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The intent carries the current video, the full list and the start index under three
		// separate keys.
		currentVideo = (Mp4Info) this.getIntent().getSerializableExtra(
				"listmp4");
		videoList = (List<Mp4Info>) this.getIntent().getSerializableExtra(
				"list4");
		playPosition = this.getIntent().getIntExtra("listposition", 0);
		setContentView(R.layout.play_movie_layout);
		activityHelper = new ActivityHelper(this);
		app = (PlayMusicApplication) this.getApplication();
		// connectionManager must be set before initViews, which reads the connection state to
		// style the power bar.
		connectionManager = BleManager.getInstance();
		initViews();
		// Built after initViews because it takes the surface and seek bar that initViews looks up.
		moviePlayer = new MoviePlayer(surfaceView, seekBar, this);
		moviePlayer.setPlaybackListener(new PlayerProgressListener(this));

		// Posts message 0 to ShowControlsHandler after 200 ms.
		handler.sendEmptyMessageDelayed(0, 200);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The detector sees every touch first; the return value still comes from the superclass.
		gestureDetector.onTouchEvent(event);
		return super.onTouchEvent(event);
	}

	@Override
	public void onPanelClosed(int featureId, Menu menu) {
		super.onPanelClosed(featureId, menu);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registers this activity again on each resume so device data reaches onDataReceived.
		connectionManager.setDataListener(this);

		sendInitCommands();

		if (connectionManager.getConnectionState() == BluetoothProfile.STATE_CONNECTED) {
			powerBar.setProgress(connectionManager.getPowerLevel());
			try {
				// Blocks the main thread about 100 ms before each of the two writes, spacing the
				// sync and status commands apart.
				Thread.sleep(100);
				sendBytes(DirectiveBuilder.getInstance().buildSyncCommand(1));
				Thread.sleep(100);
				sendBytes(DirectiveBuilder.getInstance().buildStatusCommand(1));
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		} else {
			// When disconnected the bar is zeroed and given the unconnected background.
			powerBar.setProgress(0);
			powerBar.setBackgroundResource(R.mipmap.unconnect_power);
		}
		setReadyFlag(true);// 准备接收震动指令
		// Restarts polling only if playback had been running; a paused video stays paused with no
		// timer.
		if (hasStarted) {
			startProgressTimer();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Only a playing player turns notifications off and stops polling here.
		if (moviePlayer.mediaPlayer != null && moviePlayer.mediaPlayer.isPlaying()) {
			setReadyFlag(false);
			stopPlayback();
		}
	}

	@Override
	protected void onDestroy() {
		app.activityStack.remove(this);
		// Uploads happen only when some play time was counted.
		if (PlayMusicApplication.playTime > 0) {
			reportPlayback();// 上报数据
			uploadUseRecords();
			uploadOrgasmRecords();
		}
		// 重置使用时间
		PlayMusicApplication.playTime = 0;
		// The static counters are reset after reporting, so the next player instance starts from
		// zero.
		PlayMusicApplication.startTime = 0;
		if (moviePlayer != null) {
			moviePlayer.release();
		}
		stopPlayback();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		stopPlayback();
		finish();
		super.onBackPressed();
	}

	private void initViews() {
		surfaceView = (SurfaceView) this
				.findViewById(R.id.play_movie_surface);

		fullButton = (ImageView) this
				.findViewById(R.id.play_full);
		fullButton.setOnClickListener(this);
		this.findViewById(R.id.layPlayfull).setOnClickListener(this);

		pauseImage = (ImageView) this
				.findViewById(R.id.play_movie_img_pause);
		pauseImage.setOnClickListener(this);

		topBar = this.findViewById(R.id.play_movie_top_bar);
		this.findViewById(R.id.play_movie_lay_back).setOnClickListener(this);
		titleView = (TextView) this.findViewById(R.id.play_movie_tv_title);

		powerBar = (KXVerticalProgressBar) this
				.findViewById(R.id.playmovie_fell_power);
		this.findViewById(R.id.play_movie_power_lay)
				.setOnClickListener(this);
		// Before a connection the bar only changes its background; its level is set only when
		// connected.
		if (connectionManager.getConnectionState() != BluetoothProfile.STATE_CONNECTED) {
			powerBar.setBackgroundResource(R.mipmap.unconnect_power);
		} else {
			powerBar.setProgress(connectionManager.getPowerLevel());
		}

		bottomBar = (RelativeLayout) this
				.findViewById(R.id.play_movie_lay_bottom_bar);
		playTimeView = (TextView) this
				.findViewById(R.id.play_movie_tv_play_time);
		totalTimeView = (TextView) this
				.findViewById(R.id.play_movie_tv_all_time);

		seekBar = (SeekBar) this
				.findViewById(R.id.play_movie_seekbar_play);
		seekBar.setOnSeekBarChangeListener(new SeekBarListener());

		this.findViewById(R.id.play_movie_img_pre).setOnClickListener(
				this);
		playPauseButton = (ImageView) this
				.findViewById(R.id.play_movie_img_pause_or_play);
		playPauseButton.setBackground(getResources().getDrawable(
				R.mipmap.play_pause));
		playPauseButton.setOnClickListener(this);
		this.findViewById(R.id.play_movie_img_next).setOnClickListener(
				this);


		if (currentVideo != null) {
			int count = 15;
			String text = "";
			String title = currentVideo.getDisplayName();
			// Titles longer than 15 characters keep their first 15 plus "...", and the text from
			// the last dot on goes into totalTimeView. Example: "holiday_trip_summer_final.mp4"
			// becomes "holiday_trip_su..." and ".mp4". Shorter titles leave that text empty.
			if (title.length() > count) {
				int len = title.length();
				String shortTitle = title.substring(0, len - (len - count)) + "...";

				// lastIndexOf returns -1 when the name has no ".", and the extension text then
				// stays empty.
				int dot = title.lastIndexOf(".");
				if (dot >= 0) {
					text = title.substring(dot, title.length());
				}
				title = shortTitle;
			}
			titleView.setText(title);
			totalTimeView.setText(text);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.layRoot:
				if (controlsVisible) {
					topBar.setVisibility(View.GONE);
					bottomBar.setVisibility(View.GONE);
					controlsVisible = false;
				} else {
					topBar.setVisibility(View.VISIBLE);
					bottomBar.setVisibility(View.VISIBLE);
					controlsVisible = true;
				}
				break;
			case R.id.play_movie_img_pause_or_play:
			case R.id.play_movie_img_pause:
				togglePlayPause();
				break;
			case R.id.play_movie_lay_back:
				surfaceView.setVisibility(View.INVISIBLE);
				finish();
				break;
			case R.id.play_movie_power_lay:
				// Disconnects the device and opens LaunchActivity with "from" set to 2.
				connectionManager.disconnect();
				Intent intent = new Intent(PlayMovieActivity.this,
						LaunchActivity.class);
				intent.putExtra("from", 2);
				startActivity(intent);
				break;
			case R.id.play_movie_img_pre:
				FileLogger.logDebug(TAG, "kaven...上一首");
				playPrevious();
				break;
			case R.id.play_movie_img_next:
				FileLogger.logDebug(TAG, "kaven...下一首");
				playNext();
				break;
			case R.id.layPlayfull:
			case R.id.play_full:
				toggleFullscreen();
				break;
			default:
				break;
		}

	}

	private void toggleFullscreen() {
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) surfaceView
				.getLayoutParams();
		// The requested orientation, not the sensor's, decides the direction. Going landscape, the
		// height becomes the portrait screen width and the width follows the video's aspect ratio.
		// Example: a 1920x1080 video on a 1080-wide screen gets 1920x1080.
		if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			FileLogger.logDebug(TAG,"kaven 当前是竖屏，切换到横屏");
			lp.width = (int) ((float) videoWidth / videoHeight * AppConfig.screenWidth);
			lp.height = AppConfig.screenWidth;
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			fullButton
					.setBackgroundResource(
							R.mipmap.playmovie_min);
		} else {
			FileLogger.logDebug(TAG,"kaven 当前是横屏，切换到竖屏");
			int width = AppConfig.screenWidth;
			// Back in portrait the video fills the screen width. If its scaled height would exceed
			// the screen height, the height is capped and the width is reduced to match. Example:
			// 1920x1080 on a 1080-wide screen gives 1080x607.
			int height = (int) ((float) videoHeight / videoWidth * AppConfig.screenWidth);
			if(height>AppConfig.screenHeight){
				height =AppConfig.screenHeight;
				width = (int) ((float) videoWidth / videoHeight *height);
			}
			lp.width = width;
			lp.height = height;
			lp.gravity = Gravity.CENTER;
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			fullButton
					.setBackgroundResource(
							R.mipmap.playmovie_full);
		}
		surfaceView.setLayoutParams(lp);
		FileLogger.logDebug(TAG, "kaven...videoSizeChanged()..竖屏..mVideoWidth="
				+ videoWidth + " mVideoHeight=" + videoHeight
				+ "  lp.width=" + lp.width + " lp.height=" + lp.height
				+ " w=" + AppConfig.screenWidth + " h=" + AppConfig.screenHeight);
	}

	/**
	 * Returns the frame the retriever chooses by default, or null when the source cannot be read.
	 */
	public Bitmap getVideoFrame(String filePath) {
		Bitmap bitmap = null;
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(filePath);
			bitmap = retriever.getFrameAtTime();
		} catch (IllegalArgumentException ex) {
			ex.printStackTrace();
		} catch (RuntimeException ex) {
			ex.printStackTrace();
		} finally {
			try {
				// The retriever is released on success and on failure alike.
				retriever.release();
			} catch (Exception ex) {
				// Failures while cleaning up are only logged.
				ex.printStackTrace();
			}
		}

		return bitmap;
	}

	class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
									  boolean fromUser) {
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		/**
		 * Seeks once, when the finger lifts, rather than on every progress change while dragging.
		 */
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			int position = seekBar.getProgress();
			moviePlayer.seekTo(position);
		}

		int pendingProgress;
	}

	/**
	 * Returns whatever writeData reports for the write to the WRITE characteristic.
	 */
	boolean sendBytes(byte[] bytes) {
		return connectionManager.writeData(AppConfig.SERVICE_UUID,
				AppConfig.WRITE_UUID, bytes);
	}

	private void setReadyFlag(boolean flag) {
		// Turns notifications on the NOTIFY characteristic on or off; incoming data only flows
		// while they are on.
		connectionManager.setNotification(
				AppConfig.SERVICE_UUID,
				AppConfig.NOTIFY_UUID, flag);
	}

    private void sendInitCommands() {
        // Does nothing when disconnected. Otherwise it writes mode command 4, then one motor
        // command each for motors 0, 1 and 2 with the same remaining arguments.
        if (connectionManager.getConnectionState() == BluetoothProfile.STATE_CONNECTED) {
            connectionManager.writeData(AppConfig.SERVICE_UUID,
                    AppConfig.WRITE_UUID, DirectiveBuilder
                            .getInstance().buildModeCommand(4));
            connectionManager.writeData(
                    AppConfig.SERVICE_UUID,
                    AppConfig.WRITE_UUID,
                    DirectiveBuilder
                            .getInstance()
                            .buildMotorCommand(0, 20,
                                    0, 1));

            connectionManager.writeData(
                    AppConfig.SERVICE_UUID,
                    AppConfig.WRITE_UUID,
                    DirectiveBuilder
                            .getInstance()
                            .buildMotorCommand(1, 20,
                                    0, 1));
            connectionManager.writeData(
                    AppConfig.SERVICE_UUID,
                    AppConfig.WRITE_UUID,
                    DirectiveBuilder
                            .getInstance()
                            .buildMotorCommand(2, 20,
                                    0, 1));
        }

    }

    final void playCurrent() {
		hasStarted = true;
		// Plays the entry at playPosition from videoList, not currentVideo, then prepares the
		// device and starts polling.
		String path = videoList.get(playPosition).getUrl();
		moviePlayer.playUrl(path);
		sendInitCommands();
		setReadyFlag(true);// 准备接收震动指令
		startProgressTimer();
	}

	private void playPrevious() {

		// Starts a ZeroRecordToUseRecord thread with arguments 4 and an empty string before
		// switching videos, as playNext and pausing also do.
		new ZeroRecordToUseRecord(this,
				4, "").start();

		hasStarted = true;
		// Wraps to the last entry from index 0. Example: with 3 videos, position 0 becomes 2.
		if (playPosition == 0)
			playPosition = videoList.size() - 1;
		else
			playPosition = playPosition - 1;
		FileLogger.logDebug(TAG, "kaven... playPreviousVideo()..." + "position="
				+ playPosition);

		String path = videoList.get(playPosition).getUrl();
		moviePlayer.playUrl(path);
		stopPlayback();
		startProgressTimer();
		titleView.setText(videoList.get(playPosition).getDisplayName());
		playPauseButton.setBackground(getResources().getDrawable(R.mipmap.play_pause));
		pauseImage.setVisibility(View.GONE);

	}

	final void playNext() {
		new ZeroRecordToUseRecord(this,
				4, "").start();

		hasStarted = true;
		// Wraps from the last entry to 0. Example: with 3 videos, position 2 becomes 0.
		if (playPosition == videoList.size() - 1)
			playPosition = 0;
		else
			playPosition = playPosition + 1;
		FileLogger.logDebug(TAG, "kaven... playNextVideo()..." + "position="
				+ playPosition);
		String path = videoList.get(playPosition).getUrl();
		moviePlayer.playUrl(path);
		stopPlayback();
		startProgressTimer();
		titleView.setText(videoList.get(playPosition).getDisplayName());
		playPauseButton.setBackground(getResources().getDrawable(R.mipmap.play_pause));
		pauseImage.setVisibility(View.GONE);

	}

	private void togglePlayPause() {
		// A started video is paused, with notifications off and polling stopped. Otherwise the
		// player resumes, notifications come back on and polling restarts.
		if (hasStarted) {
			new ZeroRecordToUseRecord(this,
					4, "").start();
			moviePlayer.setPaused(true);
			moviePlayer.pause();
			setReadyFlag(false);
			stopPlayback();
			playPauseButton.setBackground(getResources().getDrawable(R.mipmap.play_play));
			pauseImage.setVisibility(View.VISIBLE);
		} else {
			moviePlayer.resume();
			setReadyFlag(true);// 准备接收震动指令
			startProgressTimer();
			moviePlayer.setPaused(false);
			playPauseButton.setBackground(getResources().getDrawable(R.mipmap.play_pause));
			pauseImage.setVisibility(View.GONE);
		}
		// Flipped after the branch, so the next call takes the other path.
		hasStarted = hasStarted ? false : true;

	}

	private void stopPlayback() {
		// Stops the visualizer on each call. The null checks let stopPlayback run repeatedly, and
		// nulling both fields lets startProgressTimer create fresh ones, since a cancelled Timer
		// cannot schedule again.
		app.visualizer.stop();
        if (progressTask != null) {
            progressTask.cancel();
        }
        if(progressTimer != null) {
            progressTimer.cancel();
        }
        progressTimer = null;
        progressTask = null;
	}

    private void startProgressTimer() {
        // Cancels any previous timer first, so at most one PlayerPollTask is ever scheduled.
        stopPlayback();
        app.visualizer.start();
        progressTimer = new Timer();
		progressTask = new PlayerPollTask(this);
        // Runs at once and then every 100 ms on the timer's background thread.
        progressTimer.schedule(progressTask, 0, 100);
    }

	/**
	 * Sends an intensity between 50 and 100 derived from the received value.
	 */
	void sendVolume(int[] data) {
		// Worked values: -30 becomes 30, then 80; 120 becomes 100; 70 stays 70; 0 becomes 50.
		int value = Math.abs(data[0]);
		value = value > 100 ? PROGRESS_MAX : value;
		value = value < 50 ? 50 + value : value;

		connectionManager.writeData(
				AppConfig.SERVICE_UUID,
				AppConfig.WRITE_UUID,
				DirectiveBuilder.getInstance()
						.buildIntensityCommand(value));
	}

	/**
	 * 显示断开连接的提示窗
	 */
	final void showDisconnectDialog() {
		AlertDialog builder = new AlertDialog.Builder(this).create();
		// The custom layout is put on the window after show(), replacing the content the
		// AlertDialog installs when shown; touches outside do not dismiss it.
		builder.show();
		builder.setCanceledOnTouchOutside(false);
		Window window = builder.getWindow();
		window.setContentView(R.layout.connect_hackbuteer_horizontal_diaolg);

		DialogHorizontalView dialogView = (DialogHorizontalView) window
				.findViewById(R.id.connect_dialog_view);
		dialogView.setImageResource(
				R.mipmap.connect_diaolg_vertical_left,
				R.mipmap.connect_diaolg_right,
				R.mipmap.connect_diaolg_music_middle_ble);
		TextView message = (TextView) window
				.findViewById(R.id.connect_dialog_text);
		message.setText(R.string.hb_fragment_music_disconnect);
		Button cancel = (Button) window
				.findViewById(R.id.connect_dialog_cancel);
		cancel.setOnClickListener(new DialogCancelClickListener(this, dialogView,
				builder));
		Button commit = (Button) window
				.findViewById(R.id.connect_dialog_commit);
		commit.setOnClickListener(new LaunchClickListener4(this, builder));
	}

	/* 获取格式化的时间 */
	public String formatTime(int time) {
		// Turns milliseconds into mm:ss, and minutes wrap at 60 so hours are dropped. Example:
		// 3,725,000 ms is 3725 s, or 62 min 5 s, shown as "02:05".
		time = time / 1000;
		int minute = time / 60;
		int second = time % 60;
		minute %= 60;
		return String.format("%02d:%02d", minute, second);
	}

	/* 获取格式化的文件大小 */
	public String formatSize(int size) {
		// Bytes to megabytes, rounded half-up to two places. Example: 5,767,168 bytes gives 5.5,
		// and the double prints as "5.5MB".
		double result = size / 1024.0 / 1024;
		BigDecimal decimal = new BigDecimal(result);
		result = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		return result + "MB";
	}

	/* 上报播放数据 */
	public void reportPlayback() {
		// Reports only when AppUtils.isChineseChina() is true, and sends nothing without a
		// network.
		if (!AppUtils.isChineseChina()) {
			return;
		}
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("device_type", AppPreferences.getInstance(this).getDeviceType());
		map.put(
				"s_time",
				PlayMusicApplication.startTime == 0 ? (int) (System
						.currentTimeMillis() / 1000)
						: PlayMusicApplication.startTime / 1000);
		map.put("play_time", PlayMusicApplication.playTime);
		map.put("video_name", currentVideo.getDisplayName());
		map.put("video_size", formatSize((int) currentVideo.getSize()));
		map.put("video_time", formatTime((int) currentVideo.getDuration()));
		map.put("video_md5", "");
		map.put("token", AppPreferences.getInstance(this).getToken());
		Gson gson = new Gson();
		if (NetworkUtil.isNetworkAvailable(this)) {
			ApiClient.uploadPlayRecord(this, gson.toJson(map).toString(),
					new VideoUploadCallback(this));
		}
	}

    final void uploadUseRecords() {
		if (!AppUtils.isChineseChina()) {
			return;
		}
        // Only rows whose flag column is "0" are gathered, and the callback receives these same
        // queried rows.
        List<UseRecord> useReports = DataSupport.where("flag=?", "0")
                .find(UseRecord.class);

        int deviceType = AppPreferences.getInstance(this).getDeviceType();

        ArrayList<UseRecord> list = null;

        ArrayList<PlaneUseRecord> planeList = null;
        // Device types 14 to 17 use the plane format: use time is end minus start, and only type
        // 16 carries its pressure count, the others send -1.
        if (deviceType == 14 || deviceType == 15 || deviceType == 16 || deviceType == 17) {//飞机
            planeList = new ArrayList<>();
            for (UseRecord report : useReports) {
                PlaneUseRecord planeUseRecord = new PlaneUseRecord();

                planeUseRecord.setUse_time(report.getEnd_time() - report.getStart_time());
                planeUseRecord.setCutin_times(report.getUse_times());

                planeUseRecord.setMode_id(report.getMode_id());
                planeUseRecord.setS_time(report.getStart_time());
                planeUseRecord.setE_time(report.getEnd_time());
                if (deviceType == 16) {
                    planeUseRecord.setG_times(report.getgPressureNum());
                } else {
                    planeUseRecord.setG_times(-1);
                }

                planeList.add(planeUseRecord);
            }

            // An empty query ends the upload before any request is built; the else branch checks
            // its list the same way.
            if (planeList.size() == 0)
                return;

        } else {
            list = new ArrayList<>();
            for (UseRecord report : useReports) {
                // Other device types get fresh copies with mode_way forced to 0.
                UseRecord res = new UseRecord();
                res.setMode_type(report.getMode_type());
                res.setMode_id(report.getMode_id());
                res.setMode_name(report.getMode_name());
                res.setMode_way(0);
                res.setStart_time(report.getStart_time());
                res.setEnd_time(report.getEnd_time());
                res.setUse_times(report.getUse_times());
                list.add(res);
            }
            if (list.size() == 0)
                return;
        }
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("device_type", AppPreferences.getInstance(this)
                .getDeviceType());
        map.put("device_id", AppPreferences.getInstance(this).getDeviceId());

        if (deviceType == 14 || deviceType == 15 || deviceType == 16 || deviceType == 17) {//飞机
            map.put("userRecordList", planeList);
        } else {
            map.put("userRecordList", list);
        }

        map.put("token", AppPreferences.getInstance(this).getToken());

        Gson gson = new Gson();

        if (NetworkUtil.isNetworkAvailable(this)) {
            if (deviceType == 14 || deviceType == 15 || deviceType == 16 || deviceType == 17) {//飞机
                ApiClient.uploadPlaneUseRecord(this, gson.toJson(map)
                        .toString(), new UseRecordSyncCallback(this, useReports));
            } else {
                ApiClient.uploadUseRecord(this, gson.toJson(map)
                        .toString(), new UseRecordUploadCallback(this, useReports));
            }
        }


    }

    final void uploadOrgasmRecords() {
		if (!AppUtils.isChineseChina()) {
			return;
		}
        List<OrgasmRecord> oragamReports = DataSupport.where("flag=?", "0")
                .find(OrgasmRecord.class);

        // Copies only mode type, mode id, date and count into new objects, and returns early when
        // nothing is pending.
        ArrayList<OrgasmRecord> list = new ArrayList<>();

        for (OrgasmRecord report : oragamReports) {
            OrgasmRecord res = new OrgasmRecord();
            res.setMode_type(report.getMode_type());
            res.setMode_id(report.getMode_id());
            res.setOrgasm_date(report.getOrgasm_date());
            res.setOrgasm_times(report.getOrgasm_times());
            list.add(res);
        }
        if (list.size() == 0)
            return;

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("device_type", AppPreferences.getInstance(this)
                .getDeviceType());
        map.put("device_id", AppPreferences.getInstance(this).getDeviceId());
        map.put("orgasmRecordList", list);
        map.put("token", AppPreferences.getInstance(this).getToken());
        Gson gson = new Gson();
        if (NetworkUtil.isNetworkAvailable(this)) {
            ApiClient.uploadOrgasmRecord(this, gson.toJson(map)
                    .toString(), new OrgasmRecordCallback2(this, oragamReports));
        }
    }

    private void saveGyroRecord(byte[] data) {
        int len = data.length;
        String[] strData = new String[len];

        // Each byte is written as hex and decoded back, which yields its unsigned value from 0 to
        // 255.
        for (int i = 0; i < len; i++) {
            strData[i] = "0x" + Integer.toHexString((int) data[i] & 0xFF);
            strData[i] = strData[i].toUpperCase();
        }


        if (AppPreferences.getInstance(PlayMovieActivity.this).getDeviceType() == 16) {

            // Type 16 needs at least 6 bytes and reads indexes 1 to 5; the other branch needs at
            // least 5 and reads indexes 1 to 4.
            int gyro_pressure1 = Integer.decode(strData[1]);
            int gyro_pressure2 = Integer.decode(strData[2]);
            int s_pressure1 = Integer.decode(strData[3]);
            int s_pressure2 = Integer.decode(strData[4]);
            int gyro_motor_Num = Integer.decode(strData[5]);

            GZeroRecord gZeroRecord = new GZeroRecord();
            gZeroRecord.setDeviceId("" + AppPreferences.getInstance(PlayMovieActivity.this).getDeviceType());
            gZeroRecord.setStartDate(new Date().getTime() / 1000);
            gZeroRecord.setPressure1(gyro_pressure1);
            gZeroRecord.setPressure2(gyro_pressure2);

            gZeroRecord.setS_pressure1(s_pressure1);
            gZeroRecord.setS_pressure2(s_pressure2);

            // Values above 127 have 255 subtracted, so 200 becomes -55.
            gZeroRecord.setGyro_motor_Num(gyro_motor_Num > 127 ? gyro_motor_Num - 255 : gyro_motor_Num);

            gZeroRecord.setModeId("0");
            gZeroRecord.save();


        } else {

            int x = Integer.decode(strData[1]);
            int y = Integer.decode(strData[2]);
            int z = Integer.decode(strData[3]);
            int gyrosNum = Integer.decode(strData[4]);

            ZeroRecord zeroRecord = new ZeroRecord();
            zeroRecord.setDeviceId("" + AppPreferences.getInstance(PlayMovieActivity.this).getDeviceType());
            zeroRecord.setStartDate(new Date().getTime() / 1000);
            // 将无符号字节值转换为有符号值
            zeroRecord.setGyroX(x > 127 ? x - 255 - 1 : x);
            zeroRecord.setGyroY(y > 127 ? y - 255 - 1 : y);
            zeroRecord.setGyroZ(z > 127 ? z - 255 - 1 : z);
            zeroRecord.setGyrosNum(gyrosNum > 127 ? gyrosNum - 255 : gyrosNum);
            zeroRecord.setModeId("0");
            zeroRecord.save();

        }

    }

    @Override
	public void onDataReceived(int what, int what2, String obj, byte[] data) {
		// Hands the values to PlayerMessageRunnable on the UI thread so it can touch views,
		// passing data before what2.
		runOnUiThread(new PlayerMessageRunnable(this, what, data, what2));
	}

}
