/*
 * Settings screen that shows toggle switches and navigation rows and handles log-out. Switch state
 * comes from three places: AppPreferences (notify, voice, protect), a private "protectDB"
 * preference file (protect, read on every refresh), and the "show_self" intent extra (location).
 * Each ImageView switch carries a tag of "selected" or "" that matches its on/off image, and
 * onClick flips the tag, the image and the stored value together. refreshSwitches re-reads all of
 * them in onCreate and again on every onResume. The location switch is also sent to the server
 * through uploadUserInfo, and the version check runs on a worker thread that reports to a handler
 * built with this activity.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milavia.bean.DisplayModeList;
import com.milavia.bean.VersionPostBean;
import com.milavia.bean.ModeType;
import com.milavia.directive.BleManager;
import com.milavia.directive.DirectiveBuilder;
import com.milavia.databese.DatabaseManager;
import com.milavia.databese.TableConstants;
import com.milavia.dialog.ConfirmDialog;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.network.ApiClient;
import com.milavia.network.RequestParams;
import com.milavia.utils.AppConfig;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.AppUtils;
import com.milavia.utils.AppVersionUtil;
import com.milavia.utils.DeviceInfo;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.JsonUtils;
import com.milavia.utils.VersionRequestTask;
import com.milavia.views.DialogHorizontalView;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 设置Activity
 *
 */
public class MySettingActivity extends SwipeBackActivity implements View.OnClickListener {
	private static final String TAG = "MySettingActivity";
	private static final int REQUEST_UNUSED_CODE = 3;
	private AppPreferences settings;
	BleManager userManager;
	DialogHorizontalView horizontalDialogView;
	// 开关
	private ImageView locationSwitch, notifySwitch, switchUnused, protectSwitch;
	private RelativeLayout layoutUnused1;
	private RelativeLayout layoutUnused2;
	private ImageView voiceSwitch;
	private RelativeLayout voiceLayout;
	private TextView voiceText;
	private View voiceLine;
	Dialog loadingDialog;
	/**
	 * Location visibility flag from the "show_self" extra, where 1 means on; it lives only in this
	 * field, so toggling it is uploaded but not stored locally.
	 */
	private int showSelf;
	/**
	 * YouTuber flag from the "is_youtuber" extra; 1 keeps the YouTuber row visible when the audit
	 * rows are hidden, and the value is passed on to YouTuberActivity.
	 */
	private int isYoutuber;
	/**
	 * Request code for ProtectActivity; onActivityResult does not check it.
	 */
	private static int REQUEST_PROTECT = 0;
	private Dialog dialogUnused;

	/**
	 * Editor kept from the last protect-off click and replaced on each such click.
	 */
	private SharedPreferences.Editor prefsEditor;

	VersionPostBean versionBean = new VersionPostBean();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_mine_setting_layout);
		Intent intent = getIntent();
		showSelf = intent.getIntExtra("show_self", 0);
		//YouTuber
		isYoutuber = intent.getIntExtra("is_youtuber", 0);
		settings = AppPreferences.getInstance(getApplicationContext());
		userManager = BleManager.getInstance();
		// Sends directive 3 from DirectiveBuilder to the configured BLE service and characteristic
		// as soon as the screen is created, before any view is set up.
		userManager.sendDirective(AppConfig.SERVICE_UUID, AppConfig.CHARACTERISTIC_UUID, DirectiveBuilder.getInstance().buildDirective(3));
		initViews();
		// Must follow initViews, because refreshSwitches writes tags and images into the switch
		// fields that initViews assigns.
		refreshSwitches();
	}

	private void initViews() {
		findViewById(R.id.activity_mysetting_back).setOnClickListener(this);
		findViewById(R.id.layStatistic).setOnClickListener(this);
		findViewById(R.id.layHelp).setOnClickListener(this);
		findViewById(R.id.layFeedback).setOnClickListener(this);
		findViewById(R.id.layCheck).setOnClickListener(this);
		findViewById(R.id.layProtocol).setOnClickListener(this);
		findViewById(R.id.layBlackName).setOnClickListener(this);
		findViewById(R.id.layAuditYoutu).setOnClickListener(this);
		findViewById(R.id.setting_redpacket_records).setOnClickListener(this);
		// Audit rows get click handlers only when the audit flag is 1. Otherwise the whole audit
		// group is hidden, and the YouTuber row is hidden too unless isYoutuber is 1. The YouTuber
		// row keeps its listener in every case.
		if (settings.getAuditFlag() == 1) {
			findViewById(R.id.layAudit).setOnClickListener(this);
			findViewById(R.id.layAuditDynamic).setOnClickListener(this);
			findViewById(R.id.layAuditVIP).setOnClickListener(this);
		} else {
			findViewById(R.id.layAud).setVisibility(View.GONE);
			if (isYoutuber != 1) {
				findViewById(R.id.layAuditYoutu).setVisibility(View.GONE);
			}
		}

		notifySwitch = (ImageView) findViewById(R.id.switchImageNotify);
		notifySwitch.setOnClickListener(this);

		voiceSwitch = (ImageView) findViewById(R.id.switchImageVoice);
		voiceSwitch.setOnClickListener(this);
		voiceLayout = (RelativeLayout) findViewById(R.id.voice_relat);
		voiceLayout.setOnClickListener(this);
		voiceText = (TextView) findViewById(R.id.voice_tv);
		voiceLine = (View) findViewById(R.id.activity_choose_voice_line);

		locationSwitch = (ImageView) findViewById(R.id.switchImageLocation);
		locationSwitch.setOnClickListener(this);
		findViewById(R.id.layRefactory).setOnClickListener(this);

		protectSwitch = (ImageView) findViewById(R.id.switchImageProtect);
		protectSwitch.setOnClickListener(this);
		TextView tvVer = (TextView) findViewById(R.id.tvVer);
		tvVer.setText(AppVersionUtil.getVersionName(this));
		findViewById(R.id.login_out).setOnClickListener(this);
	}


	/**
	 * Sets each switch's tag and image from its source. Protect reads "isEnable" from "protectDB",
	 * where a missing key reads as 0 (off). Voice and notify read AppPreferences, and location
	 * reads showSelf. When voice is off, the voice row and its divider line are also hidden, so
	 * they never show in that state.
	 */
	private void refreshSwitches() {
		SharedPreferences sp = getSharedPreferences("protectDB", Context.MODE_PRIVATE);
		int temp = sp.getInt("isEnable", 0);
		if (temp == 1) {
			protectSwitch.setTag("selected");
			protectSwitch.setImageResource(R.mipmap.onswitch_bg_on);
		} else {
			protectSwitch.setTag("");
			protectSwitch.setImageResource(R.mipmap.onswitch_bg_off);
		}

		if (settings.isVoiceEnabled()) {
			voiceLayout.setVisibility(View.VISIBLE);
			voiceLine.setVisibility(View.VISIBLE);
			voiceSwitch.setTag("selected");
			voiceSwitch.setImageResource(R.mipmap.onswitch_bg_on);
		} else {
			voiceLayout.setVisibility(View.GONE);
			voiceLine.setVisibility(View.GONE);
			voiceSwitch.setTag("");
			voiceSwitch.setImageResource(R.mipmap.onswitch_bg_off);
		}
		if (showSelf == 1) {
			locationSwitch.setTag("selected");
			locationSwitch.setImageResource(R.mipmap.onswitch_bg_on);
		} else {
			locationSwitch.setTag("");
			locationSwitch.setImageResource(R.mipmap.onswitch_bg_off);
		}
		if (settings.isNotifyEnabled()) {
			notifySwitch.setTag("selected");
			notifySwitch.setImageResource(R.mipmap.onswitch_bg_on);
		} else {
			notifySwitch.setTag("");
			notifySwitch.setImageResource(R.mipmap.onswitch_bg_off);
		}
	}

	/**
	 * 显示未连接设备的dialog
	 */
	private void showConnectDialog() {
		// The custom layout is set on the window after show(), so it replaces the default layout
		// the dialog installs when shown; touches outside the dialog cannot dismiss it.
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.show();
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setContentView(R.layout.connect_hackbuteer_horizontal_diaolg);
		horizontalDialogView = (DialogHorizontalView) window.findViewById(R.id.connect_dialog_view);
		horizontalDialogView.setImageResource(R.mipmap.connect_diaolg_vertical_left, R.mipmap.connect_diaolg_right,
				R.mipmap.connect_diaolg_music_middle_ble);

		TextView tv = (TextView) window.findViewById(R.id.connect_dialog_text);
		tv.setText(R.string.hb_fragment_music_unconnect);

		// 取消
		Button button = (Button) window.findViewById(R.id.connect_dialog_cancel);
		// Each button's listener is given this dialog instance, which is created here and
		// referenced nowhere else in this class.
		button.setOnClickListener(new LogoutConfirmListener(this, dialog));

		// 确定
		Button canceButton = (Button) window.findViewById(R.id.connect_dialog_commit);
		canceButton.setOnClickListener(new LogoutClickListener(this, dialog));
	}

	/**
	 * Only result code 104 is handled, whatever the request code. It re-reads "isEnable" from
	 * "protectDB" and writes the same on/off value to AppPreferences, so both stores agree after
	 * ProtectActivity returns. onResume runs after this and calls refreshSwitches, so a protect
	 * switch that the click turned on falls back to off whenever the stored flag is not 1.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 104) {
			SharedPreferences sp = getSharedPreferences("protectDB", Context.MODE_PRIVATE);
			if (sp.getInt("isEnable", 0) == 1) {
				protectSwitch.setTag("selected");
				protectSwitch.setImageResource(R.mipmap.onswitch_bg_on);
				settings.setProtectEnabled(true);
			} else {
				protectSwitch.setTag("");
				protectSwitch.setImageResource(R.mipmap.onswitch_bg_off);
				settings.setProtectEnabled(false);
			}

		}
	}

	/**
	 * Runs on every return to this screen, so values changed by other screens or by
	 * ProtectActivity show up here.
	 */
	@Override
	protected void onResume() {
		refreshSwitches();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Dispatches on view id. Navigation rows start their screens, and each switch case flips the
	 * tag, the image and the stored value together so that a later refreshSwitches shows the same
	 * state.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {

			case R.id.layAudit:
				startActivity(new Intent(this, AuditActivity.class));
				break;
			case R.id.activity_mysetting_back:
				onBackPressed();
				break;
			case R.id.layAuditDynamic:
				startActivity(new Intent(this, AuditDynamicActivity.class));
				break;
			case R.id.layAuditVIP:
				startActivity(new Intent(this, AuditVIPActivity.class));
				break;
			case R.id.layAuditYoutu:
				Intent youTuberIntent = new Intent(this, YouTuberActivity.class);
				youTuberIntent.putExtra("is_youtuber", isYoutuber);
				startActivity(youTuberIntent);
				break;
			case R.id.setting_redpacket_records:
				com.easemob.redpacketui.utils.RedPacketEntry.getInstance().openRecords(this);
				break;
			case R.id.layStatistic:
				// Device ids 16 and 14 open the Cub statistics screen; any other id opens the
				// general one.
				int deviceId = settings.getDeviceId();
				if (deviceId == 16 || deviceId == 14) {
					startActivity(new Intent(this, HBCubStatisticsActivity.class));
				} else {
					startActivity(new Intent(this, HBStatisticsActivity.class));
				}
				break;
			case R.id.layRefactory:
				// Reset needs a connected BLE device: any state other than STATE_CONNECTED
				// (connecting, disconnecting, disconnected) shows the connect prompt instead of
				// the confirm dialog.
				if (userManager.getConnectionState() != BluetoothProfile.STATE_CONNECTED) {
					showConnectDialog();
				} else {
					// The confirm dialog reuses the exit layout with reset texts. Confirming goes
					// to ClearDataClickListener, and the cancel button's listener is given the
					// dialog.
					AlertDialog cleardialog = new AlertDialog.Builder(this).create();
					cleardialog.show();
					Window window = cleardialog.getWindow();
					// 设置窗口里的内容
					window.setContentView(R.layout.exit_dialog);
					// 设置窗口的标题
					TextView versionTitle = ((TextView) window.findViewById(R.id.exit_dialog_title));
					versionTitle.setText(R.string.activity_mysetting_reset_tip);
					// 确定
					Button button = (Button) window.findViewById(R.id.exit_dialog_commit);
					button.setText(R.string.activity_mysetting_reset_tip_commit);
					button.setOnClickListener(new ClearDataClickListener(this));

					Button button3 = (Button) window.findViewById(R.id.exit_dialog_cancel);
					button3.setText(R.string.activity_mysetting_reset_tip_cancel);
					button3.setOnClickListener(new SettingDialogCancelListener(this, cleardialog));
				}

				break;
			case R.id.layBlackName:
				startActivity(new Intent(this, BlacknameListActivity.class));
				break;
			case R.id.layFeedback:
				startActivity(new Intent(this, FeeddBackActivity.class));
				break;
			case R.id.layCheck:
				//先校验是否是最新版本
				checkVersion();
				break;
			case R.id.switchImageProtect:
				// Tags are compared with ==, which matches because each tag is set from the same
				// "selected" literal and Java interns string literals. Turning protect off writes
				// both stores at once. Turning it on only shows the on image and starts
				// ProtectActivity, whose result decides the stored value.
				if (protectSwitch.getTag() == "selected") {
					protectSwitch.setTag("");
					protectSwitch.setImageResource(R.mipmap.onswitch_bg_off);
					settings.setProtectEnabled(false);
					SharedPreferences sp = getSharedPreferences("protectDB", Context.MODE_PRIVATE);
					prefsEditor = sp.edit();
					prefsEditor.putInt("isEnable", 0);
					// commit() writes synchronously, so the next refreshSwitches reads 0.
					prefsEditor.commit();
				} else {
					protectSwitch.setTag("selected");
					protectSwitch.setImageResource(R.mipmap.onswitch_bg_on);
					startActivityForResult(new Intent(this, ProtectActivity.class), REQUEST_PROTECT);
				}
				break;

			case R.id.switchImageNotify:

				// Notify needs no extra screen: each tap writes the preference at once.
				if (notifySwitch.getTag() == "selected") {
					notifySwitch.setTag("");
					notifySwitch.setImageResource(R.mipmap.onswitch_bg_off);
					settings.setNotifyEnabled(false);
				} else {
					notifySwitch.setTag("selected");
					notifySwitch.setImageResource(R.mipmap.onswitch_bg_on);
					settings.setNotifyEnabled(true);
				}

				break;
			case R.id.switchImageLocation:

				// This switch is driven by showSelf, not by its tag, and its tag is not updated
				// here. Each tap flips showSelf between 0 and 1 and uploads the new value.
				// Example: showSelf is 1, a tap sets it to 0, shows the off image, and the upload
				// sends find_friend_show 0.
				if (showSelf == 1) {
					showSelf = 0;
					locationSwitch.setImageResource(R.mipmap.onswitch_bg_off);
				} else {
					showSelf = 1;
					locationSwitch.setImageResource(R.mipmap.onswitch_bg_on);
				}
				uploadUserInfo();
				break;

			case R.id.switchImageVoice:

				// Toggling voice also shows or hides the voice row and its divider, matching what
				// refreshSwitches does.
				if (voiceSwitch.getTag() == "selected") {
					voiceSwitch.setTag("");
					voiceSwitch.setImageResource(R.mipmap.onswitch_bg_off);
					voiceLayout.setVisibility(View.GONE);
					voiceLine.setVisibility(View.GONE);
					settings.setVoiceEnabled(false);
				} else {
					voiceSwitch.setTag("selected");
					voiceSwitch.setImageResource(R.mipmap.onswitch_bg_on);
					voiceLayout.setVisibility(View.VISIBLE);
					voiceLine.setVisibility(View.VISIBLE);
					settings.setVoiceEnabled(true);
				}

				break;
			case R.id.voice_relat:
				startActivity(new Intent(this, MassageVoiceActivity.class));
				break;

			case R.id.layHelp:
				startActivity(new Intent(this, HelpActivity.class));
				break;
			case R.id.layProtocol:
				startActivity(new Intent(this, UseAgreementActivity.class));
				break;
			case R.id.login_out:
				// Ending a call may throw; the exception is only printed, so log-out goes on.
				try {
					EMClient.getInstance().callManager().endCall();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				//退出登陆
				EMClient.getInstance().logout(true, new LogoutCallback(this));
				settings.setToken("");

				settings.setUid("");
				settings.setUserType(0);

				settings.setNickname("");
				settings.setAvatar("");
				settings.setLoggedIn(false);

				settings.setAccount("");
				settings.setUserLevel(0);


				PlayMusicApplication.loginFlag = 1;
				userManager.disconnect();
				startActivity(new Intent(this, LoginActivity.class));
				exitActivity();
				break;
			default:
				break;

		}

	}


	/**
	 * Sends showSelf and the session token as one JSON string in the "jsonData" form field, and
	 * the response goes to LogResponseHandler. The switch image has already changed before this
	 * request is sent.
	 */
	private void uploadUserInfo() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("find_friend_show", showSelf);
		map.put("token", settings.getToken());
		Gson gson = new Gson();
		RequestParams httpParams = new RequestParams();
		httpParams.put("jsonData", gson.toJson(map).toString());
		ApiClient.post(this, "https://api.app.example/api.php?m=feeling&a=uploaduserinfo", httpParams, new LogResponseHandler(this));
	}

	private void initDisplayModes() {
		DatabaseManager.getInstance().executeAction(TableConstants.TABLE_DISPLAY_MODE, (String) null, 102);
		final ArrayList<DisplayModeList> modeList = new ArrayList<DisplayModeList>();
		List<ModeType> modes = JsonUtils.parseList(getResources().getString(R.string.default_display_mode_list), ModeType.class);
		if (modes != null) {
			for (int i = 0; i < modes.size(); i++) {
				ModeType modeType = modes.get(i);
				final DisplayModeList displayMode = new DisplayModeList();
				displayMode.userId = DeviceInfo.getInstance(this).getUserId();
				displayMode.deviceId = DeviceInfo.getInstance(this).getDeviceId();
				displayMode.modeId = modeType.modeId;
				displayMode.posIndex = i;
				displayMode.isDeviceMode = 1;
				displayMode.modeName = modeType.modeName;
				modeList.add(displayMode);
			}
			DatabaseManager.getInstance().executeActionWithData(TableConstants.TABLE_DISPLAY_MODE, (String) null, 101,
					modeList);
		}

	}

	/**
	 * 检查最新版本
	 *
	 */
	private void checkVersion() {
		// The loading dialog is shown before the request and kept in loadingDialog. The request
		// body is a JSON map with mobileType "1", a languageType and the build channel, sent as
		// "jsonData".
		loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
		loadingDialog.show();
		Map<String, String> otherParams = new HashMap<String, String>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("mobileType", "1");
		// getLanguage() returns only the language code, so every Chinese locale (zh-CN, zh-TW)
		// maps to "1" and every other language to "2"; for example, English gives "2".
		if (Locale.getDefault().getLanguage().equals("zh")) {
			map.put("languageType", "1");
		} else {
			map.put("languageType", "2");
		}
		map.put("channel", AppUtils.getChannel());
		Gson gson = new Gson();
		otherParams.put("jsonData", gson.toJson(map));
		// The task gets both the full URL and the bare path. It runs on a plain new thread so the
		// network call stays off the main thread, and it is given a SettingVersionCheckHandler
		// built with this activity.
		VersionRequestTask task = new VersionRequestTask(otherParams, this, "https://api.app.example/api.php?m=feeling&a=checkvesion", new SettingVersionCheckHandler(this), "/api.php?m=feeling&a=checkvesion");
		Thread thread = new Thread(task);
		thread.start();

	}

	/**
	 * 显示更新App信息
	 *
	 * @param title
	 */
	final void showUpdateDialog(String title) {
		// Inserts title into the update_remind format string with String.format; confirming runs
		// ClearCacheCallback.
		ConfirmDialog updateDialog = new ConfirmDialog(this, R.style.dialog, String.format(getString(R.string.update_remind), title));
		updateDialog.setOnConfirmListener(new ClearCacheCallback(this));
		updateDialog.show();
	}

	/**
	 * Closes every open screen, so only the login screen started before stays.
	 */
	protected void exitActivity() {
		BaseFragmentActivity.finishAll();
		finish();
	}
}
