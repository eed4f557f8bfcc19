/*
 * Runs a workout timed by the play button: the first tap resets the counters, notes the start time
 * and turns on the toy's notifications. While it runs, each state-4 report with at least two bytes
 * adds one to impactNum, adds one to gNum when its pressure byte is above zero, and raises
 * strengthNum to the highest pressure seen. The second tap turns notifications off, works out the
 * elapsed time and score, saves a WorkoutRecord and sends endHandler a message, which posts a
 * WorkoutFinishTask.
 */
package com.milavia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.db.WorkoutRecord;
import com.milavia.directive.BleManager;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.BleConstants;

/**
 * 训练 (device 16): while a workout runs the toy's pressure reports count as G-point presses
 * (impact) and the strongest one is kept (strength); the end shows a summary and saves a
 * WorkoutRecord.
 */
public class ExerciseActivity extends SwipeBackActivity implements View.OnClickListener, BleManager.DeviceDataListener {

	final Context context = this;
	/**
	 * Built while the activity is constructed on the main thread, so its messages are handled on
	 * the main looper.
	 */
	final Handler endHandler = new WorkoutEndHandler(this);

	ImageView playButton;
	TextView statusText;
	TextView gNumText;
	TextView impactText;
	TextView strengthText;
	/**
	 * elapsedTime and score are filled in by finishWorkout before the end message is sent.
	 */
	String elapsedTime = "00:00";
	int score;

	private boolean running;
	private long startTime;
	private int gNum;
	private int impactNum;
	private int strengthNum;

	/**
	 * Shows the end of the workout on the main thread.
	 */
	static class WorkoutEndHandler extends Handler {

		final ExerciseActivity activity;

		WorkoutEndHandler(ExerciseActivity activity) {
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
			post(new WorkoutFinishTask(this));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hb_fragment_workout);
		playButton = (ImageView) findViewById(R.id.fragment_workout_btn_changeImg);
		playButton.setOnClickListener(this);
		findViewById(R.id.fragment_workout_btn_course).setOnClickListener(this);
		findViewById(R.id.back_layout).setOnClickListener(this);
		statusText = (TextView) findViewById(R.id.fragment_workout_tv_timer);
		gNumText = (TextView) findViewById(R.id.fragment_workout_tv_gNum);
		impactText = (TextView) findViewById(R.id.fragment_workout_tv_impactNum);
		strengthText = (TextView) findViewById(R.id.fragment_workout_tv_strengthNum);
		BleManager.getInstance().addDataListener(this);
	}

	@Override
	protected void onDestroy() {
		BleManager.getInstance().removeDataListener(this);
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_layout:
			onBackPressed();
			break;
		case R.id.fragment_workout_btn_course:
			startActivity(new Intent(this, CourseListActivity.class));
			break;
		case R.id.fragment_workout_btn_changeImg:
			if (!running) {
				running = true;
				startTime = System.currentTimeMillis();
				// Counters start from zero on every new workout, so nothing carries over from an
				// earlier run.
				gNum = impactNum = strengthNum = 0;
				showCounts();
				enableDataNotification(true);
				playButton.setImageResource(R.mipmap.main_screen_pause);
			} else {
				finishWorkout();
			}
			break;
		}
	}

	/** the toy reports while its notifications are on, as on the massage screen */
	private void enableDataNotification(boolean enable) {
		BleManager.getInstance().setNotificationEnabled(BleConstants.SERVICE_UUID, BleConstants.NOTIFY_UUID, enable);
	}

	private void finishWorkout() {
		running = false;
		enableDataNotification(false);
		long seconds = (System.currentTimeMillis() - startTime) / 1000;
		// The minutes are not capped at 59: 125 s gives "02:05", and 3700 s gives "61:40".
		elapsedTime = String.format("%02d:%02d", seconds / 60, seconds % 60);
		// A plain sum of the three counts: gNum 5, impactNum 8 and strengthNum 200 give 213.
		score = gNum + impactNum + strengthNum;
		WorkoutRecord record = new WorkoutRecord();
		record.setTitle("训练");
		record.setTime(startTime);
		record.setGnum(gNum);
		record.setImpactNum(impactNum);
		record.setStrengthNum(strengthNum);
		record.setTokennum(AppPreferences.getInstance(this).getUid());
		// The record is stored before the end message, so whatever runs on that message can
		// already find it.
		record.save();
		endHandler.sendEmptyMessage(0);
	}

	private void showCounts() {
		gNumText.setText(String.valueOf(gNum));
		impactText.setText(String.valueOf(impactNum));
		strengthText.setText(String.valueOf(strengthNum));
	}

	/**
	 * State 4 = a report from the toy; byte 1 is the pressure.
	 */
	@Override
	public void onDataReceived(int state, int status, String address, final byte[] data) {
		// Reports that are not data (state 4) or are shorter than two bytes are dropped before
		// anything is posted to the UI thread.
		if (state != 4 || data.length < 2) {
			return;
		}
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Checked again on the UI thread because a report posted just before finishWorkout
				// may run after it.
				if (!running) {
					return;
				}
				// Masking reads the byte as 0..255, so 0xC8 counts as 200 and not -56.
				int pressure = data[1] & 0xff;
				impactNum++;
				if (pressure > 0) {
					gNum++;
				}
				strengthNum = Math.max(strengthNum, pressure);
				showCounts();
			}
		});
	}
}
