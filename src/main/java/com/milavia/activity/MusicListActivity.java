/*
 * Shows the locally stored MP3 list, lets the user cycle the play mode, and sends playback state
 * to a device through BleManager. The starting position, mode and playing flag arrive as Intent
 * extras and go back under the same keys as the result on back. While playing, a timer task built
 * with this activity runs every 100 ms, and setMotorPower sends a capped strength. startMotor and
 * stopMotor send fixed directive sets to the device address and UUID held in AppConfig. The
 * adapter highlights the current row only while isPlaying is true.
 */
package com.milavia.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.milavia.beans.Mp3Info;
import com.milavia.databese.Mp3Dao;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppConfig;
import com.milavia.utils.FileLogger;
import com.milavia.utils.MusicPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MusicListActivity extends SwipeBackActivity implements OnClickListener {
	private static final String TAG = "MusicListActivity";

	/**
	 * Each tap of the mode image moves through one, shuffle and all, then back to one. A mode of
	 * 0, the Intent default, matches none of these, so no mode label is set and tapping does
	 * nothing.
	 */
	private static final int MODE_ONE = 1;
	private static final int MODE_SHUFFLE = 2;
	private static final int MODE_ALL = 3;

	private TextView modeText;
	private ImageView modeImage;
	TextView totalText;

	MusicListAdapter adapter;

	int currentPosition;
	int playMode;
	boolean isPlaying;

	/**
	 * Upper bound on the strength that setMotorPower sends.
	 */
	private static final int MAX_VOLUME = 100;

	private com.milavia.directive.BleManager bleManager;

	private Boolean enabled = true;

	List<Mp3Info> musicList = null;

	MusicPlayer musicPlayer;
	PlayMusicApplication app = null;

	private ServiceConnection serviceConnection;

	private FrameLayout retryLayout;
	private TextView turnH5Text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_music_list_layout);
		app = PlayMusicApplication.getInstance();
		bleManager = com.milavia.directive.BleManager.getInstance();
		Intent intent = getIntent();
		// The key is spelled "currentPosoition" and must match both the caller's extra and the one
		// written in onBackPressed.
		currentPosition = intent.getIntExtra("currentPosoition", 0);
		playMode = intent.getIntExtra("mode", 0);
		isPlaying = intent.getBooleanExtra("play", false);

		// A null query result becomes an empty list, so the size checks in initViews never see
		// null.
		musicList = Mp3Dao.queryAll(this);
		if (musicList == null) {
			musicList = new ArrayList<Mp3Info>();
		}

		musicPlayer = MusicPlayer.getInstance();
		// When the screen opens during playback, the motor directives go out before playback
		// resumes and the update timer starts.
		if (isPlaying) {
			startMotor();
			musicPlayer.resume();
			startPlayback();
		}
		// The player's listener is given this activity, so each new instance of this screen
		// replaces it.
		musicPlayer.setListener(new PlayModeCallback(this));
		initViews();
	}

	private Timer timer = null;
	private TimerTask timerTask = null;

	@Override
	protected void onPause() {
		// The update timer and the audio monitor are stopped whenever the screen is paused.
		stopProgressUpdates();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Motors are stopped on destroy only when playback is off, so the device keeps running
		// while music continues after this screen closes.
		if (!isPlaying) {
			stopMotor();
		}
	}

	@Override
	public void onBackPressed() {
		// The result must be set before super.onBackPressed, which finishes the activity.
		stopProgressUpdates();
		Intent it = new Intent();
		it.putExtra("mode", playMode);
		it.putExtra("currentPosoition", currentPosition);
		it.putExtra("play", isPlaying);
		setResult(Activity.RESULT_OK, it);
		super.onBackPressed();
	}

	private void initViews() {
		findViewById(R.id.back).setOnClickListener(this);
		modeText = (TextView) findViewById(R.id.activity_music_list_model);
		modeImage = (ImageView) findViewById(R.id.activity_music_list_model_image);
		modeImage.setOnClickListener(this);
		String total = String.format(getResources().getString(R.string.activity_music_list_total_size), musicList.size());
		totalText = (TextView) findViewById(R.id.activity_music_list_total);
		totalText.setText(total);
		retryLayout = (FrameLayout) findViewById(R.id.music_retry_layout);
		findViewById(R.id.activity_music_retry_bt).setOnClickListener(this);
		turnH5Text = (TextView) findViewById(R.id.tv_turn_music_h5);
		turnH5Text.setOnClickListener(this);
		// With no songs, both the retry area and the link to the help page are shown.
		if (musicList.size() <= 0) {
			retryLayout.setVisibility(View.VISIBLE);
			turnH5Text.setVisibility(View.VISIBLE);
		}
		ListView listView = (ListView) findViewById(R.id.listview);
		adapter = new MusicListAdapter(this, musicList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new MusicItemClickListener(this));
		// The list refresh and the mode icon and label are applied only once the player is
		// prepared.
		if (musicPlayer.isPrepared()) {
			adapter.notifyDataSetChanged();
			switch (playMode) {
			case MODE_ONE:
				modeImage.setBackgroundResource(R.mipmap.hb_fragment_music_mode_one);
				modeText.setText(R.string.activity_music_list_model_one);
				break;
			case MODE_SHUFFLE:
				modeImage.setBackgroundResource(R.mipmap.hb_fragment_music_mode_shuffle);
				modeText.setText(R.string.activity_music_list_model_shuffle);
				break;
			case MODE_ALL:
				modeImage.setBackgroundResource(R.mipmap.hb_fragment_music_mode_all);
				modeText.setText(R.string.activity_music_list_model);
				break;
			}
		}
	}

	/**
	 * Binds Mp3Info rows to list items; getItem returns the position, not the entry.
	 */
	class MusicListAdapter extends BaseAdapter {
		final MusicListActivity activity = MusicListActivity.this;
		private Context context;
		List<Mp3Info> items;

		public MusicListAdapter(Context context, List<Mp3Info> objects) {
			this.context = context;
			setData(objects);
		}

		/**
		 * A null list becomes an empty one, so getCount always has a list to size.
		 */
		public void setData(List<Mp3Info> objects) {
			if (objects == null) {
				items = new ArrayList<Mp3Info>();
			} else {
				items = objects;
			}
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = View.inflate(context, R.layout.music_list_item, null);
				holder = new ViewHolder();
				holder.title = (TextView) convertView.findViewById(R.id.tv_item_title);
				holder.artist = (TextView) convertView.findViewById(R.id.tv_item_artist);
				holder.deleteButton = (TextView) convertView.findViewById(R.id.music_list_item_delect);
				holder.number = ((TextView) convertView.findViewById(R.id.music_list_item_number));
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			Mp3Info entity = items.get(position);
			// The row at currentPosition shows a pause-style icon instead of a number, plus
			// highlighted colors, but only while isPlaying is true.
			if (position == currentPosition && isPlaying) {
				holder.number.setText("");
				Drawable drawableLeft = MusicListActivity.this.getResources().getDrawable(R.mipmap.hb_fragment_music_list_paly);
				drawableLeft = MusicListActivity.this.getResources().getDrawable(R.mipmap.hb_fragment_music_list_puse);
				holder.number.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
				holder.title.setTextColor(MusicListActivity.this.getResources().getColor(R.color.hb_activity_main_tab_text_color_select));
				holder.artist.setTextColor(MusicListActivity.this.getResources().getColor(R.color.hb_activity_main_tab_text_color_select));

			} else {
				// Other rows show a two-digit, 1-based number: position 4 shows "05" and position
				// 9 shows "10".
				int num = position + 1;
				if (num >= 10) {
					holder.number.setText("" + num);
				} else {
					holder.number.setText("" + "0" + num);
				}
				holder.number.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				holder.title.setTextColor(MusicListActivity.this.getResources().getColor(R.color.music_list_item_name));
				holder.artist.setTextColor(MusicListActivity.this.getResources().getColor(R.color.music_list_item_artist));
				holder.number.setTextColor(MusicListActivity.this.getResources().getColor(R.color.music_list_item_artist));
			}
			// A new delete listener is attached on every bind, because a recycled view may now
			// show a different position.
			holder.deleteButton.setOnClickListener(new DeleteMusicClickListener(this, position));
			holder.title.setText(entity.getTitle());
			holder.artist.setText(" - " + entity.getArtist());
			return convertView;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		private class ViewHolder {
			public TextView title;
			public TextView subtitle;
			public TextView artist;
			public TextView extra;
			public TextView number;
			public TextView deleteButton;
		}
	}

	/**
	 * Sends the mode directive with 4, then the same extra directive for indices 0, 1 and 2. Every
	 * command goes to the device address and UUID held in AppConfig.
	 */
	final void startMotor() {
		FileLogger.logInfo("MusicListActivity", "kaven...startBLEMotor()");
		bleManager.sendCommand(AppConfig.deviceAddress, AppConfig.deviceUuid,
				com.milavia.directive.DirectiveBuilder.getInstance().buildModeDirective(4));
		// 震动3个位置
		bleManager.sendCommand(AppConfig.deviceAddress, AppConfig.deviceUuid,
				com.milavia.directive.DirectiveBuilder.getInstance().buildExtraDirective(0, 20, 0, 1));
		bleManager.sendCommand(AppConfig.deviceAddress, AppConfig.deviceUuid,
				com.milavia.directive.DirectiveBuilder.getInstance().buildExtraDirective(1, 20, 0, 1));
		bleManager.sendCommand(AppConfig.deviceAddress, AppConfig.deviceUuid,
				com.milavia.directive.DirectiveBuilder.getInstance().buildExtraDirective(2, 20, 0, 1));
	}

	/**
	 * 停止电机反应
	 */
	private void stopMotor() {
		FileLogger.logInfo("MusicListActivity", "kaven...stopBLEMotor()");
		// One config directive per index, 0, 1 and 2, matching the three indices that startMotor
		// starts.
		bleManager.sendCommand(AppConfig.deviceAddress, AppConfig.deviceUuid,
				com.milavia.directive.DirectiveBuilder.getInstance().buildConfigADirective(0));
		bleManager.sendCommand(AppConfig.deviceAddress, AppConfig.deviceUuid,
				com.milavia.directive.DirectiveBuilder.getInstance().buildConfigADirective(1));
		bleManager.sendCommand(AppConfig.deviceAddress, AppConfig.deviceUuid,
				com.milavia.directive.DirectiveBuilder.getInstance().buildConfigADirective(2));
	}

	/**
	 * 停止播放
	 */
	final void stopProgressUpdates() {
		// Stops the audio monitor and cancels the timer and its task. Clearing both fields means a
		// repeated call, or a later startPlayback, finds nothing left to cancel.
		app.audioMonitor.stop();
		if (timerTask != null) {
			timerTask.cancel();
		}
		if (timer != null) {
			timer.cancel();
		}
		timer = null;
		timerTask = null;
	}

	/**
	 * 开始播放
	 */

	final void startPlayback() {
		// Stopping first ensures only one update timer exists. The new task starts at once and
		// repeats every 100 ms.
		stopProgressUpdates();
		app.audioMonitor.start();
		timer = new Timer();
		timerTask = new VisualizerUpdateTask(this);
		timer.schedule(timerTask, 0, 100);
	}

	final void setMotorPower(int[] power) {
		// Only power[0] is used, so the array must hold at least one value. Its absolute value is
		// capped at MAX_VOLUME: -130 becomes 130 and then 100, while 45 is sent as 45.
		int tempPower = Math.abs(power[0]);
		int powerTemp = tempPower;
		if (tempPower > MAX_VOLUME) {
			powerTemp = MAX_VOLUME;
		}
		bleManager.sendCommand(AppConfig.deviceAddress, AppConfig.deviceUuid,
				com.milavia.directive.DirectiveBuilder.getInstance().buildConfigBDirective(powerTemp));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			onBackPressed();
			break;
		case R.id.activity_music_retry_bt:
			// Re-queries the database and rebinds the adapter. When songs appear only the retry
			// area is hidden; the help link keeps its current visibility.
			musicList = Mp3Dao.queryAll(getApplicationContext());
			adapter.setData(musicList);
			adapter.notifyDataSetChanged();
			if (musicList.size() > 0) {
				retryLayout.setVisibility(View.GONE);
			}
			break;
		case R.id.activity_music_list_model_image:
			// Moves to the next mode and updates the icon and label; the new playMode is returned
			// to the caller on back.
			switch (playMode) {
			case MODE_ONE:// 单循环切换到随机
				modeImage.setBackgroundResource(R.mipmap.hb_fragment_music_mode_shuffle);
				modeText.setText(R.string.activity_music_list_model_shuffle);
				playMode = MODE_SHUFFLE;
				break;
			case MODE_SHUFFLE:// 随机切换到列表
				modeImage.setBackgroundResource(R.mipmap.hb_fragment_music_mode_all);
				modeText.setText(R.string.activity_music_list_model);
				playMode = MODE_ALL;
				break;
			case MODE_ALL:// 列表切换到单循环
				modeImage.setBackgroundResource(R.mipmap.hb_fragment_music_mode_one);
				modeText.setText(R.string.activity_music_list_model_one);
				playMode = MODE_ONE;
				break;
			}
			break;
		case R.id.tv_turn_music_h5:
			Intent intent = new Intent(this, HelpActivity.class);
			startActivity(intent);
			break;
		}

	}

}
