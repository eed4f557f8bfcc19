/*
 * Settings screen for the voice and video call switches and their per-minute prices. The initial
 * switch states, confirmation texts, prices and a tips text all come from the launching intent,
 * and the switch images reflect those states. Tapping a switch opens a confirmation dialog that
 * shows the open or close text for the current state. The dialog's answer goes to a listener class
 * that is given this activity. Tapping a price row opens the price screen for video or audio, and
 * the text it returns replaces the matching price label. uploadUserInfo posts both current switch
 * flags with the token.
 */
package com.milavia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.dialog.ConfirmDialog;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.network.RequestParams;
import com.milavia.utils.AppPreferences;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 视频音频设置
 * 
 */
public class VoiceVideoSetActivity extends SwipeBackActivity implements
		View.OnClickListener {

	/**
	 * A value of 1 means enabled. Any other value, including the default 0, shows the off image
	 * and offers the open text.
	 */
	int videoEnabled, audioEnabled;
	ImageView audioSwitch, videoSwitch;
	private AppPreferences session;
	/**
	 * Prices shown when the screen opens. Only a result from the price screen replaces them
	 * afterwards.
	 */
	private int audioPeas, videoPeas;
	private String audioOpenText, videoOpenText;
	private String audioCloseText, videoCloseText;
	private String tips;
	private TextView audioCostText, videoCostText;
	/**
	 * Request codes that let onActivityResult tell which price label to update.
	 */
	private final static int REQUEST_VIDEO_COST = 1;
	private final static int REQUEST_AUDIO_COST = 2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent i = getIntent();
		videoEnabled = i.getIntExtra("videoOpen", 0);
		audioEnabled = i.getIntExtra("audioOpen", 0);
		audioOpenText = i.getStringExtra("a_open");
		audioCloseText = i.getStringExtra("a_close");
		videoOpenText = i.getStringExtra("v_open");
		videoCloseText = i.getStringExtra("v_close");
		audioPeas = i.getIntExtra("facetime_audio_peas", 0);
		videoPeas = i.getIntExtra("facetime_video_peas", 0);
		tips = i.getStringExtra("facetime_tips");
		session = AppPreferences.getInstance(getApplicationContext());
		// The extras are read first and the layout is set before initViews, which needs both.
		setContentView(R.layout.activity_voice_video_set);
		initViews();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_VIDEO_COST) {
			// A null result intent, such as when the price screen closes without setting one,
			// leaves the label unchanged.
			if (data != null) {
				videoCostText.setText(data.getStringExtra("peas")
						+ getString(R.string.audio_video_cost_per_min));
			}
		} else if (requestCode == REQUEST_AUDIO_COST) {
			if (data != null) {
				audioCostText.setText(data.getStringExtra("peas")
						+ getString(R.string.audio_video_cost_per_min));
			}
		}
	}
	private void initViews() {
		findViewById(R.id. back).setOnClickListener(this);
		findViewById(R.id.layVideoCost).setOnClickListener(this);
		findViewById(R.id.layAudioCost).setOnClickListener(this);
		videoCostText = (TextView) findViewById(R.id.tvVidoeCost);
		audioCostText = (TextView) findViewById(R.id.tvAudioCost);
		// The label is the number followed by the per-minute suffix string.
		videoCostText.setText(videoPeas + getString(R.string.audio_video_cost_per_min));
		audioCostText.setText(audioPeas + getString(R.string.audio_video_cost_per_min));
		((TextView)findViewById(R.id.tvExplain)).setText(tips);
		videoSwitch = (ImageView) findViewById(R.id.switchImageVideo);
		videoSwitch.setOnClickListener(this);
		audioSwitch = (ImageView) findViewById(R.id.switchImageAduio);
		audioSwitch.setOnClickListener(this);
		if (videoEnabled == 1) {
			videoSwitch.setImageResource(R.mipmap.onswitch_bg_on);
		} else {
			videoSwitch.setImageResource(R.mipmap.onswitch_bg_off);
		}
		if (audioEnabled == 1) {
			audioSwitch.setImageResource(R.mipmap.onswitch_bg_on);
		} else {
			audioSwitch.setImageResource(R.mipmap.onswitch_bg_off);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			onBackPressed();
			break;
		case R.id.switchImageVideo:
			// The text describes what the tap would do: the open text while the switch is off and
			// the close text while it is on.
			String text = videoOpenText;
			if (videoEnabled == 1) {
				text = videoCloseText;
			}
			ConfirmDialog dialog = new ConfirmDialog(this, R.style.dialog,
					text);
			// The video dialog's answer goes to the first toggle listener and the audio dialog's
			// answer to the second.
			dialog.setListener(new VoiceVideoToggleOneListener(this));
			dialog.show();
			break;
		case R.id.switchImageAduio:
			String textAudio = audioOpenText;
			if (audioEnabled == 1) {
				textAudio = audioCloseText;
			}
			ConfirmDialog dialogAudio = new ConfirmDialog(this, R.style.dialog,
					textAudio);
			dialogAudio.setListener(new VoiceVideoToggleTwoListener(this));
			dialogAudio.show();
			break;
		case R.id.layVideoCost: {
			Intent intent = new Intent(this, AudioVideoCostSetActivity.class);
			// The flag tells the price screen which cost to edit: 1 for video and 2 for audio.
			intent.putExtra("flag", 1);
			intent.putExtra("tips", tips);
			startActivityForResult(intent, REQUEST_VIDEO_COST);
			break;
		}
		case R.id.layAudioCost: {
			Intent intent = new Intent(this, AudioVideoCostSetActivity.class);
			intent.putExtra("flag", 2);
			intent.putExtra("tips", tips);
			startActivityForResult(intent, REQUEST_AUDIO_COST);
			break;
		}
		}
	}
	/**
	 * 更新用户信息
	 * 
	 */
	final void uploadUserInfo() {
		Map<String, Object> map = new HashMap<String, Object>();
		// Both flags are always sent together, so the server also gets the unchanged switch's
		// state.
		map.put("facetime_audio_enable", audioEnabled);
		map.put("facetime_video_enable", videoEnabled);
		map.put("token", session.getToken());
		Gson gson = new Gson();
		RequestParams params = new RequestParams();
		params.put("jsonData", gson.toJson(map).toString());
		// The server's reply is passed to the log handler, which is given this activity.
		ApiClient.post(this,
				"https://api.sample.example/api.php?m=feeling&a=uploaduserinfo", params,
				new VoiceVideoSetLogHandler(this));
	}
}
