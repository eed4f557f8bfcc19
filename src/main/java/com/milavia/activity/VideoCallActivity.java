/*
 * Runs a single video call screen that also drives a Bluetooth device. It starts or receives the
 * call through the Hyphenate call manager and shows the peer's name and avatar from cached chat
 * records. The user can answer, refuse, hang up, switch camera, toggle the speaker, send gifts and
 * send device modes. Device commands pass through writeToDevice, and sendMode streams a
 * multi-segment command as stop, segments, segment end and start, retrying each write while the
 * connection state is 2. Server calls put a JSON map under a "jsonData" parameter and pass the
 * reply to callback objects that hold this activity. The static isInCall flag gates endCall and
 * the fee upload, so teardown runs once.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.directive.BleManager;
import com.milavia.directive.DirectiveBuilder;
import com.milavia.adapter.GiftGridAdapter;
import com.milavia.adapter.ModeGridAdapter;
import com.milavia.beans.GiftBean;
import com.milavia.bean.ModeType;
import com.milavia.beans.PlaneUseRecord;
import com.milavia.beans.SendModeBean;
import com.milavia.db.ChatMessageRecord;
import com.milavia.db.GZeroRecord;
import com.milavia.db.OrgasmRecord;
import com.milavia.db.UseRecord;
import com.milavia.db.ZeroRecord;
import com.milavia.db.ZeroRecordToUseRecord;
import com.milavia.dialog.ConfirmDialog;
import com.milavia.dialog.PayPromptDialog;
import com.milavia.fragment.HBMassageFragment;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.network.RequestParams;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.AppUtils;
import com.milavia.utils.BleUuids;
import com.milavia.utils.ChatSender;
import com.milavia.utils.FileLogger;
import com.milavia.utils.JsonUtils;
import com.milavia.utils.NetworkUtil;
import com.milavia.views.DialogHorizontalView;
import com.milavia.views.RoundedImageView;
import com.google.gson.Gson;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMCallManager;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.EMServiceNotReadyException;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.media.EMLocalSurfaceView;
import com.hyphenate.media.EMOppositeSurfaceView;
import com.squareup.picasso.Picasso;
import com.superrtc.sdk.VideoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.UUID;

import org.litepal.crud.DataSupport;

/**
 * Receives device data through DeviceDataListener, registered in onResume and removed in
 * onDestroy. Handles its own clicks as the OnClickListener for the main layout and the operate
 * popup.
 */
public class VideoCallActivity extends CallActivity implements View.OnClickListener, BleManager.DeviceDataListener {
	/**
	 * Request code for the screen whose result 2 means the user agreed to receive remote commands;
	 * see onActivityResult.
	 */
	private final static int REQUEST_CONFIRM_MODE = 1;
	/**
	 * Request code for the device-connection screen; on return, user info is sent to the peer if
	 * the device state is 2.
	 */
	private final static int REQUEST_CONNECT_BLUETOOTH = 2;
	/**
	 * Request code for the mode-picker screen, whose "cmd" and "cmd_name" extras are forwarded to
	 * the peer.
	 */
	private final static int REQUEST_SEND_MODE = 3;
	private final static int LINK_ERROR_CODE = 505;
	/** 正在通话中 */
	public static boolean isInCall;
	public static final int CODE_FEE_PENDING = 300;
	public static final int CODE_FEE_REJECTED = 401;
	public static final int CODE_OK = 200;
	public static final int CODE_RECORD_SAVED = 202;
	public static final int CODE_RECORD_PENDING = 201;
	private static final String TAG = "VideoCallActivity";
	/**
	 * Static, so it is shared across instances; onDestroy disposes its renderer and sets it to
	 * null.
	 */
	private static EMOppositeSurfaceView oppositeSurface;
	boolean isSpeakerOn;
	boolean isAnswered;
	int streamId;
	TextView callStateText;
	LinearLayout comingCallLayout;
	private TextView nickText;
	Chronometer chronometer;
	private LinearLayout voiceBarLayout;
	View rootLayout;
	View topBgLayout;
	LinearLayout buttonsLayout;
	TextView messageText;
	private RoundedImageView userHeadImage;
	String shakeCommand;
	/**
	 * True while a remote peer's mode control is active.
	 */
	boolean isRemoteModeOn;
	/**
	 * True once the user has agreed to receive commands or a pending shake command has been
	 * applied after connecting.
	 */
	boolean isCommandAccepted;
	TextView forbidPromptText;
	ImageView giftAnimImage;
	/**
	 * Tracks whether the shake mode is running. The layShake click flips it and switches the
	 * popup's label and icon to match.
	 */
	boolean isShakeOn;
	private TextView speakerText;
	TextView shakeText;
	ImageView shakeImage;
	private ImageView speakerImage;
	TextView callPromptText;
	private String prompt;
	/**
	 * Shares its name with the call-duration figure set by the countdown callbacks.
	 */
	long durationMs;
	/**
	 * When true, uploadFacetimeRecord sends nothing.
	 */
	boolean isFeeStopped;
	/**
	 * Set before the fee request is posted, so a later uploadFacetimeRecord call in the same
	 * activity sends no second record.
	 */
	boolean isFeeUploaded;
	long lastTickTime;
	int interval;
	/**
	 * Must be at least 1000 before uploadFacetimeRecord posts a record. The value is sent as the
	 * "time" field.
	 */
	int callTime;
	int tickCount;
	/**
	 * Created by startTimer and cancelled both in endCall and in onDestroy. Each cancel is
	 * followed by setting it to null, so the second cancel is skipped.
	 */
	Timer timer;
	int countdown;
	boolean isTipShown;
	/**
	 * Sent as the "unicom" field of the fee record. onCreate resets it to 0.
	 */
	int unicomType;
	boolean isCaller;
	ConfirmDialog confirmDialog;
	private PlayMusicApplication app;
	/**
	 * Kept so showRemoteRequestDialog opens no second dialog while one is still showing.
	 */
	AlertDialog linkDialog;
	boolean hasRemoteRequest;
	/**
	 * Refers to the same layVoiceBar view as voiceBarLayout. The show and hide toggles in onClick
	 * act on this reference.
	 */
	LinearLayout controlBarLayout;
	ImageView hangUpImage;
	private GridView modeGrid;
	private View bottomLayout;
	private View operateLayout;
	ViewPager giftPager;
	private LinearLayout giftPointsLayout;
	private TextView modeGiftText;
	/**
	 * Items shown in the mode grid, built by initModes. Fixed entries are inserted at indexes 0, 4
	 * and 5.
	 */
	ArrayList<SendModeBean> sendModes;
	/**
	 * Modes whose classId is 2 or 6, collected by initModes.
	 */
	private ArrayList<SendModeBean> classTwoModes;
	/**
	 * Modes whose classId is 3 or 5, collected by initModes.
	 */
	ArrayList<SendModeBean> classThreeModes;
	PopupWindow operatePopup;
	EMCallManager.EMVideoCallHelper callHelper;
	BleManager deviceController;
	AppPreferences userConfig;
	private EMLocalSurfaceView localSurface;
	private TextView timeText;
	private boolean isVideoStarted;
	private boolean isMonitoring = true;
	private String deviceName = "";
	Handler handler = new Handler();
	int retryCount = 3;
	private List<String> classNames = null;
	private Map<String, List<ModeType>> modeMap = null;
	private String sensorA = "0";
	private String sensorB = "0";
	private String sensorC = "0";
	private String sensorD = "0";
	private String sensorE = "0";
	private boolean isVideoOn = true;
	String currentMode = "";
	private boolean isAudioOn = true;
	private int weakIndex = 10;
	/**
	 * Starts at -1, which uploadFacetimeRecord treats as "no id" and leaves out of the request.
	 */
	int recordId = -1;
	boolean isComingCall;
	ConfirmDialog callDialog;
	int modeCount;
	boolean isFirstRun;
	int pressureCount;
	/**
	 * Set and read by callbacks that hold this activity.
	 */
	boolean isHangupRequested;
	boolean isHangingUp;
	/**
	 * Listens to incoming chat messages. onResume adds it and onStop removes it, so it only
	 * receives messages while the activity is in the foreground.
	 */
	private EMMessageListener messageListener = new CallMessageListener(this);
	/**
	 * Checked by every retry loop in sendMode. When false, each loop stops after its current
	 * attempt.
	 */
	private boolean isSendingEnabled = true;
	/**
	 * Handler bound to the main thread and to this activity, for messages posted from other
	 * callbacks.
	 */
	Handler mainHandler = new CallUiHandler(this);

	/**
	 * Reads the call parameters from the intent, builds the view tree, resolves the peer's display
	 * name and avatar, and registers the call-state listener. It then prepares either the incoming
	 * layout or the outgoing "calling" text. The fields prompt and app must be set before
	 * findViews runs, because findViews reads both.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isInCall = true;
		isCommandAccepted = false;
		hasRemoteRequest = false;
		isFeeUploaded = false;
		// The extras "isComingCall", "toChatUsername", "prompt" and "interval" come from the
		// starting intent. interval falls back to 3 when the extra is absent.
		isComingCall = getIntent().getBooleanExtra("isComingCall", false);
		toChatUsername = getIntent().getStringExtra("toChatUsername");
		prompt = getIntent().getStringExtra("prompt");
		interval = getIntent().getIntExtra("interval", 3);
		setContentView(R.layout.activity_video_call);
		deviceController = BleManager.getInstance();
		userConfig = AppPreferences.getInstance(this);
		app = (PlayMusicApplication) getApplication();
		classNames = new ArrayList<String>();
		modeMap = new HashMap<String, List<ModeType>>();
		String[] classArray = getResources().getStringArray(R.array.massage_mode_list_class);
		Collections.addAll(classNames, classArray);
		sendModes = new ArrayList<SendModeBean>();
		classTwoModes = new ArrayList<SendModeBean>();
		classThreeModes = new ArrayList<SendModeBean>();
		findViews();
		// A fresh random id for each activity instance.
		callId = UUID.randomUUID().toString();
		// Linear search of the cached chat records by uid. The loop stops at the first match.
		List<ChatMessageRecord> records = app.getChatRecords();
		boolean isFound = false;
		if (records != null) {
			int size = records.size();
			for (int i = 0; i < size; i++) {
				ChatMessageRecord record = records.get(i);
				if (record.getUid().equals(toChatUsername)) {
					// Name precedence: remark plus nickname, then nickname, then the raw username.
					// For example, remark "A" with nickname "B" shows "A(B)".
					if (!TextUtils.isEmpty(record.getNickremark())) {
						nickText.setText(record.getNickremark() + "(" + record.getNickname() + ")");
					} else if (!TextUtils.isEmpty(record.getNickname())) {
						nickText.setText(record.getNickname());
					} else {
						nickText.setText(toChatUsername);
					}
					// Sex 1 selects the _g default avatar and every other value selects _b. The
					// same default serves as Picasso's placeholder and error image.
					if (!TextUtils.isEmpty(record.getHead_img())) {
						Picasso.with(this).load(record.getHead_img())
								.placeholder(record.getSex() == 1 ? R.mipmap.default_dvatar_g : R.mipmap.default_dvatar_b)
								.error(record.getSex() == 1 ? R.mipmap.default_dvatar_g : R.mipmap.default_dvatar_b)
								.fit().into(userHeadImage);
					} else {
						userHeadImage.setImageResource(record.getSex() == 1 ? R.mipmap.default_dvatar_g
								: R.mipmap.default_dvatar_b);
					}
					isFound = true;
					break;
				}
			}
		}
		// When the peer is missing from the cache, or the cache is null, the username and the _b
		// avatar are shown.
		if (!isFound) {
			nickText.setText(toChatUsername);
			userHeadImage.setImageResource(R.mipmap.default_dvatar_b);
		}
		// Registering the state listener early lets call events reach this screen before the user
		// acts.
		callHelper = EMClient.getInstance().callManager().getVideoCallHelper();
		addCallStateListener();
		if (isComingCall) {
			isCaller = false;
			// An incoming call that is already IDLE or DISCONNECTED ended before this screen
			// opened. The screen finishes at once and returns, so the server-time, gift and mode
			// setup below never runs.
			if (EMClient.getInstance().callManager().getCallState() == EMCallStateChangeListener.CallState.IDLE
					|| EMClient.getInstance().callManager().getCallState()
					== EMCallStateChangeListener.CallState.DISCONNECTED) {
				finish();
				return;
			}
			comingCallLayout.setVisibility(View.VISIBLE);
			hangUpImage.setVisibility(View.GONE);
			localSurface.setVisibility(View.INVISIBLE);
			// The ringtone is only prepared here, with the audio mode set to ringtone and the
			// speakerphone on. The refuse and answer handlers both stop it.
			Uri ringUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
			audioManager.setMode(AudioManager.MODE_RINGTONE);
			audioManager.setSpeakerphoneOn(true);
			ringtone = RingtoneManager.getRingtone(this, ringUri);
			EMClient.getInstance().callManager().setSurfaceView(localSurface, oppositeSurface);
			getFacetimeTips();
		} else {
			callStateText.setText(getResources().getString(R.string.chat_audio_calling));
			EMClient.getInstance().callManager().setSurfaceView(localSurface, oppositeSurface);
		}
		// Both values are reset before the server requests, so the callbacks start from "no unicom
		// type" and "no record id".
		unicomType = 0;
		recordId = -1;
		getServerTime();
		getGiftsData();
		initModes();
	}

	/**
	 * Starts the outgoing video call to toChatUsername. If the SDK service is not ready, it shows
	 * a toast and does not retry.
	 */
	final void makeCall() {
		try {
			EMClient.getInstance().callManager().makeVideoCall(toChatUsername);
		} catch (EMServiceNotReadyException e) {
			e.printStackTrace();
			Toast.makeText(this, getString(R.string.Is_not_yet_connected_to_the_server), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Removes the same listener instance that addCallStateListener stored in callStateListener.
	 */
	private void removeCallStateListener() {
		EMClient.getInstance().callManager().removeCallStateChangeListener(callStateListener);
	}

	/**
	 * For an incoming call only, video sending pauses when the user leaves the screen. onResume
	 * resumes it.
	 */
	@Override
	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
		if (isComingCall) {
			try {
				EMClient.getInstance().callManager().pauseVideoTransfer();
			} catch (HyphenateException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Re-registers the chat and device listeners that onStop and onDestroy remove, and resumes
	 * video for incoming calls.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (isComingCall) {
			try {
				EMClient.getInstance().callManager().resumeVideoTransfer();
			} catch (HyphenateException e) {
				e.printStackTrace();
			}
		}
		EMClient.getInstance().chatManager().addMessageListener(messageListener);
		deviceController.addDataListener((BleManager.DeviceDataListener) this);
		// At state 2, the init command is written, the thread sleeps 100 ms on the calling thread,
		// and then the init confirm command is written. Neither write's result is checked.
		if (deviceController.getConnectionState() == 2) {
			try {
				writeToDevice(DirectiveBuilder.getInstance().buildInitCommand(1));
				Thread.sleep(100L);
				writeToDevice(DirectiveBuilder.getInstance().buildInitConfirmCommand(1));
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Turns notifications on or off for the device's notify characteristic on the shared service.
	 */
	void setNotifyEnabled(boolean isEnabled) {
		deviceController.setNotification(BleUuids.SERVICE_UUID, BleUuids.NOTIFY_UUID, isEnabled);
	}

	/**
	 * Removes the chat listener and writes a stop command each time the activity leaves the
	 * foreground, so the device does not keep running while the screen is hidden.
	 */
	@Override
	protected void onStop() {
		EMClient.getInstance().chatManager().removeMessageListener(messageListener);
		writeToDevice(DirectiveBuilder.getInstance().buildStop(getApplicationContext()));
		super.onStop();
	}

	/**
	 * Back acts as a local hang-up instead of plain finishing, so the call and the fee record are
	 * closed too.
	 */
	@Override
	public void onBackPressed() {
		endCall(true);
	}

	/**
	 * Handles the three sub-screens opened from this call. Requests that match none of the three
	 * codes are ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQUEST_CONFIRM_MODE:
			FileLogger.d(TAG, "nolan....resultCode=" + resultCode);
			// Only result code 2 counts as acceptance; every other result, including cancel, sets
			// isCommandAccepted to false. After acceptance, the connect dialog opens if the device
			// state is not 2.
			if (resultCode == 2) {
				isCommandAccepted = true;
				FileLogger.d(TAG, "nolan...\u540c\u610f\u63a5\u6536\u6307\u4ee4");
				if (deviceController.getConnectionState() != 2) {
					showConnectDeviceDialog();
				}
				break;
			}
			isCommandAccepted = false;
			FileLogger.d(TAG, "nolan...\u62d2\u7edd\u63a5\u6536\u6307\u4ee4");
			break;
		case REQUEST_CONNECT_BLUETOOTH:
			FileLogger.d(TAG, "nolan....\u8fde\u63a5\u84dd\u7259\u8fd4\u56de");
			// If the device is now at state 2, the user's profile goes to the peer first. Then a
			// pending shakeCommand, when non-empty, is started and marked as running. Otherwise a
			// stop command is written.
			if (deviceController.getConnectionState() == 2) {
				String uid = userConfig.getUid();
				String motorNum = "" + userConfig.getMotorNum();
				String nickname = userConfig.getNickname();
				String sex = "" + userConfig.getSex();
				String deviceInfo = userConfig.getDeviceInfo();
				FileLogger.d(TAG, "nolan....\u5411\u597d\u53cb\u53d1\u9001\u57fa\u672c\u4fe1\u606f");
				ChatSender.sendUserInfo(toChatUsername, "\u7528\u6237\u4fe1\u606f", uid, motorNum, deviceInfo,
						nickname, sex);
				if (shakeCommand != null && !"".equals(shakeCommand)) {
					messageText.setText(getString(R.string.receive_mode) + " " + currentMode);
					shakeText.setText(getResources().getString(R.string.call_operate_shake_off));
					shakeImage.setImageResource(R.mipmap.call_shake);
					isShakeOn = true;
					sendMode(shakeCommand);
					isCommandAccepted = true;
					break;
				}
				writeToDevice(DirectiveBuilder.getInstance().buildStop(getApplicationContext()));
			}
			break;
		case REQUEST_SEND_MODE:
			// Null data, as when the picker is closed without a choice, sends nothing. Otherwise
			// the chosen command and its name go to the peer with the user's profile.
			if (data != null) {
				FileLogger.d(TAG, "nolan....name=" + data.getStringExtra("cmd_name") + " cmd="
						+ data.getStringExtra("cmd"));
				String cmd = data.getStringExtra("cmd");
				String cmdName = data.getStringExtra("cmd_name");
				messageText.setText(getString(R.string.mode_msg) + cmdName + " " + getString(R.string.send_mode_end));
				String uid = userConfig.getUid();
				String motorNum = "" + userConfig.getMotorNum();
				String nickname = userConfig.getNickname();
				String sex = "" + userConfig.getSex();
				String deviceInfo = userConfig.getDeviceInfo();
				ChatSender.sendModeCommand(toChatUsername, cmdName, cmd, uid, motorNum, deviceInfo, nickname, sex);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * super.onDestroy() runs first, yet views and fields are still used afterwards. The order of
	 * the later steps matters: uploadCallRecord reads PlayMusicApplication.callStartTime and
	 * usedModeCount, so the three static resets must follow it.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Converts the stored zero records with mode 4 and the last mode name, on its own thread.
		new ZeroRecordToUseRecord(this, 4, currentMode).start();
		uploadUseRecords();
		uploadOrgasmRecords();
		isInCall = false;
		uploadCallRecord();
		PlayMusicApplication.callStartTime = 0;
		PlayMusicApplication.callEndTime = 0;
		PlayMusicApplication.usedModeCount = 0;
		deviceController.removeDataListener((BleManager.DeviceDataListener) this);
		stopMonitor();
		// Both renderers are disposed and the references cleared. The opposite view is static, so
		// clearing it stops the next instance from seeing a disposed view.
		localSurface.getRenderer().dispose();
		localSurface = null;
		oppositeSurface.getRenderer().dispose();
		oppositeSurface = null;
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * Binds every view and click target. When serverConfig.reviewFlag is 1, the gift entry is
	 * hidden and gets no click listener, so the imgGift case in onClick is never reached. The
	 * operate popup is built last, because onClick later updates its labels.
	 */
	private void findViews() {
		giftAnimImage = (ImageView) findViewById(R.id.imgGiftAnim);
		findViewById(R.id.imgBack).setOnClickListener(this);
		forbidPromptText = (TextView) findViewById(R.id.tvForbidPrompt);
		rootLayout = findViewById(R.id.root_layout);
		rootLayout.setOnClickListener(this);
		topBgLayout = findViewById(R.id.layTopBg);
		callStateText = (TextView) findViewById(R.id.tv_call_state);
		nickText = (TextView) findViewById(R.id.tv_nick);
		userHeadImage = (RoundedImageView) findViewById(R.id.user_head_img);
		userHeadImage.setOnClickListener(this);
		messageText = (TextView) findViewById(R.id.tvMsg);
		localSurface = (EMLocalSurfaceView) findViewById(R.id.local_surface);
		localSurface.setScaleMode(VideoView.EMCallViewScaleMode.EMCallViewScaleModeAspectFill);
		localSurface.setZOrderMediaOverlay(true);
		localSurface.setZOrderOnTop(true);
		localSurface.setOnClickListener(this);
		oppositeSurface = (EMOppositeSurfaceView) findViewById(R.id.opposite_surface);
		oppositeSurface.setScaleMode(VideoView.EMCallViewScaleMode.EMCallViewScaleModeAspectFill);
		callPromptText = (TextView) findViewById(R.id.tvCallPrompt);
		if (prompt != null) {
			callPromptText.setText(prompt);
		}
		chronometer = (Chronometer) findViewById(R.id.chronometer);
		chronometer.setOnChronometerTickListener(new ChronometerTickListener(this));
		voiceBarLayout = (LinearLayout) findViewById(R.id.layVoiceBar);
		voiceBarLayout.setOnClickListener(this);
		buttonsLayout = (LinearLayout) findViewById(R.id.ll_btns);
		hangUpImage = (ImageView) findViewById(R.id.lay_call_hang_up);
		hangUpImage.setOnClickListener(this);
		comingCallLayout = (LinearLayout) findViewById(R.id.ll_coming_call);
		findViewById(R.id.btn_refuse_call).setOnClickListener(this);
		findViewById(R.id.btn_answer_call).setOnClickListener(this);
		// Looks up the same id as voiceBarLayout, so both fields point to one view.
		controlBarLayout = (LinearLayout) findViewById(R.id.layVoiceBar);
		findViewById(R.id.imgSendMode).setOnClickListener(this);
		findViewById(R.id.imgOperate).setOnClickListener(this);
		operateLayout = findViewById(R.id.layOperate);
		findViewById(R.id.layModeGift).setOnClickListener(this);
		findViewById(R.id.layPay).setOnClickListener(this);
		bottomLayout = findViewById(R.id.layBottom);
		bottomLayout.setOnClickListener(this);
		modeGrid = (GridView) findViewById(R.id.gridMode);
		giftPager = (ViewPager) findViewById(R.id.vGiftPager);
		giftPointsLayout = (LinearLayout) findViewById(R.id.giftLayPoints);
		modeGiftText = (TextView) findViewById(R.id.tvModeGift);
		if (app.serverConfig.reviewFlag == 1) {
			findViewById(R.id.layGift).setVisibility(View.INVISIBLE);
			findViewById(R.id.layModeGiftBottom).setVisibility(View.GONE);
		} else {
			findViewById(R.id.imgGift).setOnClickListener(this);
		}
		initOperatePopup();
	}

	/**
	 * Builds the operate popup with a fixed width from call_operate_wid and a height of -2, which
	 * is WrapContent. It is focusable and outside-touchable, with a transparent ColorDrawable(0)
	 * background, so a tap outside the popup can dismiss it.
	 */
	private void initOperatePopup() {
		View view = LayoutInflater.from(this).inflate(R.layout.activity_call_operate, null);
		speakerText = (TextView) view.findViewById(R.id.tvSpeaker);
		shakeText = (TextView) view.findViewById(R.id.tvShake);
		shakeImage = (ImageView) view.findViewById(R.id.imgShake);
		speakerImage = (ImageView) view.findViewById(R.id.imgSpeaker);
		view.findViewById(R.id.layExit).setOnClickListener(this);
		view.findViewById(R.id.laySpeak).setOnClickListener(this);
		view.findViewById(R.id.layShake).setOnClickListener(this);
		operatePopup = new PopupWindow(view, (int) getResources().getDimension(R.dimen.call_operate_wid), -2);
		operatePopup.setFocusable(true);
		operatePopup.setOutsideTouchable(true);
		operatePopup.setBackgroundDrawable(new ColorDrawable(0));
		operatePopup.setOnDismissListener(new OperatePopupDismissListener(this));
		operatePopup.setTouchInterceptor(new TouchDismissListener(this));
	}

	/**
	 * A new Timer runs CallTimerTask after 1000 ms and then every 1000 ms on the Timer's own
	 * thread. A second call replaces the field without cancelling the earlier timer.
	 */
	final void startTimer() {
		timer = new Timer();
		timer.schedule(new CallTimerTask(this), 1000L, 1000L);
	}

	/**
	 * Posts the token with type 1 to fetch facetime tips. onCreate calls it only for incoming
	 * calls.
	 */
	private void getFacetimeTips() {
		Map<String, Object> map = new HashMap<>();
		map.put("token", userConfig.getToken());
		map.put("type", 1);
		Gson gson = new Gson();
		RequestParams params = new RequestParams();
		params.put("jsonData", gson.toJson(map).toString());
		ApiClient.post(this, "https://api.funapp.example/api.php?m=feeling&a=getUserFacetimeTips", params,
				new FacetimeTipsCallback(this));
	}

	/**
	 * Asks the server for its time. onCreate calls it for both call directions.
	 */
	private void getServerTime() {
		Map<String, Object> map = new HashMap<>();
		map.put("token", userConfig.getToken());
		Gson gson = new Gson();
		RequestParams params = new RequestParams();
		params.put("jsonData", gson.toJson(map).toString());
		ApiClient.post(this, "https://api.funapp.example/api.php?m=feeling&a=getServerTime", params,
				new ServerTimeCallback2(this));
	}

	/**
	 * Posts the fee record only when the fee is not stopped, the call is active, nothing was
	 * uploaded yet, and callTime is at least 1000. Otherwise it only logs. "direction" is 1 for
	 * incoming and 0 for outgoing. "id" is added only when recordId >= 0, and "shut" only when
	 * isShut is true.
	 */
	void uploadFacetimeRecord(boolean isShut, int shutType) {
		if (!isFeeStopped && isInCall && !isFeeUploaded && callTime >= 1000) {
			// The flag is set before the request goes out, so a second call, even one made before
			// the reply arrives, sends nothing.
			isFeeUploaded = true;
			Map<String, Object> map = new HashMap<>();
			map.put("token", userConfig.getToken());
			map.put("uid", toChatUsername);
			map.put("unicom", unicomType);
			map.put("time", callTime);
			map.put("type", 1);
			map.put("direction", isComingCall ? 1 : 0);
			if (recordId >= 0) {
				map.put("id", recordId);
			}
			if (isShut) {
				map.put("shut", shutType);
			}
			Gson gson = new Gson();
			RequestParams params = new RequestParams();
			params.put("jsonData", gson.toJson(map).toString());
			FileLogger.e("", "nolan....\u63d0\u4ea4\u8d39\u7528");
			ApiClient.post(this, "https://api.funapp.example/api.php?m=feeling&a=recordUserFacetime", params,
					new CallFeeCallback(this));
		} else {
			FileLogger.e("", "nolan....\u63d0\u4ea4\u8d39\u7528\uff0c\u4f59\u989d\u4e0d\u8db3");
		}
	}

	/**
	 * Parses the default mode list chosen by motor count (3 selects default_mode_list) and fills
	 * the two class lists and the grid list. Every 5th entry from index 6 (6, 11, 16, 21, 26) goes
	 * into the grid, with its digits stripped from the name.
	 */
	private void initModes() {
		List list = JsonUtils.getList(userConfig.getMotorNum() == 3
				? getResources().getString(R.string.default_mode_list)
				: getResources().getString(R.string.default_mode_iv_list), ModeType.class);
		int size = list.size();
		for (int i = 0; i < size; i++) {
			ModeType type = (ModeType) list.get(i);
			if (type.classId == 2 || type.classId == 6) {
				SendModeBean bean = new SendModeBean();
				bean.setCmdName(type.modeName);
				bean.setCmd(type.modeCommand);
				classTwoModes.add(bean);
			}
			if (type.classId == 3 || type.classId == 5) {
				SendModeBean bean = new SendModeBean();
				bean.setCmdName(type.modeName);
				bean.setCmd(type.modeCommand);
				classThreeModes.add(bean);
			}
			if (i == 6 || i == 11 || i == 16 || i == 21 || i == 26) {
				SendModeBean bean = new SendModeBean();
				bean.setCmdName(type.modeName.replaceAll("\\d+", ""));
				bean.setCmd(type.modeCommand);
				sendModes.add(bean);
			}
		}
		// Fixed entries are inserted by position: weak at 0, strong at 4, climax at 5. add(4)
		// needs at least four elements and add(5) at least five, so the parsed list must reach
		// index 16. With 27 or more entries the grid reads: weak, #6, #11, #16, strong, climax,
		// #21, #26.
		SendModeBean weakBean = new SendModeBean();
		weakBean.setCmdName(getString(R.string.massage_weak));
		weakBean.setIndex(10);
		sendModes.add(0, weakBean);
		SendModeBean strongBean = new SendModeBean();
		strongBean.setCmdName(getString(R.string.massage_strong));
		strongBean.setIndex(11);
		sendModes.add(4, strongBean);
		SendModeBean climaxBean = new SendModeBean();
		climaxBean.setCmdName(getString(R.string.massage_gaocao));
		climaxBean.setCmd("70FF70FF70FF0070FF70FF70FF25|70FF70FF70FF50070FF70FF70FF75|70FF70FF70FF100070FF70FF70FF125|70FF70FF70FF150070FF70FF70FF175|70FF70FF70FF200070FF70FF70FF225|");
		climaxBean.setIndex(0);
		sendModes.add(5, climaxBean);
		int modeSize = sendModes.size();
		// grid cell borders depend on the cell position in the 4-column grid
		for (int i = 0; i < modeSize; i++) {
			SendModeBean bean = sendModes.get(i);
			if (i == 4) {
				bean.setRes(R.drawable.gridview_line_stroke_top_bottom);
			} else if (i % 4 == 0) {
				bean.setRes(R.drawable.gridview_line_stroke_top);
			} else if (i > 4) {
				bean.setRes(R.drawable.gridview_line_stroke_top_left_bottom);
			} else {
				bean.setRes(R.drawable.gridview_line_stroke_top_left);
			}
		}
		ModeGridAdapter modeAdapter = new ModeGridAdapter(this, sendModes);
		modeGrid.setAdapter(modeAdapter);
		modeGrid.setOnItemClickListener(new ModeItemClickListener(this));
	}

	/**
	 * The empty gift list is handed to GiftListCallback to fill when the request returns. The page
	 * listener is registered at once, before any page exists.
	 */
	private void getGiftsData() {
		ArrayList<GiftBean> gifts = new ArrayList<>();
		Map<String, Object> map = new HashMap<>();
		map.put("token", AppPreferences.getInstance(this).getToken());
		map.put("place", 3);
		ApiClient.getGiftList(this, new Gson().toJson(map).toString(), new GiftListCallback(this, gifts));
		giftPager.addOnPageChangeListener(new GiftPageChangeListener2(this));
	}

	/**
	 * Highlights the dot at position and resets the others. A position beyond the child count
	 * leaves every dot normal.
	 */
	void selectGiftPoint(int position) {
		for (int i = 0; i < giftPointsLayout.getChildCount(); i++) {
			ImageView point = (ImageView) giftPointsLayout.getChildAt(i);
			if (i == position) {
				point.setImageResource(R.drawable.shape_gift_point_select);
			} else {
				point.setImageResource(R.drawable.shape_gift_point_normal);
			}
		}
	}

	/**
	 * Rebuilds the page dots, with the first one selected. Each dot is gift_point square with a
	 * 10-pixel left margin; a count of 0 leaves the row empty.
	 */
	final void initGiftPoints(int count) {
		giftPointsLayout.removeAllViews();
		for (int i = 0; i < count; i++) {
			ImageView point = new ImageView(this);
			if (i == 0) {
				point.setImageResource(R.drawable.shape_gift_point_select);
			} else {
				point.setImageResource(R.drawable.shape_gift_point_normal);
			}
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					(int) getResources().getDimension(R.dimen.gift_point),
					(int) getResources().getDimension(R.dimen.gift_point));
			params.setMargins(10, 0, 0, 0);
			point.setLayoutParams(params);
			giftPointsLayout.addView(point);
		}
	}

	/**
	 * Inflates one grid page for the gift pager and binds a click listener that holds the page's
	 * own adapter.
	 */
	View createGiftPage(ArrayList<GiftBean> gifts) {
		View view = View.inflate(this, R.layout.act_grid, null);
		GridView giftGrid = (GridView) view.findViewById(R.id.gridView1);
		GiftGridAdapter giftAdapter = new GiftGridAdapter(this, gifts);
		giftGrid.setAdapter(giftAdapter);
		giftGrid.setOnItemClickListener(new GiftItemClickListener4(this, giftAdapter));
		return view;
	}

	final void showPayDialog() {
		PayPromptDialog dialog = new PayPromptDialog(this, R.style.dialog, getString(R.string.call_need_pay));
		dialog.setOnConfirmListener(new NeedPayCallback(this));
		dialog.show();
	}

	/**
	 * The fly-away animation starts before the server reply, so it plays whether or not the send
	 * succeeds. The reply goes to GiftSendCallback2 together with the bean.
	 */
	void sendGift(GiftBean bean) {
		Picasso.with(this).load(bean.getUrl()).into(giftAnimImage);
		showGiftAnim();
		Map<String, Object> map = new HashMap<>();
		map.put("token", AppPreferences.getInstance(this).getToken());
		map.put("gift_id", bean.getUid());
		map.put("uid", toChatUsername);
		ApiClient.sendGift(this, new Gson().toJson(map).toString(), new GiftSendCallback2(this, bean));
	}

	/**
	 * Posts a message with its content and type for the current peer. The reply goes to
	 * UserMessageCallback.
	 */
	void addUserMsg(String content, int type) {
		Map<String, Object> map = new HashMap<>();
		map.put("token", userConfig.getToken());
		map.put("content", content);
		map.put("uid", toChatUsername);
		map.put("type", type);
		Gson gson = new Gson();
		RequestParams params = new RequestParams();
		params.put("jsonData", gson.toJson(map).toString());
		ApiClient.post(this, "https://api.funapp.example/api.php?m=feeling&a=addUserMsg", params,
				new UserMessageCallback(this));
	}

	/**
	 * Device callbacks may arrive off the main thread, so handling moves to the UI thread. Only
	 * code and data are passed on; extra and address are dropped.
	 */
	@Override
	public void onDataReceived(int code, int extra, String address, byte[] data) {
		runOnUiThread(new DataReceiveRunnable(this, code, data));
	}

	/**
	 * At state 2, writes command 4 and then channel commands for channels 0, 1 and 2 with the same
	 * settings. Unlike sendMode, it does not check or retry the writes.
	 */
	private void initDeviceChannels() {
		if (deviceController.getConnectionState() == 2) {
			deviceController.writeCharacteristic(BleUuids.SERVICE_UUID, BleUuids.WRITE_UUID,
					DirectiveBuilder.getInstance().buildCommand(4));
			deviceController.writeCharacteristic(BleUuids.SERVICE_UUID, BleUuids.WRITE_UUID,
					DirectiveBuilder.getInstance().buildChannelCommand(0, 20, 0, 1));
			deviceController.writeCharacteristic(BleUuids.SERVICE_UUID, BleUuids.WRITE_UUID,
					DirectiveBuilder.getInstance().buildChannelCommand(1, 20, 0, 1));
			deviceController.writeCharacteristic(BleUuids.SERVICE_UUID, BleUuids.WRITE_UUID,
					DirectiveBuilder.getInstance().buildChannelCommand(2, 20, 0, 1));
		}
	}

	/**
	 * Each byte becomes an unsigned "0X.." string that Integer.decode parses. For example, byte
	 * -16 gives 240, then "0xf0", then "0XF0", then 240. Index 0 is skipped. Device type 16 reads
	 * indexes 1 to 5 and other types read 1 to 4, so data must be at least 6 or 5 bytes long.
	 */
	void saveZeroRecord(byte[] data) {
		String[] hexValues = new String[data.length];
		for (int i = 0; i < data.length; i++) {
			hexValues[i] = ("0x" + Integer.toHexString(data[i] & 0xff)).toUpperCase();
		}
		if (AppPreferences.getInstance(this).getDeviceType() == 16) {
			int pressure1 = Integer.decode(hexValues[1]);
			int pressure2 = Integer.decode(hexValues[2]);
			int sPressure1 = Integer.decode(hexValues[3]);
			int sPressure2 = Integer.decode(hexValues[4]);
			int motorNum = Integer.decode(hexValues[5]);
			GZeroRecord record = new GZeroRecord();
			record.setDeviceId("" + AppPreferences.getInstance(this).getDeviceType());
			record.setStartDate(new Date().getTime() / 1000L);
			record.setPressure1(pressure1);
			record.setPressure2(pressure2);
			record.setS_pressure1(sPressure1);
			record.setS_pressure2(sPressure2);
			// Values above 127 have 255 subtracted, so 200 becomes -55.
			record.setGyro_motor_Num(motorNum > 127 ? motorNum - 255 : motorNum);
			record.setModeId("0");
			record.save();
		} else {
			int gyroX = Integer.decode(hexValues[1]);
			int gyroY = Integer.decode(hexValues[2]);
			int gyroZ = Integer.decode(hexValues[3]);
			int gyrosNum = Integer.decode(hexValues[4]);
			ZeroRecord record = new ZeroRecord();
			record.setDeviceId("" + AppPreferences.getInstance(this).getDeviceType());
			record.setStartDate(new Date().getTime() / 1000L);
			// values above 127 are negative bytes
			if (gyroX > 127) {
				gyroX -= 255;
				gyroX--;
			}
			record.setGyroX(gyroX);
			record.setGyroY(gyroY <= 127 ? gyroY : gyroY - 255 - 1);
			record.setGyroZ(gyroZ <= 127 ? gyroZ : gyroZ - 255 - 1);
			// This axis subtracts only 255, so 240 becomes -15.
			record.setGyrosNum(gyrosNum <= 127 ? gyrosNum : gyrosNum - 255);
			record.setModeId("0");
			record.save();
		}
	}

	/**
	 * setContentView on the window comes after show(), so it replaces the layout the dialog
	 * installs on first show. Touches outside the dialog do not close it.
	 */
	final void showDeviceDisconnectDialog() {
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.show();
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setContentView(R.layout.connect_hackbuteer_horizontal_diaolg);
		DialogHorizontalView view = (DialogHorizontalView) window.findViewById(R.id.connect_dialog_view);
		view.setImageResource(R.mipmap.connect_diaolg_vertical_left, R.mipmap.connect_diaolg_right,
				R.mipmap.connect_diaolg_music_middle_ble);
		((TextView) window.findViewById(R.id.connect_dialog_text)).setText(R.string.hb_fragment_music_disconnect);
		((Button) window.findViewById(R.id.connect_dialog_cancel))
				.setOnClickListener(new DisconnectCancelListener2(this, view, dialog));
		((Button) window.findViewById(R.id.connect_dialog_commit))
				.setOnClickListener(new DisconnectConfirmListener(this, dialog));
	}

	/**
	 * Stores the listener in the shared callStateListener field, so endCall and
	 * removeCallStateListener remove this same instance.
	 */
	private void addCallStateListener() {
		callStateListener = new CallStateListener(this);
		EMClient.getInstance().callManager().addCallStateChangeListener(callStateListener);
	}

	final void sendCheckVersion(int flag) {
		String text = "\u7528\u6237\u4fe1\u606f@checkversion:" + flag + "@type:1@version:3.9.8";
		FileLogger.e("", "nolan..checkVertion..flag=" + flag);
		ChatSender.sendText(toChatUsername, text);
	}

	/**
	 * offsetX stays 0 unless the operate button computes a centring offset.
	 */
	@Override
	public void onClick(View v) {
		int offsetX = 0;
		switch (v.getId()) {
		case R.id.layExit:
		case R.id.lay_call_hang_up:
			// In OFFLINE state, a text message with is_video_call set to true tells the peer the
			// call was cancelled, before the local call is ended.
			if (callingState == CallActivity.CallingState.OFFLINE) {
				FileLogger.e("", "nolan...\u7ed9\u5bf9\u65b9\u53d1\u4e00\u6761\u6d88\u606f");
				EMMessage message = EMMessage.createTxtSendMessage(getString(R.string.chat_other_call_cancel),
						toChatUsername);
				message.setAttribute("is_video_call", true);
				EMClient.getInstance().chatManager().sendMessage(message);
			}
			endCall(true);
			break;
		case R.id.laySpeak:
			// Flips the speaker. The label switches to the action the next tap will perform.
			if (isSpeakerOn) {
				closeSpeaker();
				isSpeakerOn = false;
				speakerText.setText(getString(R.string.call_operate_speak_on));
				speakerImage.setImageResource(R.mipmap.call_speaker_off);
				break;
			}
			openSpeaker();
			isSpeakerOn = true;
			speakerText.setText(getString(R.string.call_operate_speak_off));
			speakerImage.setImageResource(R.mipmap.call_speaker);
			break;
		case R.id.layShake:
			// Works only when the device state is 2 and a shake command exists. Turning it off
			// writes stop, disables notifications and converts zero records. Turning it on resends
			// the command and enables notifications.
			if (deviceController.getConnectionState() == 2 && !TextUtils.isEmpty(shakeCommand)) {
				if (isShakeOn) {
					writeToDevice(DirectiveBuilder.getInstance().buildStop(getApplicationContext()));
					shakeText.setText(getResources().getString(R.string.call_operate_shake_on));
					shakeImage.setImageResource(R.mipmap.call_shake_pause);
					setNotifyEnabled(false);
					new ZeroRecordToUseRecord(this, 4, "").start();
				} else {
					shakeText.setText(getResources().getString(R.string.call_operate_shake_off));
					shakeImage.setImageResource(R.mipmap.call_shake);
					sendMode(shakeCommand);
					setNotifyEnabled(true);
				}
				isShakeOn = !isShakeOn;
			}
			break;
		// Opens the bottom panel on the gift pager. The toggle label shows the panel a tap on it
		// would switch to.
		case R.id.imgGift:
			controlBarLayout.setVisibility(View.GONE);
			bottomLayout.setVisibility(View.VISIBLE);
			giftPager.setVisibility(View.VISIBLE);
			modeGrid.setVisibility(View.GONE);
			modeGiftText.setText(getString(R.string.send_mode));
			giftPointsLayout.setVisibility(View.VISIBLE);
			break;
		case R.id.root_layout:
			// A tap on the background first closes an open bottom panel and restores the control
			// bar. Otherwise, in NORMAL state only, it toggles the control bar.
			if (bottomLayout.getVisibility() == View.VISIBLE) {
				bottomLayout.setVisibility(View.GONE);
				controlBarLayout.setVisibility(View.VISIBLE);
				break;
			}
			if (callingState == CallActivity.CallingState.NORMAL) {
				if (controlBarLayout.getVisibility() == View.VISIBLE) {
					controlBarLayout.setVisibility(View.GONE);
					break;
				}
				controlBarLayout.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.local_surface:
			EMClient.getInstance().callManager().switchCamera();
			break;
		case R.id.imgBack:
			endCall(true);
			break;
		// The later endCall does nothing if the exception branch already ended the call, because
		// endCall runs only while isInCall is true.
		case R.id.btn_refuse_call:
			if (ringtone != null) {
				ringtone.stop();
			}
			try {
				EMClient.getInstance().callManager().rejectCall();
			} catch (EMNoActiveCallException e) {
				FileLogger.e("", "nolan....========\u62d2\u7edd\u63a5\u542c\u7535\u8bdd====err=" + e.getMessage());
				e.printStackTrace();
				endCall(true);
			}
			callingState = CallActivity.CallingState.REFUESD;
			endCall(true);
			break;
		case R.id.btn_answer_call:
			buttonsLayout.setBackgroundResource(android.R.color.transparent);
			if (ringtone != null) {
				ringtone.stop();
			}
			// If answering throws, the call is ended and break skips the profile and version
			// messages below.
			if (isComingCall) {
				try {
					EMClient.getInstance().callManager().answerCall();
					isAnswered = true;
					isSpeakerOn = true;
				} catch (Exception e) {
					e.printStackTrace();
					FileLogger.e("", "nolan....========\u5e94\u7b54\u63a5\u901a\u7535\u8bdd====err=" + e.getMessage());
					endCall(true);
					break;
				}
			}
			localSurface.setVisibility(View.VISIBLE);
			String uid = userConfig.getUid();
			String motorNum = "" + userConfig.getMotorNum();
			String nickname = userConfig.getNickname();
			String sex = "" + userConfig.getSex();
			String deviceInfo = userConfig.getDeviceInfo();
			ChatSender.sendUserInfo(toChatUsername, "\u7528\u6237\u4fe1\u606f", uid, motorNum, deviceInfo,
					nickname, sex);
			// After answering, the user's profile goes to the peer, ModeCheckTask is posted 1000
			// ms later, and checkversion flag 1 is sent.
			handler.postDelayed(new ModeCheckTask(this), 1000L);
			sendCheckVersion(1);
			break;
		case R.id.imgSendMode:
			controlBarLayout.setVisibility(View.GONE);
			bottomLayout.setVisibility(View.VISIBLE);
			modeGrid.setVisibility(View.VISIBLE);
			giftPager.setVisibility(View.GONE);
			modeGiftText.setText(getString(R.string.gift));
			giftPointsLayout.setVisibility(View.INVISIBLE);
			break;
		case R.id.imgOperate:
			// Centres the popup under the bar. For example, a bar of 600 with a popup of 400 gives
			// 100, and a bar of 300 gives -50. Equal widths keep 0. The y offset lifts the popup
			// by call_operate_offy.
			int operateWidth = operateLayout.getWidth();
			int popupWidth = (int) getResources().getDimension(R.dimen.call_operate_wid);
			// center the popup under the operate bar
			if (operateWidth > popupWidth) {
				offsetX = (operateWidth - popupWidth) / 2;
			} else if (operateWidth < popupWidth) {
				offsetX = -(popupWidth - operateWidth) / 2;
			}
			FileLogger.e("", "nolan...widS=" + operateWidth + " widP=" + popupWidth);
			operatePopup.showAsDropDown(operateLayout, offsetX,
					-(int) getResources().getDimension(R.dimen.call_operate_offy));
			break;
		// Switches the open panel between the gift pager and the mode grid. The label and the dots
		// follow the visible panel.
		case R.id.layModeGift:
			if (giftPager.getVisibility() == View.VISIBLE) {
				giftPager.setVisibility(View.GONE);
				modeGrid.setVisibility(View.VISIBLE);
				modeGiftText.setText(getString(R.string.gift));
				giftPointsLayout.setVisibility(View.INVISIBLE);
				break;
			}
			giftPager.setVisibility(View.VISIBLE);
			modeGrid.setVisibility(View.GONE);
			modeGiftText.setText(getString(R.string.send_mode));
			giftPointsLayout.setVisibility(View.VISIBLE);
			break;
		case R.id.layPay:
			startActivity(new Intent(this, PayActivity.class));
			overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
			break;
		default:
			break;
		}
	}

	/**
	 * Runs only while isInCall is true, so repeated calls are ignored. The state listener is
	 * removed first, so the ending call fires no further callbacks here. isHangUp true means a
	 * local hang-up, which also ends the call in the SDK.
	 */
	void endCall(boolean isHangUp) {
		FileLogger.e("", "nolan......endCall...flag=" + isHangUp);
		if (isInCall) {
			EMClient.getInstance().callManager().removeCallStateChangeListener(callStateListener);
			writeToDevice(DirectiveBuilder.getInstance().buildStop(getApplicationContext()));
			chronometer.stop();
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
			// The shut code is 1 when the peer refused, 0 for a local hang-up, and 1 otherwise.
			// The upload must come before isInCall is cleared, because uploadFacetimeRecord
			// requires isInCall.
			if (callingState == CallActivity.CallingState.BEREFUESD) {
				uploadFacetimeRecord(true, 1);
			} else if (isHangUp) {
				uploadFacetimeRecord(true, 0);
			} else {
				uploadFacetimeRecord(true, 1);
			}
			isInCall = false;
			// The chronometer is stopped above, so this text is the final duration saved by
			// saveCallRecord(1).
			callDurationText = chronometer.getText().toString();
			saveCallRecord(1);
			if (soundPool != null) {
				soundPool.stop(streamId);
			}
			callStateText.setText(getResources().getString(R.string.hanging_up1));
			setNotifyEnabled(false);
			new ZeroRecordToUseRecord(this, 4, "").start();
			try {
				// Whether or not the SDK's endCall throws, the activity finishes.
				if (isHangUp) {
					EMClient.getInstance().callManager().endCall();
				}
				finish();
			} catch (Exception e) {
				e.printStackTrace();
				finish();
			}
			buttonsLayout.setBackgroundResource(R.mipmap.voice_bg);
		}
	}

	/**
	 * Sends a prepared connect-record JSON. The reply is handled by ForceLogoutHandler.
	 */
	public void uploadConnectRecord(String json) {
		ApiClient.uploadConnectRecord(this, json, new ForceLogoutHandler(this));
	}

	/**
	 * Built only when logged in, and sent only when the network is up and callStartTime > 0. Times
	 * are Unix seconds cast to int. remoteSex is parsed with Integer.parseInt, so it must hold
	 * digits or a NumberFormatException is thrown.
	 */
	public void uploadCallRecord() {
		if (AppUtils.isLoggedIn()) {
			Map<String, Object> map = new HashMap<>();
			map.put("form_uid", AppPreferences.getInstance(getApplicationContext()).getUid());
			map.put("form_device_name", deviceName);
			map.put("form_device_type", AppPreferences.getInstance(getApplicationContext()).getDeviceType());
			map.put("form_nickname", AppPreferences.getInstance(getApplicationContext()).getNickname());
			map.put("form_sex", AppPreferences.getInstance(getApplicationContext()).getSex());
			map.put("nickname", PlayMusicApplication.remoteNickname);
			map.put("sex", Integer.parseInt(PlayMusicApplication.remoteSex));
			map.put("device_type", "" + userConfig.getDeviceType());
			map.put("device_name", PlayMusicApplication.deviceName);
			if (PlayMusicApplication.callStartTime == 0) {
				map.put("s_time", (int) (System.currentTimeMillis() / 1000L));
			} else {
				map.put("s_time", PlayMusicApplication.callStartTime);
			}
			map.put("e_time", (int) (System.currentTimeMillis() / 1000L));
			map.put("is_video", 1);
			map.put("is_voice", 0);
			map.put("mode_num", PlayMusicApplication.usedModeCount);
			map.put("token", AppPreferences.getInstance(this).getToken());
			Gson gson = new Gson();
			if (NetworkUtil.isNetworkAvailable(this) && PlayMusicApplication.callStartTime > 0) {
				uploadConnectRecord(gson.toJson(map).toString());
			}
		}
	}

	/**
	 * Clears the flag that enables monitoring. Nothing in this method restarts it.
	 */
	void stopMonitor() {
		isMonitoring = false;
	}

	/**
	 * Opens at most one request dialog at a time: a new one is built only if none exists or the
	 * last is no longer showing. Sex "1" selects the _g avatar for either side.
	 */
	void showRemoteRequestDialog(String selfSex, String peerSex) {
		if (linkDialog == null || !linkDialog.isShowing()) {
			linkDialog = new AlertDialog.Builder(this).create();
			linkDialog.show();
			linkDialog.setCanceledOnTouchOutside(false);
			Window window = linkDialog.getWindow();
			window.setContentView(R.layout.link_userdiaolg);
			DialogHorizontalView view = (DialogHorizontalView) window.findViewById(R.id.connect_dialog_view);
			view.setImageResource(selfSex.equals("1") ? R.mipmap.default_dvatar_g : R.mipmap.default_dvatar_b,
					peerSex.equals("1") ? R.mipmap.default_dvatar_g : R.mipmap.default_dvatar_b,
					R.mipmap.link_on);
			((TextView) window.findViewById(R.id.connect_dialog_text)).setText(R.string.Remote_request);
			((Button) window.findViewById(R.id.connect_dialog_cancel))
					.setOnClickListener(new RejectClickListener(this, view));
			((Button) window.findViewById(R.id.connect_dialog_commit))
					.setOnClickListener(new AcceptClickListener(this, view));
		}
	}

	/**
	 * Uses the same layout, images and text as the disconnect dialog, with different cancel and
	 * confirm listeners.
	 */
	final void showConnectDeviceDialog() {
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.show();
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setContentView(R.layout.connect_hackbuteer_horizontal_diaolg);
		DialogHorizontalView view = (DialogHorizontalView) window.findViewById(R.id.connect_dialog_view);
		view.setImageResource(R.mipmap.connect_diaolg_vertical_left, R.mipmap.connect_diaolg_right,
				R.mipmap.connect_diaolg_music_middle_ble);
		((TextView) window.findViewById(R.id.connect_dialog_text)).setText(R.string.hb_fragment_music_disconnect);
		((Button) window.findViewById(R.id.connect_dialog_cancel))
				.setOnClickListener(new CancelClickListener(this, view, dialog));
		((Button) window.findViewById(R.id.connect_dialog_commit))
				.setOnClickListener(new RechargeClickListener(this, dialog));
	}

	/**
	 * Rebuilds both lookups. Modes with classId i + 1 are stored under classNames[i], so classId 1
	 * goes under the first class name. Classes without modes map to an empty list.
	 */
	private void loadModeMap(int deviceKind) {
		classNames.clear();
		modeMap.clear();
		String[] classArray = getResources().getStringArray(R.array.massage_mode_list_class);
		Collections.addAll(classNames, classArray);
		List list = JsonUtils.getList(deviceKind == 3 ? getResources().getString(R.string.default_mode_list)
				: getResources().getString(R.string.default_mode_iv_list), ModeType.class);
		for (int i = 0; i < classNames.size(); i++) {
			List<ModeType> classModes = new ArrayList<>();
			for (int j = 0; j < list.size(); j++) {
				ModeType type = (ModeType) list.get(j);
				if (i + 1 == type.classId) {
					classModes.add(type);
				}
			}
			modeMap.put(classNames.get(i), classModes);
		}
	}

	/**
	 * Runs under a lock on HBMassageFragment.class, so it is serialised with any other code that
	 * locks the same class object. The order is stop, each segment, segment end, then start.
	 */
	void sendMode(String command) {
		boolean isStarted = false;
		synchronized (HBMassageFragment.class) {
			// each write is retried until the device accepts it or is no longer connected
			for (boolean isWritten = false; !isWritten && isSendingEnabled && deviceController.getConnectionState() == 2;
					isWritten = writeToDevice(DirectiveBuilder.getInstance().buildStop(getApplicationContext()))) {}
			// split drops trailing empty strings, so "X|Y|" yields two segments. Each segment is
			// sent with its index as 0, 1, and so on.
			String[] segments = command.split("\\|");
			for (int i = 0; i < segments.length; i++) {
				byte[] segmentData = DirectiveBuilder.getInstance().buildSegmentCommand(6, i, segments[i], this);
				for (boolean isWritten = false; !isWritten && isSendingEnabled && deviceController.getConnectionState() == 2; isWritten = writeToDevice(segmentData)) {}
			}
			for (boolean isWritten = false; !isWritten && isSendingEnabled && deviceController.getConnectionState() == 2;
					isWritten = writeToDevice(DirectiveBuilder.getInstance().buildSegmentEnd(getApplicationContext()))) {}
			for (; !isStarted && isSendingEnabled && deviceController.getConnectionState() == 2;
					isStarted = writeToDevice(DirectiveBuilder.getInstance().buildStart(getApplicationContext()))) {}
		}
	}

	/**
	 * Returns the write result, which the sendMode loops use to decide whether to retry.
	 */
	boolean writeToDevice(byte[] data) {
		return deviceController.writeCharacteristic(BleUuids.SERVICE_UUID, BleUuids.WRITE_UUID, data);
	}

	/**
	 * Posts the stored username under the key "toChatUsername", together with the password. The
	 * reply goes to LoginResponseHandler.
	 */
	public void login() {
		Map<String, Object> map = new HashMap<>();
		map.put("toChatUsername", AppPreferences.getInstance(this).getUsername());
		map.put("password", AppPreferences.getInstance(this).getPassword());
		ApiClient.login(this, new Gson().toJson(map).toString(), new LoginResponseHandler(this));
	}

	/**
	 * Collects rows with flag 0. Device types 14 to 17 use the PlaneUseRecord format and every
	 * other type uses UseRecord copies with mode_way 0. An empty result returns before any request
	 * is built. The original rows are passed to the response handler.
	 */
	final void uploadUseRecords() {
		if (AppUtils.isLoggedIn()) {
			List<UseRecord> records = DataSupport.where("flag=?", "0").find(UseRecord.class);
			int deviceType = AppPreferences.getInstance(this).getDeviceType();
			List<UseRecord> useRecords;
			List<PlaneUseRecord> planeRecords;
			if (deviceType != 14 && deviceType != 15 && deviceType != 16 && deviceType != 17) {
				useRecords = new ArrayList<>();
				for (UseRecord record : records) {
					UseRecord copy = new UseRecord();
					copy.setMode_type(record.getMode_type());
					copy.setMode_id(record.getMode_id());
					copy.setMode_name(record.getMode_name());
					copy.setMode_way(0);
					copy.setStart_time(record.getStart_time());
					copy.setEnd_time(record.getEnd_time());
					copy.setUse_times(record.getUse_times());
					useRecords.add(copy);
				}
				if (useRecords.size() == 0) {
					return;
				}
				planeRecords = null;
			} else {
				planeRecords = new ArrayList<>();
				for (UseRecord record : records) {
					PlaneUseRecord planeRecord = new PlaneUseRecord();
					// Duration comes from the stored times, for example start 100 and end 160 give
					// 60. G_times takes gPressureNum only for type 16, and -1 otherwise.
					planeRecord.setUse_time(record.getEnd_time() - record.getStart_time());
					planeRecord.setCutin_times(record.getUse_times());
					planeRecord.setMode_id(record.getMode_id());
					planeRecord.setS_time(record.getStart_time());
					planeRecord.setE_time(record.getEnd_time());
					if (deviceType == 16) {
						planeRecord.setG_times(record.getgPressureNum());
					} else {
						planeRecord.setG_times(-1);
					}
					planeRecords.add(planeRecord);
				}
				if (planeRecords.size() == 0) {
					return;
				}
				useRecords = null;
			}
			Map<String, Object> map = new HashMap<>();
			map.put("device_type", AppPreferences.getInstance(this).getDeviceType());
			map.put("device_id", AppPreferences.getInstance(this).getDeviceId());
			if (deviceType != 14 && deviceType != 15 && deviceType != 16 && deviceType != 17) {
				map.put("userRecordList", useRecords);
			} else {
				map.put("userRecordList", planeRecords);
			}
			map.put("token", AppPreferences.getInstance(this).getToken());
			Gson gson = new Gson();
			if (NetworkUtil.isNetworkAvailable(this)) {
				if (deviceType != 14 && deviceType != 15 && deviceType != 16 && deviceType != 17) {
					if (useRecords.size() != 0) {
						ApiClient.uploadUseRecords(this, gson.toJson(map).toString(), new UseRecordHandler(this, records));
					}
				} else if (planeRecords.size() != 0) {
					ApiClient.uploadPlaneUseRecords(this, gson.toJson(map).toString(),
							new UseRecordAltHandler(this, records));
				}
			}
		}
	}

	/**
	 * Copies the unsent rows with flag 0 into new objects carrying four fields. Sends them only
	 * when the list is non-empty and the network is up, passing the original rows to
	 * OrgasmRecordHandler.
	 */
	final void uploadOrgasmRecords() {
		if (AppUtils.isLoggedIn()) {
			List<OrgasmRecord> orgasmRecords = new ArrayList<>();
			List<OrgasmRecord> unsent = DataSupport.where("flag=?", "0").find(OrgasmRecord.class);
			for (OrgasmRecord record : unsent) {
				OrgasmRecord copy = new OrgasmRecord();
				copy.setMode_type(record.getMode_type());
				copy.setMode_id(record.getMode_id());
				copy.setOrgasm_date(record.getOrgasm_date());
				copy.setOrgasm_times(record.getOrgasm_times());
				orgasmRecords.add(copy);
			}
			if (orgasmRecords.size() != 0) {
				Map<String, Object> map = new HashMap<>();
				map.put("device_type", AppPreferences.getInstance(this).getDeviceType());
				map.put("device_id", AppPreferences.getInstance(this).getDeviceId());
				map.put("orgasmRecordList", orgasmRecords);
				map.put("token", AppPreferences.getInstance(this).getToken());
				Gson gson = new Gson();
				if (NetworkUtil.isNetworkAvailable(this)) {
					ApiClient.uploadOrgasmRecords(this, gson.toJson(map).toString(), new OrgasmRecordHandler(this, unsent));
				}
			}
		}
	}

	/**
	 * For 800 ms the image fades to 0.1, shrinks from 3x to 0.2 wide and 0.5 tall around its
	 * centre, and moves 1000 px up with acceleration. FadeOutListener runs when the animation
	 * ends.
	 */
	final void showGiftAnim() {
		giftAnimImage.setVisibility(View.VISIBLE);
		AnimationSet animSet = new AnimationSet(true);
		Animation alpha = new AlphaAnimation(1.0f, 0.1f);
		alpha.setDuration(800);
		Animation scaleAnim = new ScaleAnimation(3.0f, 0.2f, 3.0f, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnim.setDuration(800);
		scaleAnim.setRepeatMode(Animation.REVERSE);
		scaleAnim.setStartOffset(0L);
		scaleAnim.setInterpolator(this, android.R.anim.decelerate_interpolator);
		TranslateAnimation translate = new TranslateAnimation(0.0f, 0.0f, 0.0f, -1000.0f);
		translate.setDuration(800);
		translate.setInterpolator(new AccelerateInterpolator());
		animSet.addAnimation(alpha);
		animSet.addAnimation(scaleAnim);
		animSet.addAnimation(translate);
		animSet.setAnimationListener(new FadeOutListener(this));
		giftAnimImage.startAnimation(animSet);
	}

	/**
	 * The reverse of showGiftAnim: for 800 ms the image fades in from 0, grows from 0.5x to 3x,
	 * and drops from 1000 px above to its place. FadeOutAltListener runs when the animation ends.
	 */
	final void showReceiveGiftAnim() {
		giftAnimImage.setVisibility(View.VISIBLE);
		AnimationSet animSet = new AnimationSet(true);
		Animation alpha = new AlphaAnimation(0.0f, 1.0f);
		alpha.setDuration(800);
		Animation scaleAnim = new ScaleAnimation(0.5f, 3.0f, 0.5f, 3.0f,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnim.setDuration(800);
		scaleAnim.setRepeatMode(Animation.REVERSE);
		scaleAnim.setStartOffset(0L);
		scaleAnim.setInterpolator(this, android.R.anim.decelerate_interpolator);
		TranslateAnimation translate = new TranslateAnimation(0.0f, 0.0f, -1000.0f, 0.0f);
		translate.setDuration(800);
		translate.setInterpolator(new AccelerateInterpolator());
		animSet.addAnimation(alpha);
		animSet.addAnimation(scaleAnim);
		animSet.addAnimation(translate);
		animSet.setAnimationListener(new FadeOutAltListener(this));
		giftAnimImage.startAnimation(animSet);
	}
}
