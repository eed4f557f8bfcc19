/*
 * Runs a one-to-one chat screen that also drives a Bluetooth device. It sends text, voice, image,
 * video, file, location, expression and gift messages through the Hyphenate chat client, and it
 * writes play paths to the device as directive bytes through BleManager. onCreate reads the
 * FriendBean extra, builds the attachment grid and the views, then starts server requests for
 * profile, gifts, token state, sensitive words and notices; each reply goes to its own handler
 * class. The message listener is added in onResume and removed in onPause, the device data
 * listener is set in onResume, and onDestroy uploads usage records that are not yet flagged as
 * sent. Device writes are retried while the connect state stays 2, and the play state is held in
 * pendingCallPath, deviceReady and isPaused.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.adapter.ChatMoreAdapter;
import com.milavia.adapter.EmojiListAdapter;
import com.milavia.adapter.ExpressionListAdapter;
import com.milavia.adapter.ExpressionPagerAdapter;
import com.milavia.adapter.GiftPageAdapter;
import com.milavia.adapter.MessageAdapter;
import com.milavia.adapter.VoicePlayer;
import com.milavia.beans.ChatMoreBean;
import com.milavia.beans.EmojBean;
import com.milavia.beans.GiftBean;
import com.milavia.beans.PlaneUseRecord;
import com.milavia.directive.BleManager;
import com.milavia.directive.DirectiveBuilder;
import com.milavia.db.ChatMessageRecord;
import com.milavia.db.FriendApplyBean;
import com.milavia.db.FriendBean;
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
import com.milavia.utils.AppConfig;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.AppUtils;
import com.milavia.utils.ChatSender;
import com.milavia.utils.DialogUtils;
import com.milavia.utils.EmojiData;
import com.milavia.utils.FileLogger;
import com.milavia.utils.ImagePathUtils;
import com.milavia.utils.NetworkUtil;
import com.milavia.utils.StorageUtils2;
import com.milavia.views.DialogHorizontalView;
import com.milavia.views.ExpandGridView;
import com.milavia.views.KXDanGunView;
import com.milavia.views.PasteEditText;
import com.milavia.views.RoundedImageView;
import com.google.gson.Gson;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.util.PathUtil;
import com.hyphenate.util.VoiceRecorder;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * Handles its buttons through View.OnClickListener, dispatching every click by view id in onClick.
 * Receives device packets through BleManager.DeviceDataListener in onDataReceived. The static
 * currentInstance points at this screen from onCreate until onDestroy.
 */
public class ChatActivity extends BaseFragmentActivity implements View.OnClickListener, BleManager.DeviceDataListener {

	/**
	 * Result codes that come back from the message action screen under REQUEST_MESSAGE_ACTION.
	 * onActivityResult acts only on COPY and DELETE; the other values fall to its default branch.
	 */
	public static final int RESULT_CODE_OPEN = 4;
	public static final int RESULT_CODE_DOWNLOAD = 5;
	public static final int RESULT_CODE_TO_CLOUD = 6;
	public static final int RESULT_CODE_EXIT_GROUP = 7;
	public static final int RESULT_CODE_COPY = 1;
	public static final int RESULT_CODE_DELETE = 2;
	public static final int RESULT_CODE_FORWARD = 3;

	/**
	 * Request codes checked inside onActivityResult's RESULT_OK block. TEXT, VOICE, PICTURE,
	 * LOCATION, VIDEO and FILE only re-seek the list to clickedPosition, while CAMERA, LOCAL,
	 * SELECT_FILE, SELECT_VIDEO, COPY_AND_PASTE, ADD_TO_BLACKLIST and GROUP_DETAIL each have their
	 * own branch.
	 */
	public static final int REQUEST_CODE_TEXT = 5;
	public static final int REQUEST_CODE_VOICE = 6;
	public static final int REQUEST_CODE_PICTURE = 7;
	public static final int REQUEST_CODE_LOCATION = 8;
	public static final int REQUEST_CODE_NET_DISK = 9;
	public static final int REQUEST_CODE_FILE = 10;
	public static final int REQUEST_CODE_COPY_AND_PASTE = 11;
	public static final int REQUEST_CODE_PICK_VIDEO = 12;
	public static final int REQUEST_CODE_DOWNLOAD_VIDEO = 13;
	public static final int REQUEST_CODE_VIDEO = 14;
	public static final int REQUEST_CODE_DOWNLOAD_VOICE = 15;
	public static final int REQUEST_CODE_SELECT_USER_CARD = 16;
	public static final int REQUEST_CODE_SEND_USER_CARD = 17;
	public static final int REQUEST_CODE_CAMERA = 18;
	public static final int REQUEST_CODE_LOCAL = 19;
	public static final int REQUEST_CODE_CLICK_DESTROY_IMG = 20;
	public static final int REQUEST_CODE_GROUP_DETAIL = 21;
	public static final int REQUEST_CODE_SELECT_VIDEO = 23;
	public static final int REQUEST_CODE_SELECT_FILE = 24;
	public static final int REQUEST_CODE_ADD_TO_BLACKLIST = 25;

	/**
	 * onCreate reads "chatType" with a default of 1. Only type 1 opens the conversation and
	 * creates the message adapter; type 2 switches peerId to the group id instead.
	 */
	public static final int CHATTYPE_SINGLE = 1;
	public static final int CHATTYPE_GROUP = 2;
	public static final int CHATTYPE_CHATROOM = 3;

	public static final int REQUEST_CHOOSE_MORE = 202;

	TextView titleText;

	private LinearLayout giftPoints;

	BleManager bleManager;

	public String pendingText;

	private static final String LOG_TAG = "ChatActivity";

	private static final int STATE_RECORD_START = 1;
	private static final int STATE_RECORD_STOP = 2;
	private static final int STATE_RECORD_CANCEL = 3;

	/**
	 * These two codes are looked at only when the result is RESULT_OK, after the switch over the
	 * device request codes below has run.
	 */
	private static final int REQUEST_CODE_EMPTY_HISTORY = 2;
	private static final int REQUEST_CODE_MAP = 4;

	/**
	 * The device-flow codes are handled first, in onActivityResult's switch. CONFIRM treats a
	 * resultCode of 2 as accepting commands and any other value as refusing them. COMMAND carries
	 * the chosen mode name and path in its data.
	 */
	private static final int REQUEST_CONNECT = 1;
	private static final int REQUEST_CONFIRM = 2;
	private static final int REQUEST_COMMAND = 3;
	private static final int REQUEST_BLUETOOTH = 4;
	private static final int REQUEST_DISCONNECT = 5;

	private static final int REQUEST_CODE_200 = 200;

	/**
	 * Holds the chat history. onListViewCreation sets its adapter, and the send methods reset that
	 * adapter before scrolling to the last message.
	 */
	ListView mMessageList;

	/**
	 * 语音touch监听器
	 * 
	 */
	class MyVoiceTouchListener implements View.OnTouchListener {

		/**
		 * Returns true for ACTION_DOWN only after recording has actually started. If it returns
		 * false there, Android delivers no further events of that gesture, so a failed start is
		 * never followed by MOVE or UP handling.
		 */
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			boolean consume = false;
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Both the permission check and the SD card check break without consuming the
				// touch, so the press ends at once and only a toast is shown.
				if (!AppUtils.hasAudioPermission()) {
					Toast.makeText(ChatActivity.this, getString(R.string.audio_permission_prompt), Toast.LENGTH_SHORT).show();
					break;
				}
				// 录制语音需要sd卡支持，所以要检测sd卡是否存在
				if (!StorageUtils2.isSdcardExist()) {
					String st4 = getResources().getString(R.string.Send_voice_need_sdcard_support);
					Toast.makeText(ChatActivity.this, st4, Toast.LENGTH_SHORT).show();
					break;
				}
				try {
					v.setPressed(true);
					// A voice message that is still playing is stopped before recording begins, so
					// playback and recording never run at the same time.
					if (VoicePlayer.isPlaying) {
						VoicePlayer.currentPlayer.stopPlayVoice();
					}
					recordingContainer.setVisibility(View.VISIBLE);
					recordingHint.setText(getString(R.string.move_up_to_cancel));
					// The recording is keyed by peerId, and the same peerId is passed to
					// getVoiceFileName when the message is sent on release.
					voiceRecorder.startRecording(null, peerId, getApplicationContext());
					consume = true;
				} catch (Exception e) {
					e.printStackTrace();
					v.setPressed(false);
					if (voiceRecorder != null) {
						voiceRecorder.discardRecording();
					}
					recordingContainer.setVisibility(View.INVISIBLE);
					Toast.makeText(ChatActivity.this, R.string.recoding_fail, Toast.LENGTH_SHORT).show();
				}

				break;
			case MotionEvent.ACTION_UP:
				v.setPressed(false);
				recordingContainer.setVisibility(View.INVISIBLE);
				// Event Y is measured from the button's own top edge, so a negative value means
				// the finger was lifted above the button; that discards the recording instead of
				// sending it.
				if (event.getY() < 0) {
					// 放弃录音
					voiceRecorder.discardRecording();

				} else {
					// 录音不成功的提示
					String st4 = getResources().getString(R.string.Recording_without_permission);
					String st5 = getResources().getString(R.string.The_recording_time_is_too_short);
					String st6 = getResources().getString(R.string.send_failure_please);
					try {
						// A positive length is sent as a string and parsed back in sendVoice, so a
						// length of 7 becomes "7" and then 7 again. A non-positive length shows
						// the too-short prompt. Any exception here shows the send-failure toast
						// instead.
						int length = voiceRecorder.stopRecoding();
						if (length > 0) {
							sendVoice(voiceRecorder.getVoiceFilePath(), voiceRecorder.getVoiceFileName(peerId), Integer.toString(length), false);
						} else if (length == 401) {
							Toast.makeText(getApplicationContext(), st4, Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(getApplicationContext(), st5, Toast.LENGTH_SHORT).show();
						}

					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(ChatActivity.this, st6, Toast.LENGTH_SHORT).show();

					}

				}
				consume = true;
				break;
			case MotionEvent.ACTION_MOVE:
				// Applies the same negative-Y rule as release, but only swaps the hint between
				// "release to cancel" and "move up to cancel".
				if (event.getY() < 0) {
					recordingHint.setText(getString(R.string.release_to_cancel));
				} else {
					recordingHint.setText(getString(R.string.move_up_to_cancel));
				}
				consume = true;
				break;
			// Any other action, such as ACTION_CANCEL, hides the overlay and drops the recording
			// without sending it.
			default:
				recordingContainer.setVisibility(View.INVISIBLE);
				if (voiceRecorder != null) {
					voiceRecorder.discardRecording();
				}
				break;
			}
			return consume;
		}

	}

	private RoundedImageView deviceImage;
	FrameLayout addFriendFrame;
	private TextView addFriendIgnore, addFriendAgree;
	private ImageView addFriendClose;

	private View massageLayout;
	private View groupContainer;

	private View voiceModeButton;
	View keyboardModeButton;
	private View pressToSpeakButton;

	// 录音显示的图标动画
	ImageView micImage;
	private TextView recordingHint;
	/**
	 * Holds five recording animation frames, loaded in initViews.
	 */
	Drawable[] recordAnimFrames;

	RelativeLayout inputLayout;
	PasteEditText inputEdit;
	private ClipboardManager clipboard;
	private InputMethodManager inputMethodManager;

	Button moreButton;

	/**
	 * Holds the names "ee_1" to "ee_35" from buildExpressionNames. createExpressionPage splits
	 * them over two pages.
	 */
	private List<String> expressionNames;

	View moreLayout;

	View sendButton;

	LinearLayout emojiContainer;

	private ViewPager emojiPager;

	ImageView emojQQTab;
	ImageView emojRabbitTab;

	/**
	 * Created in initViews with voiceHandler. The touch listener starts and stops it, and onPause
	 * discards any recording still in progress.
	 */
	private VoiceRecorder voiceRecorder;

	/**
	 * Set by takePhoto just before the camera opens. It is read back when the REQUEST_CODE_CAMERA
	 * result arrives, and the image is sent only if that file exists.
	 */
	private File cameraFile;

	private ProgressBar loadMoreBar;

	boolean hasMoreMessages;

	private View recordingContainer;

	Dialog loadingDialog;
	/**
	 * A play path made of segments split on "|", which playModes writes to the device. The play
	 * button does nothing while this is null.
	 */
	String pendingCallPath;
	boolean callPlayed;
	/**
	 * True while the play path is active and the pause icon is shown. The play button flips it
	 * after each press.
	 */
	boolean isPaused;

	AppPreferences session;

	FriendBean friend;

	Button playButton;

	private TextView forbidText, forbidText2;

	private View giftContainer;

	ViewPager giftPager;

	public static boolean chatOpen;

	public static final int REQUEST_MESSAGE_ACTION = 10003;

	public static final String EASEMOB_IMAGE_PREFIX = "EASEMOBIMG";

	/**
	 * Set in onCreate and cleared in onDestroy, so it is null whenever no chat screen exists.
	 */
	public static ChatActivity currentInstance = null;

	/**
	 * Each entry is masked in outgoing text by sendText2. The list is cleared in onDestroy.
	 */
	ArrayList<String> sensitiveWords;

	EMConversation conversation;

	SwipeRefreshLayout refreshLayout;

	KXDanGunView danGunView;

	View horizontalScroll;

	List<Integer> pageNumbers;

	/**
	 * 当前聊天的ID
	 */
	String peerId;
	/**
	 * Used as report_uid in reportUser. peerId is the identifier used for messages, profile
	 * lookups and records.
	 */
	private String peerUserId;

	private String peerNickname;

	public EMGroup group;

	public EMChatRoom chatRoom;

	/**
	 * When true, voice, image and video messages get the "em_robot_message" attribute.
	 */
	public boolean isRobotChat;

	/**
	 * 聊天类型：单聊，群聊，聊天室
	 */
	int chatType;

	/**
	 * A value of 1 makes the send, gift, emoji, voice, more and massage actions show
	 * restrictedMessage as a toast instead of acting.
	 */
	int restrictedState;

	String restrictedMessage;

	private boolean isLoadingMore;

	private String pendingPlayCommand;

	/**
	 * Kept so that showRemoteRequestDialog does not stack a second prompt while one is still
	 * showing.
	 */
	AlertDialog remoteRequestDialog;

	/**
	 * Filled by initMoreItems before initViews hands it to ChatMoreAdapter, so the grid positions
	 * follow the order in which the items were added.
	 */
	private ArrayList<ChatMoreBean> moreItems;

	/**
	 * checkFriendRelation treats 1 and 4 as friends. onFriendAccepted sets it to 1.
	 */
	int relation;

	/**
	 * Passed as "motor_num" when the mode list opens from the massage entry.
	 */
	int motorCount = 3;

	boolean isFirstLoad = true;

	Handler handler = new ChatHandler(this);

	/**
	 * The order of setup matters here: peerId must be set before initMoreItems reads it, and
	 * moreItems must be filled before initViews builds the grid. The server requests at the end
	 * run asynchronously, so their results arrive after onCreate has returned.
	 */
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);

		setContentView(R.layout.activity_chat);
		moreItems = new ArrayList<>();
		sensitiveWords = new ArrayList<>();
		currentInstance = this;
		leaving = false;

		Intent i = getIntent();
		// The "bean" extra is required; if it is missing, friend is null and the next line throws
		// a NullPointerException.
		friend = (FriendBean) i.getSerializableExtra("bean");

		peerId = friend.getFid();
		peerUserId = friend.getUserId();
		peerNickname = friend.getNickName();
		chatType = i.getIntExtra("chatType", 1);
		session = AppPreferences.getInstance(this);
		app = PlayMusicApplication.getInstance();
		bleManager = BleManager.getInstance();
		// The device is not ready until the confirm result accepts commands or the connect result
		// plays a pending path.
		deviceReady = false;

		clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Keeps the soft keyboard hidden when the screen opens.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// Must run before initViews, because initViews builds the grid adapter from moreItems.
		initMoreItems();
		initViews();
		loadFriendInfo();
		registerFriendApplyReceiver();
		// For group chats, peerId is replaced by the "groupId" extra only after the grid and views
		// have already been built with the friend's id.
		if (chatType == 2) {
			groupContainer.setVisibility(View.VISIBLE);
			moreLayout.setVisibility(View.GONE);
			peerId = getIntent().getStringExtra("groupId");
			if (chatType == 2) {
				initGroupName();
			} else {
				showJoining();
			}
		}
		// Only single chats get a conversation and a message adapter. Other types leave
		// messageAdapter null, which onResume, refreshMessages and refreshMessagesAgain check for.
		if (chatType == 1) {
			// 单聊
			onConversationInit();
			onListViewCreation();
			// A forwarded message id resends that message at once through loadMessage.
			String forward_msg_id = getIntent().getStringExtra("forward_msg_id");
			if (forward_msg_id != null) {
				loadMessage(forward_msg_id);
			}
		}
		loadGiftPages();
		loadUserToken();
		loadSensitiveWords();
		// The startup notice is requested only when auditState is 0.
		if (app.appSettings.auditState == 0) {
			loadNoticeOnStart();
		}
	}

	/**
	 * The grid positions are fixed. Picture, take picture, video, voice call and video call come
	 * first. The next two positions are the blacklist and report entries, or a single blank entry
	 * for the one excluded peer id. The red packet entry comes last, blank for that peer id. Click
	 * handling keyed by position must follow this order.
	 */
	private void initMoreItems() {
		ChatMoreBean be = new ChatMoreBean();
		be.setName(getString(R.string.attach_picture));
		be.setRes(R.mipmap.chat_pic);
		moreItems.add(be);

		be = new ChatMoreBean();
		be.setName(getString(R.string.attach_take_pic));
		be.setRes(R.mipmap.chat_takepic);
		moreItems.add(be);

		be = new ChatMoreBean();
		be.setName(getString(R.string.chat_msg_tk_video));
		be.setRes(R.mipmap.chat_takepic);
		moreItems.add(be);

		be = new ChatMoreBean();
		be.setName(getString(R.string.attach_voice_call));
		be.setRes(R.mipmap.chat_voice);
		moreItems.add(be);

		be = new ChatMoreBean();
		be.setName(getString(R.string.attach_video_call));
		be.setRes(R.mipmap.chat_video);
		moreItems.add(be);

		// With every entry present the grid holds 8 items. For the excluded id it holds 7, and the
		// sixth and seventh are blank beans.
		if (!peerId.equals("167988")) {
			be = new ChatMoreBean();
			be.setName(getString(R.string.chat_blackname));
			be.setRes(R.mipmap.chat_blackname);
			moreItems.add(be);
			be = new ChatMoreBean();
			be.setName(getString(R.string.Move_into_the_blacklist_new));
			be.setRes(R.mipmap.chat_report);
			moreItems.add(be);
		} else {
			be = new ChatMoreBean();
			moreItems.add(be);
		}
		be = new ChatMoreBean();
		if (!peerId.equals("167988")) {
			be.setName(getString(R.string.attach_red_packet));
			be.setRes(R.mipmap.redpacket);
		}
		moreItems.add(be);
	}

	/**
	 * If the new intent's "userId" differs from peerId, including when it is null, this screen
	 * finishes and starts again with that intent, so each screen stays bound to one peer.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		String username = intent.getStringExtra("userId");
		if (peerId.equals(username))
			super.onNewIntent(intent);
		else {
			finish();
			startActivity(intent);
		}

	}

	/**
	 * The token is posted asynchronously, and the result arrives in ChatShutupHandler. The returned
	 * flag is always false.
	 */
	private boolean loadUserToken() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", AppPreferences.getInstance(this).getToken());
		boolean flag = false;
		ApiClient.postUserToken(this, new Gson().toJson(params).toString(), new ChatShutupHandler(this));
		return flag;
	}

	/**
	 * The switch handles the device codes first. REQUEST_COMMAND returns early when there is no
	 * data; the other cases fall through to the RESULT_OK checks and the REQUEST_MESSAGE_ACTION
	 * check below.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQUEST_CONNECT:
			FileLogger.logInfo("ChatActivity", "lumo....连接蓝牙返回");
			// A connect state of 2 after the connect screen sends this user's uid, motor count,
			// device name, nickname and sex to the peer. It then either plays pendingCallPath or
			// writes a stop directive.
			int s = bleManager.getConnectState();
			if (s == 2) {
				String uid, motorNum, nickname, sex, deviceName;
				uid = session.getUid();
				motorNum = "" + session.getMotorNum();
				nickname = session.getNickname();
				sex = "" + session.getSex();
				deviceName = session.getDeviceName();
				FileLogger.logInfo("ChatActivity", "lumo....向好友发送基本信息");
				ChatSender.send(peerId, "用户信息", uid, motorNum, deviceName, nickname, sex);
				if (pendingCallPath != null && !"".equals(pendingCallPath)) {
					playModes(pendingCallPath);
					// The play button switches to the pause icon only if isPaused was still false,
					// so a second pass does not flip it back.
					if (!isPaused) {
						playButton.setBackgroundResource(R.drawable.call_pause_selector);
						isPaused = true;
					}
					deviceReady = true;
				} else {
					playModeForIndex2(DirectiveBuilder.getInstance().suspendTemporaryMode2(getApplicationContext()));
				}
			}
			break;
		case REQUEST_CONFIRM:
			// On acceptance, a connect state other than 2 asks the user to connect. At state 2 it
			// plays the pending path, or writes a stop directive when there is none.
			if (resultCode == 2) {
				deviceReady = true;
				FileLogger.logInfo("ChatActivity", "lumo...同意接收指令");
				s = bleManager.getConnectState();
				if (s != 2) {
					showConnectDialog();
				} else {
					if (pendingCallPath != null && !"".equals(pendingCallPath)) {
						playModes(pendingCallPath);
						deviceReady = true;
					} else {
						playModeForIndex2(DirectiveBuilder.getInstance().suspendTemporaryMode2(getApplicationContext()));
					}
				}
			} else {
				deviceReady = false;
				FileLogger.logInfo("ChatActivity", "lumo...拒绝接收指令");
			}
			break;
		case REQUEST_COMMAND:
			// The chosen command name and path go to the peer together with this user's profile
			// fields. The break then leaves the switch, and none of the later checks matches code
			// 3.
			if (data != null) {
				String name = data.getStringExtra("cmd_name");
				FileLogger.logInfo("ChatActivity", "lumo....name=" + name + " cmd=" + data.getStringExtra("cmd"));
				String path = data.getStringExtra("cmd");
				String cmdName = data.getStringExtra("cmd_name");
				String uid, motorNum, nickname, sex, deviceName;
				uid = session.getUid();
				motorNum = "" + session.getMotorNum();
				nickname = session.getNickname();
				sex = "" + session.getSex();
				deviceName = session.getDeviceName();
				ChatSender.send(peerId, cmdName, path, uid, motorNum, deviceName, nickname, sex);
				Toast.makeText(this, getString(R.string.mode_msg) + cmdName + getString(R.string.send_mode_end), Toast.LENGTH_SHORT).show();
				break;
			}
			return;
		default:
			break;
		}
		// These branches run only for RESULT_OK. REQUEST_MESSAGE_ACTION is checked separately
		// below for every result code.
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_CODE_EMPTY_HISTORY) { // 清空消息
				EMClient.getInstance().chatManager().deleteConversation(peerId, true);
				messageAdapter.refresh();
			} else if (requestCode == REQUEST_CODE_CAMERA) {
				if (cameraFile != null && cameraFile.exists()) {
					sendImage(cameraFile.getAbsolutePath());
				}
			} else if (requestCode == REQUEST_CODE_SELECT_VIDEO) {
				// The thumbnail is written as a JPEG at quality 100 into the image path, under
				// "thvideo" plus the current milliseconds. Any exception, including one while
				// making the thumbnail, is only printed, and the video is not sent.
				int duration = data.getIntExtra("dur", 0);
				String videoPath = data.getStringExtra("path");
				File thumbFile = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
				try {
					FileOutputStream out = new FileOutputStream(thumbFile);
					ThumbnailUtils.createVideoThumbnail(videoPath, 3).compress(Bitmap.CompressFormat.JPEG, 100, out);
					out.close();
					sendVideo(videoPath, thumbFile.getAbsolutePath(), duration);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (requestCode == REQUEST_CODE_LOCAL) {
				if (data != null) {
					Uri selectedImage = data.getData();
					if (selectedImage != null) {
						sendImageUri(selectedImage);
					}
				}
			} else if (requestCode == REQUEST_CODE_SELECT_FILE) {
				if (data != null) {
					Uri uri = data.getData();
					if (uri != null) {
						sendFileUri(uri);
					}
				}
			} else if (requestCode == REQUEST_CODE_MAP) {
				// Only a non-empty address closes the more panel and sends the location.
				double locationLat = data.getDoubleExtra("latitude", 0);
				double locationLng = data.getDoubleExtra("longitude", 0);
				String locationAddress = data.getStringExtra("address");
				if (locationAddress != null && !locationAddress.equals("")) {
					toggleMore(moreLayout);
					sendLocation(locationLat, locationLng, "", locationAddress);
				}
			} else if (requestCode == REQUEST_CODE_TEXT || requestCode == REQUEST_CODE_VOICE || requestCode == REQUEST_CODE_PICTURE
					|| requestCode == REQUEST_CODE_LOCATION || requestCode == REQUEST_CODE_VIDEO || requestCode == REQUEST_CODE_FILE) {
				refreshAdapter();
			} else if (requestCode == REQUEST_CODE_COPY_AND_PASTE) {
				// Only clipboard text that starts with EASEMOB_IMAGE_PREFIX is sent, as an image
				// path with the prefix removed; "EASEMOBIMG/sdcard/a.jpg" becomes "/sdcard/a.jpg".
				if (!TextUtils.isEmpty(clipboard.getText())) {
					String plainText = clipboard.getText().toString();
					if (plainText.startsWith(EASEMOB_IMAGE_PREFIX)) {
						sendImage(plainText.replace(EASEMOB_IMAGE_PREFIX, ""));
					}
				}
			} else if (requestCode == REQUEST_CODE_ADD_TO_BLACKLIST) {
				// The list position comes back in the "position" extra, with -1 when it is absent.
				// The sender of that message is blacklisted.
				EMMessage blackMsg = messageAdapter.getMessage(data.getIntExtra("position", -1));
				moveToBlacklist(blackMsg.getFrom());
			} else if (requestCode == REQUEST_CODE_GROUP_DETAIL) {
				messageAdapter.refresh();
			}
		}
		// Handled for any result code, not only RESULT_OK.
		if (requestCode == REQUEST_MESSAGE_ACTION) {
			switch (resultCode) {
			case RESULT_CODE_COPY:
				EMMessage copyMsg = messageAdapter.getMessage(data.getIntExtra("position", -1));
				// The copied message is cast to a text body before its text goes to the clipboard.
				clipboard.setText(((EMTextMessageBody) copyMsg.getBody()).getMessage());
				break;
			case RESULT_CODE_DELETE:
				EMMessage deleteMsg = messageAdapter.getMessage(data.getIntExtra("position", -1));
				if (deleteMsg != null) {
					conversation.removeMessage(deleteMsg.getMsgId());
					// After the removal the list seeks to one row before the deleted position, so
					// deleting row 5 seeks to row 4.
					messageAdapter.refreshSeekTo(data.getIntExtra("position", messageAdapter.getCount()) - 1);
				}
				break;
			default:
				break;
			}
		}

	}

	/**
	 * Teardown clears the static instance, turns off device notifications, starts the record
	 * conversion thread with the current modeId, and uploads any pending use records and orgasm
	 * records.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stays true from onResume until onDestroy; onPause does not clear it.
		isForeground = false;
		sensitiveWords.clear();
		com.easemob.redpacketui.utils.RedPacketEntry.getInstance().release();
		// Pairs with registerFriendApplyReceiver, which onCreate calls.
		if (friendApplyReceiver != null)
			unregisterReceiver(friendApplyReceiver);
		currentInstance = null;
		setPlayback(false);
		new ZeroRecordToUseRecord(this, 4, modeId).start();
		uploadUseRecords();
		uploadOrgasmRecords();
	}

	/**
	 * Re-registers the message listener that onPause removed and makes this screen the device data
	 * listener again.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		isForeground = true;
		addMessageListener2();
		if (messageAdapter != null)
			messageAdapter.refresh();
		bleManager.setDataListener((BleManager.DeviceDataListener) this);
		int s = bleManager.getConnectState();
		// At connect state 2 it writes a schedule start directive and then a schedule end
		// directive for slot 1, 100 ms apart. The sleep blocks the main thread for that time.
		// Notifications are then switched on.
		if (s == 2) {
			try {
				playModeForIndex2(DirectiveBuilder.getInstance().buildScheduleStartDirective(1));
				Thread.sleep(100);
				playModeForIndex2(DirectiveBuilder.getInstance().buildScheduleEndDirective(1));
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			setPlayback(true);
		}
	}

	/**
	 * leaving is set only by the on-screen back button, so only that exit removes the listener
	 * here and writes a stop directive to the device.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		if (leaving) {
			removeMessageListener2();
			playModeForIndex2(DirectiveBuilder.getInstance().suspendTemporaryMode2(getApplicationContext()));
		}
	}

	/**
	 * Always removes the message listener so that messages are not handled while the screen is in
	 * the background. Any voice playback or recording in progress is stopped and discarded.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		removeMessageListener2();
		if (VoicePlayer.isPlaying && VoicePlayer.currentPlayer != null) {
			VoicePlayer.currentPlayer.stopPlayVoice();
		}
		// Any exception from the recorder is ignored here.
		try {
			if (voiceRecorder.isRecording()) {
				voiceRecorder.discardRecording();
				recordingContainer.setVisibility(View.INVISIBLE);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Looks up every view, attaches the listeners, builds the four emoji pager pages and creates
	 * the voice recorder. It runs once from onCreate, after initMoreItems.
	 */
	protected void initViews() {
		forbidText = ((TextView) findViewById(R.id.tvChatForbid));
		forbidText2 = ((TextView) findViewById(R.id.tvChatForbid2));
		forbidText2.setOnClickListener(this);
		findViewById(R.id.commom_back_btn).setOnClickListener(this);
		titleText = (TextView) findViewById(R.id.tvTitle);
		// With a remark "Amy" and nickname "a1", the title reads "Amy(a1)". With no remark and an
		// empty nickname, it shows the friend's id.
		if (!TextUtils.isEmpty(friend.getNickremark())) {
			titleText.setText(friend.getNickremark() + "(" + (friend.getNickName()) + ")");
		} else {
			if ("".equals(friend.getNickName())) {
				titleText.setText(friend.getFid());
			} else {
				titleText.setText(friend.getNickName());
			}
		}
		titleText.setOnClickListener(this);

		deviceImage = (RoundedImageView) findViewById(R.id.device_img);
		// The device image is shown only when the user is logged in and the friend has a non-empty
		// image URL. Picasso fills it, using a placeholder on load and on error.
		if (AppUtils.isLoggedIn()) {
			if (friend.getDeviceImg() != null && !"".equals(friend.getDeviceImg())) {
				deviceImage.setVisibility(View.VISIBLE);
				Picasso.with(this).load(friend.getDeviceImg()).placeholder(R.drawable.empty_photo).error(R.drawable.empty_photo).fit().into(deviceImage);
			} else {
				deviceImage.setVisibility(View.GONE);
			}
		} else {
			deviceImage.setVisibility(View.GONE);
		}
		playButton = (Button) findViewById(R.id.btnPlay);
		playButton.setOnClickListener(this);
		massageLayout = findViewById(R.id.layMassage);
		massageLayout.setOnClickListener(this);
		groupContainer = findViewById(R.id.container_to_group);
		voiceModeButton = findViewById(R.id.btn_set_mode_voice);
		keyboardModeButton = findViewById(R.id.btn_set_mode_keyboard);
		pressToSpeakButton = findViewById(R.id.btn_press_to_speak);
		pressToSpeakButton.setOnTouchListener(new MyVoiceTouchListener());
		inputLayout = (RelativeLayout) findViewById(R.id.edittext_layout);
		inputLayout.setBackgroundResource(R.drawable.input_bar_bg_normal);
		inputEdit = (PasteEditText) findViewById(R.id.et_sendmessage);
		findViewById(R.id.btn_set_mode_em).setOnClickListener(this);
		moreButton = (Button) findViewById(R.id.btn_more);
		moreLayout = findViewById(R.id.layMore);
		moreLayout.setVisibility(View.GONE);
		sendButton = findViewById(R.id.btn_send);
		emojiContainer = (LinearLayout) findViewById(R.id.ll_face_container);
		emojiPager = (ViewPager) findViewById(R.id.vPager);
		emojQQTab = (ImageView) findViewById(R.id.emojQQ);
		emojRabbitTab = (ImageView) findViewById(R.id.emojRabbit);
		emojQQTab.setOnClickListener(this);
		emojRabbitTab.setOnClickListener(this);

		emojiPager.setOnPageChangeListener(new EmojiPageListener(this));

		// With auditState 1 the gift button is hidden and gets no click listener.
		if (app.appSettings.auditState == 1) {
			findViewById(R.id.btn_set_mode_gift).setVisibility(View.GONE);
		} else {
			findViewById(R.id.btn_set_mode_gift).setOnClickListener(this);
		}

		giftContainer = findViewById(R.id.ll_gift_container);
		giftPager = (ViewPager) findViewById(R.id.vGiftPager);
		giftPoints = (LinearLayout) findViewById(R.id.giftLayPoints);
		moreGrid = ((GridView) findViewById(R.id.gridMore));
		ChatMoreAdapter moreAdapter = new ChatMoreAdapter(this, moreItems);
		moreGrid.setAdapter(moreAdapter);
		moreGrid.setOnItemClickListener(new MoreItemClickListener(this));
		addFriendFrame = ((FrameLayout) findViewById(R.id.chat_addfriend_frame));
		addFriendAgree = ((TextView) findViewById(R.id.chat_addfriend_agree));
		addFriendAgree.setOnClickListener(this);
		addFriendClose = ((ImageView) findViewById(R.id.chat_addfriend_colse));
		addFriendClose.setOnClickListener(this);
		addFriendIgnore = ((TextView) findViewById(R.id.chat_addfriend_ignore));
		addFriendIgnore.setOnClickListener(this);
		// The add-friend bar opens only when a pending apply from this peer has state 0.
		for (int i = 0, size = app.getFriendApplyList().size(); i < size; i++) {
			FriendApplyBean bean = (FriendApplyBean) app.getFriendApplyList().get(i);
			if (peerId.equals(bean.getFid()) && bean.getState() == 0) {
				addFriendFrame.setVisibility(View.VISIBLE);
				break;
			}
		}
		loadMoreBar = (ProgressBar) findViewById(R.id.pb_load_more);
		mMessageList = ((ListView) findViewById(R.id.list));
		// Image loading through the shared loader pauses while the list scrolls or flings.
		mMessageList.setOnScrollListener(new PauseOnScrollListener(PlayMusicApplication.imageLoader, true, true));
		recordingContainer = findViewById(R.id.recording_container);
		micImage = (ImageView) findViewById(R.id.mic_image);
		recordingHint = (TextView) findViewById(R.id.recording_hint);
		recordAnimFrames = new Drawable[] { getResources().getDrawable(R.mipmap.record_animate_01), getResources().getDrawable(R.mipmap.record_animate_02), getResources().getDrawable(R.mipmap.record_animate_03),
				getResources().getDrawable(R.mipmap.record_animate_04), getResources().getDrawable(R.mipmap.record_animate_05) };
		// Page 1 of the expressions gets names 1 to 20; page 2 gets names 21 to 35.
		expressionNames = buildExpressionNames(35);
		// 表情list
		List<View> list = new ArrayList<View>();
		// Pager pages 0 and 1 hold expressions, and pages 2 and 3 hold emoji. The two tab clicks
		// jump to pages 0 and 2.
		View gv1 = createExpressionPage(1);
		View gv2 = createExpressionPage(2);
		View gv3 = createEmojiPage(1);
		View gv4 = createEmojiPage(2);

		list.add(gv1);
		list.add(gv2);
		list.add(gv3);
		list.add(gv4);
		emojiPager.setAdapter(new ExpressionPagerAdapter(list));

		// voiceHandler is set where it is declared, before onCreate runs, so it is not null here.
		voiceRecorder = new VoiceRecorder(voiceHandler);
		inputLayout.requestFocus();
		inputEdit.setOnFocusChangeListener(new InputBarFocusListener(this));
		inputEdit.setOnClickListener(new ShowInputListener(this));
		inputEdit.addTextChangedListener(new InputTextWatcher(this));
		refreshLayout = ((SwipeRefreshLayout) findViewById(R.id.chat_swipe_layout));
		refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
		refreshLayout.setOnRefreshListener(new RefreshListener(this));
		horizontalScroll = findViewById(R.id.horizontalScrollView1);
		danGunView = (KXDanGunView) findViewById(R.id.layDan);
		danGunView.setAnimDelegate(new DanGunHideListener(this));
	}

	/**
	 * Shows a loading dialog in the shared loadingDialog field, then posts the token, the call
	 * type and peerId. CallCheckResponseHandler receives the same type.
	 */
	void requestFacetimeTips(final int type) {
		loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.show();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", session.getToken());
		params.put("type", type);
		params.put("uid", peerId);
		Gson gson = new Gson();
		RequestParams params2 = new RequestParams();
		params2.put("jsonData", gson.toJson(params).toString());
		FileLogger.logError("", "lumo....token=***");
		ApiClient.postParams(this, "https://api.chatapp.example/api.php?m=feeling&a=getUserFacetimeTips", params2, new CallCheckResponseHandler(this, type));
	}

	/**
	 * Posts only the token; the reply goes to DeviceInfoHandler.
	 */
	private void loadDeviceInfo() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", AppPreferences.getInstance(this).getToken());
		ApiClient.postDeviceInfo(this, new Gson().toJson(params).toString(), new DeviceInfoHandler(this));
	}

	/**
	 * Posts the token with place 1. The gift view list and the activity go to
	 * GiftListCallbackWithList. The page-change listener is attached at once, before any reply
	 * arrives.
	 */
	private void loadGiftPages() {
		final ArrayList<View> giftViews = new ArrayList<View>();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", AppPreferences.getInstance(this).getToken());
		params.put("place", 1);
		ApiClient.postGiftPages(this, new Gson().toJson(params).toString(), new GiftListCallbackWithList(this, giftViews));
		giftPager.addOnPageChangeListener(new GiftPageChangeListener(this));
	}

	/**
	 * The dot at position gets the selected drawable and every other dot gets the normal one. A
	 * position outside the range leaves all dots normal.
	 */
	void updateGiftPoints(int position) {
		for (int i = 0; i < giftPoints.getChildCount(); i++) {
			ImageView img = (ImageView) giftPoints.getChildAt(i);
			if (i == position) {
				img.setImageResource(R.drawable.shape_gift_point_select);
			} else {
				img.setImageResource(R.drawable.shape_gift_point_normal);
			}
		}
	}

	/**
	 * Removes the old dots first, so calling this again replaces them. The first dot starts
	 * selected, each dot is gift_point square, and each has a 10 px left margin.
	 */
	void createGiftPoints(int count) {
		giftPoints.removeAllViews();
		for (int i = 0; i < count; i++) {
			ImageView imgPoint = new ImageView(this);
			if (i == 0) {
				imgPoint.setImageResource(R.drawable.shape_gift_point_select);
			} else {
				imgPoint.setImageResource(R.drawable.shape_gift_point_normal);
			}
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.gift_point),
					(int) getResources().getDimension(R.dimen.gift_point));
			params.setMargins(10, 0, 0, 0);
			imgPoint.setLayoutParams(params);
			giftPoints.addView(imgPoint);
		}
	}

	/**
	 * Each page gets its own adapter, and that adapter is handed to the click listener so a tap
	 * can find the gift it hit.
	 */
	View createGiftPage(ArrayList<GiftBean> gifts) {
		View view = View.inflate(this, R.layout.gift_page, null);
		GridView gridView = (GridView) view.findViewById(R.id.gridView1);
		final GiftPageAdapter adapter = new GiftPageAdapter(this, gifts);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new GiftItemClickListener(this, adapter));
		return view;
	}

	/**
	 * Reuses the shared loadingDialog field, which requestFacetimeTips also writes. Sends the
	 * gift's uid as gift_id to peerId, and the gift goes to GiftSendCallback.
	 */
	void sendGift(final GiftBean gift) {
		loadingDialog = DialogUtils.createLoadingDialog(this, R.string.activity_loading);
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.show();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", AppPreferences.getInstance(this).getToken());
		params.put("gift_id", gift.getUid());
		params.put("uid", peerId);
		ApiClient.postSendGift(this, new Gson().toJson(params).toString(), new GiftSendCallback(this, gift));
	}

	/**
	 * Shows PayPromptDialog with the given text. TipDismissListener receives this activity.
	 */
	void showTipDialog(String message) {
		PayPromptDialog dialog = new PayPromptDialog(this, R.style.dialog, message);
		dialog.setListener(new TipDismissListener(this));
		dialog.show();
	}

	/**
	 * 连接蓝牙的dialog
	 */
	final void showConnectDialog() {
		// The dialog is shown before its window content is replaced with the custom layout, and
		// the buttons are then looked up in that window. Cancel gets the image view and the
		// dialog; connect gets only the dialog.
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.show();
		dialog.setCanceledOnTouchOutside(false); // 点击屏幕其他地方不消失
		Window window = dialog.getWindow();
		window.setContentView(R.layout.connect_hackbuteer_horizontal_diaolg);
		DialogHorizontalView chv = (DialogHorizontalView) window.findViewById(R.id.connect_dialog_view);
		chv.setImageResource(R.mipmap.connect_diaolg_vertical_left, R.mipmap.connect_diaolg_right, R.mipmap.connect_diaolg_music_middle_ble);
		TextView tip = (TextView) window.findViewById(R.id.connect_dialog_text);
		tip.setText(R.string.hb_fragment_music_disconnect);
		// 取消（dialog）
		Button connect_dialog_cancel = (Button) window.findViewById(R.id.connect_dialog_cancel);
		connect_dialog_cancel.setOnClickListener(new DisconnectCancelListener(this, chv, dialog));
		// 连接（dialog）
		Button connect_dialog_commit = (Button) window.findViewById(R.id.connect_dialog_commit);
		connect_dialog_commit.setOnClickListener(new DisconnectCommitListener(this, dialog));
	}

	/**
	 * Marks every message read and tops up the loaded history to 20. With 5 messages loaded and 50
	 * stored, it loads 15 older ones, counting back from the oldest loaded id. A null id is used
	 * when nothing is loaded.
	 */
	protected void onConversationInit() {
		FileLogger.logInfo("ChatActivity", "lumo...onConversationInit()...获取聊天内容");
		conversation = EMClient.getInstance().chatManager().getConversation(peerId, EMConversation.EMConversationType.Chat, true);

		if (conversation != null) {
			conversation.markAllMessagesAsRead();
			List<EMMessage> allMessages = conversation.getAllMessages();
			int msgCount = allMessages != null ? allMessages.size() : 0;
			if (msgCount < conversation.getAllMsgCount() && msgCount < 20) {
				String msgId = null;
				if (allMessages != null && allMessages.size() > 0) {
					msgId = allMessages.get(0).getMsgId();
				}
				conversation.loadMoreMsgFromDB(msgId, 20 - msgCount);
			}

		} else {
			FileLogger.logInfo("ChatActivity", "lumo....获取两天内容为空");
		}

	}

	/**
	 * Builds the adapter with both forbid text views so the adapter can update them. It scrolls to
	 * the last message and attaches the touch and message-action listeners.
	 */
	protected void onListViewCreation() {
		FileLogger.logInfo("ChatActivity", "lumo...onListViewCreation()");
		messageAdapter = new MessageAdapter(this, peerId, chatType, friend, forbidText, forbidText2);
		mMessageList.setAdapter(messageAdapter);
		messageAdapter.refreshSelectLast();
		mMessageList.setOnTouchListener(new ListTouchListener(this));
		messageAdapter.setMessageActionListener(new MessageActionListener(this));
	}

	/**
	 * Uses the group's name when the group manager knows the id, and otherwise shows the raw id.
	 */
	protected void initGroupName() {
		group = EMClient.getInstance().groupManager().getGroup(peerId);
		if (group != null) {
			((TextView) findViewById(R.id.name)).setText(group.getGroupName());
		} else {
			((TextView) findViewById(R.id.name)).setText(peerId);
		}
	}

	/**
	 * Hides the group entry and shows a progress dialog that is never stored in a field.
	 */
	protected void showJoining() {
		// 群聊
		findViewById(R.id.container_to_group).setVisibility(View.GONE);
		ProgressDialog.show(this, "", getString(R.string.joining));
	}

	/**
	 * 非好友时弹出提示框
	 */
	final boolean checkFriendRelation() {
		// Returns true at once for relation 1 or 4. Any other value shows a confirm dialog and
		// returns false, so the caller does not go on.
		boolean isFriend = false;
		FileLogger.logError("", "lumo....mRelation=" + relation);
		if (relation != 4 && relation != 1) {
			ConfirmDialog dialog = new ConfirmDialog(this, R.style.dialog, getResources().getString(R.string.chat_isfriend_dialog_title));
			dialog.setCanceledOnTouchOutside(false);
			dialog.setListener(new FriendConfirmListener(this));
			dialog.show();
		} else {
			isFriend = true;
		}
		return isFriend;
	}

	/**
	 * All buttons that were registered with this listener arrive here and are matched by view id.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvTitle:
			Intent intent = new Intent(this, PersonalHomePage.class);
			intent.putExtra("uid", peerId);
			startActivity(intent);
			break;
		case R.id.btnPlay:
			// Acts only once the device is ready and a path exists. When isPaused is true it
			// writes a stop directive and shows the play icon; otherwise it replays the path. The
			// flag is flipped after either branch.
			if (deviceReady && pendingCallPath != null) {
				if (isPaused) {
					playButton.setBackgroundResource(R.drawable.call_play_selector);
					playModeForIndex2(DirectiveBuilder.getInstance().suspendTemporaryMode2(getApplicationContext()));
				} else {
					playButton.setBackgroundResource(R.drawable.call_pause_selector);
					playModes(pendingCallPath);
				}
				isPaused = !isPaused;
			}
			break;
		case R.id.layMassage:
			// Restricted users see the message. Friends open the mode list for REQUEST_COMMAND,
			// and the choice comes back in onActivityResult.
			if (restrictedState == 1) {
				Toast.makeText(this, restrictedMessage, Toast.LENGTH_LONG).show();
			} else {
				if (checkFriendRelation()) {
					// 好友
					Intent lm = new Intent(this, ModelListActivity.class);
					lm.putExtra("from", 1);
					lm.putExtra("motor_num", motorCount);
					startActivityForResult(lm, REQUEST_COMMAND);
					overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
				}
			}
			break;
		case R.id.btn_set_mode_gift:
			// The gift, emoji and grid panels share moreLayout; opening one hides the other two.
			// The restriction blocks opening a panel but not closing it.
			if (giftContainer.getVisibility() == View.VISIBLE) {
				giftContainer.setVisibility(View.GONE);
				moreLayout.setVisibility(View.GONE);
			} else {
				if (restrictedState == 1) {
					Toast.makeText(this, restrictedMessage, Toast.LENGTH_LONG).show();
					return;
				}
				moreLayout.setVisibility(View.VISIBLE);
				giftContainer.setVisibility(View.VISIBLE);
				hideKeyboard();
			}
			moreGrid.setVisibility(View.GONE);
			emojiContainer.setVisibility(View.GONE);
			break;
		case R.id.btn_set_mode_em:
			if (emojiContainer.getVisibility() == View.VISIBLE) {
				emojiContainer.setVisibility(View.GONE);
				moreLayout.setVisibility(View.GONE);
			} else {
				if (restrictedState == 1) {
					Toast.makeText(this, restrictedMessage, Toast.LENGTH_LONG).show();
					return;
				}
				moreLayout.setVisibility(View.VISIBLE);
				emojiContainer.setVisibility(View.VISIBLE);
				hideKeyboard();
			}
			giftContainer.setVisibility(View.GONE);
			moreGrid.setVisibility(View.GONE);
			break;

		case R.id.btn_send:
			// The restriction check happens here; sendText2 itself does not check it.
			if (restrictedState == 1) {
				Toast.makeText(this, restrictedMessage, Toast.LENGTH_LONG).show();
			} else {
				// 发送文本消息
				sendText2(inputEdit.getText().toString());
			}
			break;
		case R.id.emojQQ:
			emojQQTab.setBackgroundColor(getResources().getColor(R.color.pay_record_gray6)); // 设置选中item的背景色
			emojRabbitTab.setBackgroundColor(getResources().getColor(R.color.btn_white_normal)); // 设置未选中item的背景色
			emojiPager.setCurrentItem(0);// 定位至所选页
			break;

		case R.id.emojRabbit:
			emojQQTab.setBackgroundColor(getResources().getColor(R.color.btn_white_normal)); // 设置未选中item的背景色
			emojRabbitTab.setBackgroundColor(getResources().getColor(R.color.pay_record_gray6)); // 设置选中item的背景色
			emojiPager.setCurrentItem(2);// 定位至所选页
			break;
		case R.id.tvChatForbid2:
			Intent lm2 = new Intent(this, ShopActivity.class);
			startActivity(lm2);
			overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
			break;
		// Both actions run on a new thread, with this activity passed to the thread.
		case R.id.chat_addfriend_ignore:
			new AddFriendIgnoreThread(this).start();
			break;
		case R.id.chat_addfriend_agree:
			new AddFriendAgreeThread(this).start();
			break;
		case R.id.chat_addfriend_colse:
			addFriendFrame.setVisibility(View.GONE);
			break;
		case R.id.commom_back_btn:
			// leaving must be set before onBackPressed, so that onStop removes the listener and
			// stops the device.
			leaving = true;
			playModeForIndex2(DirectiveBuilder.getInstance().suspendTemporaryMode2(getApplicationContext()));
			onBackPressed();
			break;
		default:
			break;
		}
	}

	/**
	 * Posts the target uid as to_uid with the token to a relative path; AddFriendCallback gets the
	 * reply.
	 */
	public void addContact(String uid) {
		FileLogger.logInfo("ChatActivity", "lumo...AddContact()...添加好友");
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("to_uid", uid);
		params.put("token", AppPreferences.getInstance(this).getToken());
		ApiClient.post(this, "/api.php?m=feeling&a=addFriend", new Gson().toJson(params).toString(), new AddFriendCallback(this));
	}

	/**
	 * Set each time showReportDialog runs. dismissReport closes this dialog.
	 */
	AlertDialog reportDialog;
	private TextView reportTitle;
	private TextView reportCancel;
	private RadioGroup reportRadioGroup;

	/**
	 * 举报对话框
	 */
	private void showReportDialog() {
		// Item choices go to ReportCheckListener and the cancel text goes to ReportCancelListener,
		// both bound to this activity.
		reportDialog = new AlertDialog.Builder(this).create();
		reportDialog.show();
		reportDialog.setCanceledOnTouchOutside(false); // 点击屏幕其他地方不消失
		Window window = reportDialog.getWindow();
		window.setContentView(R.layout.report_dialog);
		reportTitle = (TextView) window.findViewById(R.id.tv_title);
		reportCancel = (TextView) window.findViewById(R.id.report_btn_cancel);
		reportRadioGroup = (RadioGroup) window.findViewById(R.id.radioGroup1);
		reportRadioGroup.setOnCheckedChangeListener(new ReportCheckListener(this));
		reportTitle.setText(getResources().getString(R.string.report_user_item));
		reportCancel.setText(getResources().getString(R.string.report_user_no_ok));
		reportCancel.setOnClickListener(new ReportCancelListener(this));
	}

	/**
	 * 有网络时举报，然后关闭对话框
	 */
	final void dismissReport() {
		if (NetworkUtil.isNetworkAvailable(this)) {
			reportUser();
		}
		reportDialog.dismiss();
	}

	/**
	 * Posts the friend's fid as to_uid; the bean is passed to DeleteFriendCallback with the reply.
	 */
	public void deleteFriend(final FriendBean friend) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("to_uid", friend.getFid());
		params.put("token", session.getToken());
		ApiClient.post(this, "/api.php?m=feeling&a=delFriend", new Gson().toJson(params).toString(), new DeleteFriendCallback(this, friend));
	}

	/**
	 * The reason is read from the static PlayMusicApplication.reportReason, so it must be set
	 * before this runs.
	 */
	public void reportUser() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("content", PlayMusicApplication.reportReason);
		params.put("report_uid", peerUserId);
		params.put("token", AppPreferences.getInstance(this).getToken());
		ApiClient.postReport(this, new Gson().toJson(params).toString(), new ReportCallback(this));
	}

	/**
	 * Turns notifications on or off for the notify characteristic; onResume and onDestroy call it.
	 */
	void setPlayback(boolean result) {
		bleManager.setNotify(AppConfig.SERVICE_UUID, AppConfig.NOTIFY_UUID, result);
	}

	/**
	 * Writes one stop directive, then one signed directive per "|" segment, then the slot eight
	 * default and the slot three default. A path "a|b|c" gives indices 0, 1 and 2. The first
	 * argument is 12 for a motor count of 3 and 6 otherwise. Each write repeats until it succeeds
	 * or the connect state leaves 2. The lock is the HBMassageFragment class object, so this runs
	 * one at a time with any other code that holds that lock.
	 */
	void playModes(String path) {
		synchronized (HBMassageFragment.class) {
			// 每条指令写入失败时重试，直到成功或断开连接
			boolean flag = false;
			while (!flag && bleManager.getConnectState() == 2) {
				byte[] stopCmd = DirectiveBuilder.getInstance().suspendTemporaryMode2(getApplicationContext());
				flag = playModeForIndex2(stopCmd);
			}
			String[] mms = path.split("\\|");
			for (int j = 0; j < mms.length; j++) {
				int c;
				if (session.getMotorNum() == 3) {
					c = 12;
				} else {
					c = 6;
				}
				byte[] b = DirectiveBuilder.getInstance().buildSignedDirective(c, j, mms[j], getApplicationContext());
				flag = false;
				while ((!flag) && bleManager.getConnectState() == 2) {
					flag = playModeForIndex2(b);
				}
			}
			flag = false;
			while ((!flag) && bleManager.getConnectState() == 2) {
				flag = playModeForIndex2(DirectiveBuilder.getInstance().buildSlotEightDefault(getApplicationContext()));
			}
			flag = false;
			while ((!flag) && bleManager.getConnectState() == 2) {
				flag = playModeForIndex2(DirectiveBuilder.getInstance().buildSlotThreeDefault(getApplication()));
			}
		}
	}

	/**
	 * Clears pendingPlayCommand and returns whether BleManager accepted the write. playModes loops
	 * on this result.
	 */
	boolean playModeForIndex2(byte[] b) {
		FileLogger.logInfo("ChatActivity", "lumo....playModeForIndex()");
		pendingPlayCommand = null;
		return bleManager.writeData(AppConfig.SERVICE_UUID, AppConfig.WRITE_UUID, b);
	}

	/**
	 * Posts the refresh to the UI thread, so listener callbacks from other threads can ask for it.
	 * Nothing happens while the adapter is null.
	 */
	final void refreshMessages() {
		if (messageAdapter != null) {
			runOnUiThread(new UiRefreshRunnable(this));
		}
	}

	final void refreshMessagesAgain() {
		if (messageAdapter != null) {
			runOnUiThread(new UiRefreshRunnable2(this));
		}
	}

	/**
	 * Does nothing without an SD card. The file name is the user name plus the current
	 * milliseconds plus ".jpg". The parent folder is created first, so the camera can write to the
	 * file given in EXTRA_OUTPUT.
	 */
	public void takePhoto() {
		if (StorageUtils2.isSdcardExist()) {
			cameraFile = new File(PathUtil.getInstance().getImagePath(), session.getUserName() + System.currentTimeMillis() + ".jpg");
			cameraFile.getParentFile().mkdirs();
			startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile)), REQUEST_CODE_CAMERA);
		}
	}

	/**
	 * Below API 19 it asks for any openable content. From API 19 on it opens the image picker, and
	 * the result arrives under REQUEST_CODE_SELECT_FILE.
	 */
	private void pickFile() {
		Intent intent = null;
		if (Build.VERSION.SDK_INT < 19) {
			intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("*/*");
			intent.addCategory(Intent.CATEGORY_OPENABLE);
		} else {
			intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		}
		startActivityForResult(intent, REQUEST_CODE_SELECT_FILE);
	}

	/**
	 * 打开图片本地相册
	 */
	public void pickImage() {
		// Below API 19 it uses a content request typed image; otherwise it uses the image picker.
		Intent intent;
		if (Build.VERSION.SDK_INT < 19) {
			intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
		} else {
			intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		}
		startActivityForResult(intent, REQUEST_CODE_LOCAL);
	}

	/**
	 * 发送消息
	 * 
	 * @param content
	 *            消息字符串内容
	 */
	public void sendText2(String content) {
		// Empty text does nothing. The server status post gets the text before masking; the chat
		// message gets the masked text.
		if (content.length() > 0) {
			sendStatusToServer(content, 0);
			String temp;
			for (int i = 0, size = sensitiveWords.size(); i < size; i++) {
				temp = sensitiveWords.get(i);
				// Each listed word is replaced by buildStars of its length, so a 3-character word
				// becomes buildStars(3) wherever it appears.
				content = content.replace(temp, AppUtils.buildStars(temp.length()));
			}
			// Any asterisk left in the result shows the sensitive-word prompt. The masked text is
			// still sent.
			if (content.contains("*")) {
				Toast.makeText(ChatActivity.this, getString(R.string.chat_sensitvie_word), Toast.LENGTH_LONG).show();
			}
			FileLogger.logInfo(LOG_TAG, "lumo...sendText()...发送文本消息:" + content);
			EMMessage message = EMMessage.createTxtSendMessage(content, peerId);
			// Only group chats change the chat type; every other type keeps the default.
			if (chatType == 2) {
				message.setChatType(EMMessage.ChatType.GroupChat);
			}

			// 发送消息
			EMClient.getInstance().chatManager().sendMessage(message);
			messageAdapter.refreshSelectLast();
			inputEdit.setText("");
			// Clears the input box and marks the result OK for the caller.
			setResult(RESULT_OK);
		}
	}

	/**
	 * Wraps the token, content, peerId and type as JSON under "jsonData"; SendTextCallback gets
	 * the reply.
	 */
	void sendStatusToServer(String content, int type) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", session.getToken());
		params.put("content", content);
		params.put("uid", peerId);
		params.put("type", type); // 0文字,1图片,2语音,3视频
		Gson gson = new Gson();
		RequestParams params2 = new RequestParams();
		params2.put("jsonData", gson.toJson(params).toString());
		ApiClient.postParams(this, "https://api.chatapp.example/api.php?m=feeling&a=addUserMsg", params2, new SendTextCallback(this));
	}

	/**
	 * 发送语音
	 * 
	 * @param filePath
	 * @param fileName
	 * @param length
	 * @param isResend
	 */
	private void sendVoice(String filePath, String fileName, String length, boolean isResend) {
		// A missing file returns silently without a toast.
		if (!(new File(filePath).exists())) {
			return;
		}
		try {
			final EMMessage message = EMMessage.createSendMessage(EMMessage.Type.VOICE);
			if (chatType == 2) {
				message.setChatType(EMMessage.ChatType.GroupChat);
			} else if (chatType == 3) {
				message.setChatType(EMMessage.ChatType.ChatRoom);
			}
			message.setTo(peerId);
			// A non-numeric length throws here. The catch below only prints it, so nothing is
			// sent.
			int len = Integer.parseInt(length);
			EMVoiceMessageBody body = new EMVoiceMessageBody(new File(filePath), len);
			message.addBody(body);
			if (isRobotChat) {
				message.setAttribute("em_robot_message", true);
			}
			// The message is appended to the local conversation, and the server status records it
			// as type 2 with a voice marker.
			conversation.appendMessage(message);
			messageAdapter.refreshSelectLast();
			setResult(RESULT_OK);
			sendStatusToServer("[语音]", 2);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void sendImage(String imagePath) {
		// The chat type follows chatType: 2 is group and 3 is chat room. Robot chats get the robot
		// attribute.
		final String to = peerId;
		// create a message
		EMMessage message = null;
		message = EMMessage.createImageSendMessage(imagePath, false, peerId);
		if (chatType == 2) {
			message.setChatType(EMMessage.ChatType.GroupChat);
		} else if (chatType == 3) {
			message.setChatType(EMMessage.ChatType.ChatRoom);
		}
		message.setTo(to);

		EMImageMessageBody body = new EMImageMessageBody(new File(imagePath));
		message.addBody(body);
		if (isRobotChat) {
			message.setAttribute("em_robot_message", true);
		}
		conversation.appendMessage(message);
		// The adapter is set again before the list scrolls to the last message; sendVideo,
		// sendLocation and sendFileUri do the same.
		mMessageList.setAdapter(messageAdapter);
		messageAdapter.refreshSelectLast();
		setResult(RESULT_OK);

		sendStatusToServer("[图片]", 1);
	}

	public void sendExpression(String filePath, String fileName) {
		// The expression message is built by EaseCommonUtils from the path and file name. It is
		// sent, then appended locally, then reported to the server as the file name in brackets
		// with type 0.
		EMMessage message = EaseCommonUtils.createExpressionMessage(peerId, filePath, fileName);
		EMClient.getInstance().chatManager().sendMessage(message);
		conversation.appendMessage(message);
		messageAdapter.refreshSelectLast();
		setResult(RESULT_OK);
		FileLogger.logError("", "lumo....兔子名称:" + filePath + " id=" + fileName);
		sendStatusToServer("[" + fileName + "]", 0);
	}

	/**
	 * 发送视频消息
	 */
	private void sendVideo(String filePath, String thumbPath, int length) {
		// A missing file returns silently. Any error while building or sending the video message
		// is caught and only printed.
		if (!(new File(filePath).exists())) {
			return;
		}
		try {
			EMMessage message = EMMessage.createVideoSendMessage(filePath, thumbPath, length, peerId);
			if (chatType == 2) {
				message.setChatType(EMMessage.ChatType.GroupChat);
			} else if (chatType == 3) {
				message.setChatType(EMMessage.ChatType.ChatRoom);
			}
			if (isRobotChat) {
				message.setAttribute("em_robot_message", true);
			}
			EMClient.getInstance().chatManager().sendMessage(message);
			mMessageList.setAdapter(messageAdapter);
			messageAdapter.refreshSelectLast();
			setResult(RESULT_OK);
			sendStatusToServer("[视频]", 3);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 根据图库图片uri发送图片
	 * 
	 * @param selectedImage
	 */
	private void sendImageUri(Uri selectedImage) {
		// A cursor gives the path from the DATA column; a null path or the text "null" shows the
		// not-found toast. Without a cursor, the URI's own path is used if that file exists.
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = getContentResolver().query(selectedImage, proj, null, null, null);
		String notFoundText = getResources().getString(R.string.cant_find_pictures);
		if (cursor != null) {
			cursor.moveToFirst();
			String picturePath = cursor.getString(cursor.getColumnIndex(proj[0]));
			cursor.close();
			if (picturePath != null && !picturePath.equals("null")) {
				sendImage(picturePath);
			} else {
				Toast toast = Toast.makeText(this, notFoundText, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
		} else {
			File file = new File(selectedImage.getPath());
			if (!file.exists()) {
				Toast toast = Toast.makeText(this, notFoundText, Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();

				return;
			}
			sendImage(file.getAbsolutePath());
		}
	}

	private void sendLocation(double latitude, double longitude, String imagePath, String locationAddress) {
		// imagePath is not used. Only group chats change the chat type. Unlike sendImage, this
		// also calls sendMessage.
		EMMessage message = EMMessage.createLocationSendMessage(latitude, longitude, locationAddress, peerId);
		if (chatType == 2) {
			message.setChatType(EMMessage.ChatType.GroupChat);
		}
		EMClient.getInstance().chatManager().sendMessage(message);
		conversation.appendMessage(message);
		mMessageList.setAdapter(messageAdapter);
		messageAdapter.refreshSelectLast();
		setResult(RESULT_OK);
	}

	/**
	 * send file
	 * 
	 * @param uri
	 */
	private void sendFileUri(Uri uri) {
		// Content URIs are resolved through their "_data" column and file URIs through their path.
		// Any other scheme, a missing file, or a file over 10 MB (10,485,760 bytes) returns
		// without a message.
		String filePath = null;
		if ("content".equalsIgnoreCase(uri.getScheme())) {
			String[] projection = { "_data" };
			Cursor cursor = null;

			try {
				cursor = getContentResolver().query(uri, projection, null, null, null);
				int column_index = cursor.getColumnIndexOrThrow("_data");
				if (cursor.moveToFirst()) {
					filePath = cursor.getString(column_index);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if ("file".equalsIgnoreCase(uri.getScheme())) {
			filePath = uri.getPath();
		}
		if (filePath == null) {
			return;
		}
		File file = new File(filePath);
		if (file == null || !file.exists()) {
			return;
		}
		if (file.length() > 10 * 1024 * 1024) {
			return;
		}

		// create and add file message in conversation
		final EMMessage message = EMMessage.createFileSendMessage(filePath, peerId);
		if (chatType == 2) {
			message.setChatType(EMMessage.ChatType.GroupChat);
		}
		EMClient.getInstance().chatManager().sendMessage(message);
		conversation.appendMessage(message);
		mMessageList.setAdapter(messageAdapter);
		messageAdapter.refreshSelectLast();
		setResult(RESULT_OK);
	}

	private void refreshAdapter() {
		// Re-seeks the list to the static clickedPosition, which is set outside this method.
		messageAdapter.refreshSeekTo(clickedPosition);
	}

	/**
	 * 显示语音图标按钮
	 * 
	 * @param view
	 */
	public void setModeVoice(View view) {
		// Switches the bar to voice mode: it hides the text box, every panel and the tapped
		// button, and shows the keyboard button and the hold-to-talk button.
		if (restrictedState == 1) {
			Toast.makeText(this, restrictedMessage, Toast.LENGTH_LONG).show();
		} else {
			hideKeyboard();
			inputLayout.setVisibility(View.GONE);
			moreLayout.setVisibility(View.GONE);
			view.setVisibility(View.GONE);
			keyboardModeButton.setVisibility(View.VISIBLE);
			sendButton.setVisibility(View.GONE);
			moreButton.setVisibility(View.VISIBLE);
			giftContainer.setVisibility(View.GONE);
			pressToSpeakButton.setVisibility(View.VISIBLE);
			moreGrid.setVisibility(View.VISIBLE);
			emojiContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * 显示键盘图标
	 * 
	 * @param view
	 */
	public void setModeKeyboard(View view) {
		// Switches back to text mode. The send button replaces the more button only while the text
		// box has text.
		giftContainer.setVisibility(View.GONE);
		inputLayout.setVisibility(View.VISIBLE);
		moreLayout.setVisibility(View.GONE);
		view.setVisibility(View.GONE);
		voiceModeButton.setVisibility(View.VISIBLE);
		inputEdit.requestFocus();
		pressToSpeakButton.setVisibility(View.GONE);
		if (TextUtils.isEmpty(inputEdit.getText())) {
			moreButton.setVisibility(View.VISIBLE);
			sendButton.setVisibility(View.GONE);
		} else {
			moreButton.setVisibility(View.GONE);
			sendButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Opens the mode list with modeId "0", play_mode 1 and the peer as user_name. It uses
	 * startActivity, so no result comes back.
	 */
	public void emptyHistory(View view) {
		Intent i = new Intent(this, ModelListActivity.class);
		i.putExtra("modeId", "0");
		i.putExtra("play_mode", 1);
		i.putExtra("user_name", peerId);
		startActivity(i);
	}

	public void toGroupDetails(View view) {
		if ((chatRoom == null && group == null) || chatType != 2) {
			return;
		}
	}

	/**
	 * Opens or closes the attachment grid inside moreLayout and always hides the gift and emoji
	 * panels. The restriction blocks both opening and closing.
	 */
	public void toggleMore(View view) {
		if (restrictedState == 1) {
			Toast.makeText(this, restrictedMessage, Toast.LENGTH_LONG).show();
		} else {
			if (moreGrid.getVisibility() == View.VISIBLE) {
				moreLayout.setVisibility(View.GONE);
				moreGrid.setVisibility(View.GONE);
			} else {
				moreLayout.setVisibility(View.VISIBLE);
				moreGrid.setVisibility(View.VISIBLE);
				hideKeyboard();
			}
			giftContainer.setVisibility(View.GONE);
			emojiContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Scrolls to the last row and closes the more panel if it is open.
	 */
	public void editClick(View view) {
		mMessageList.setSelection(mMessageList.getCount() - 1);
		if (moreLayout.getVisibility() == View.VISIBLE) {
			moreLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Gates the play button. It is set true by an accepted confirm or by playing a pending path
	 * after connecting, and false on refusal.
	 */
	boolean deviceReady;

	GridView moreGrid;

	MessageAdapter messageAdapter;

	/**
	 * Passed to the VoiceRecorder in initViews.
	 */
	private Handler voiceHandler = new HistoryLoadCallback(this);

	/**
	 * Set only by the on-screen back button and read in onStop.
	 */
	private boolean leaving;

	boolean autoScroll = true;

	private final int pageSize = 20;

	private String defaultModeId = "0";

	// 当前模式
	String modeId = "";

	/**
	 * May be called off the main thread, so the motor number and the bytes are handed to
	 * CommandRunnable on the UI thread.
	 */
	@Override
	public void onDataReceived(int motor, int feature, String service, byte[] data) {
		runOnUiThread(new CommandRunnable(this, motor, data));
	}

	/**
	 * Static, so other code can check whether a chat screen is between onResume and onDestroy.
	 */
	public static boolean isForeground;

	/**
	 * Every byte is turned into a "0X.." hex string, then decoded back to an unsigned value, so
	 * 0xF0 gives 240; byte 0 is skipped. Device type 16 needs at least 6 bytes and any other type
	 * at least 5. Each call saves one record with the current time in seconds and mode id "0".
	 */
	void saveDevicePacket(byte[] value) {
		String[] positionSignPoints = new String[value.length];
		for (int i = 0; i < value.length; i++) {
			positionSignPoints[i] = ("0x" + Integer.toHexString(value[i] & 0xFF)).toUpperCase();
		}
		// 字节值大于127时按有符号数换算
		if (AppPreferences.getInstance(this).getDeviceType() == 16) {
			int gyroX1 = Integer.decode(positionSignPoints[1]);
			int gyroX2 = Integer.decode(positionSignPoints[2]);
			int gyroY1 = Integer.decode(positionSignPoints[3]);
			int gyroY2 = Integer.decode(positionSignPoints[4]);
			int gyroNum = Integer.decode(positionSignPoints[5]);
			GZeroRecord zero = new GZeroRecord();
			zero.setDeviceId("" + AppPreferences.getInstance(this).getDeviceType());
			zero.setStartDate(new Date().getTime() / 1000);
			zero.setPressure1(gyroX1);
			zero.setPressure2(gyroX2);
			zero.setS_pressure1(gyroY1);
			zero.setS_pressure2(gyroY2);
			zero.setGyro_motor_Num(gyroNum > 127 ? (gyroNum - 255) : gyroNum);
			zero.setModeId("0");
			zero.save();
		} else {
			int gyroX = Integer.decode(positionSignPoints[1]);
			int gyroY = Integer.decode(positionSignPoints[2]);
			int gyroZ = Integer.decode(positionSignPoints[3]);
			int gyroNum = Integer.decode(positionSignPoints[4]);
			ZeroRecord zero = new ZeroRecord();
			zero.setDeviceId("" + AppPreferences.getInstance(this).getDeviceType());
			zero.setStartDate(new Date().getTime() / 1000);
			// 240 becomes 240 - 255 - 1 = -16, which is the signed reading of byte 0xF0.
			zero.setGyroX(gyroX > 127 ? (gyroX - 255 - 1) : gyroX);
			zero.setGyroY(gyroY > 127 ? (gyroY - 255 - 1) : gyroY);
			zero.setGyroZ(gyroZ > 127 ? (gyroZ - 255 - 1) : gyroZ);
			zero.setGyrosNum(gyroNum > 127 ? (gyroNum - 255) : gyroNum);
			zero.setModeId("0");
			zero.save();
		}
	}

	/**
	 * Uses the same layout as showConnectDialog, but its buttons go to DialogCancelListener and
	 * LaunchClickListener.
	 */
	final void showConnectDialog2() {
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.show();
		dialog.setCanceledOnTouchOutside(false); // 点击屏幕其他地方不消失
		Window window = dialog.getWindow();
		window.setContentView(R.layout.connect_hackbuteer_horizontal_diaolg);
		DialogHorizontalView chv = (DialogHorizontalView) window.findViewById(R.id.connect_dialog_view);
		chv.setImageResource(R.mipmap.connect_diaolg_vertical_left, R.mipmap.connect_diaolg_right, R.mipmap.connect_diaolg_music_middle_ble);
		TextView tip = (TextView) window.findViewById(R.id.connect_dialog_text);
		tip.setText(R.string.hb_fragment_music_disconnect);
		Button connect_dialog_cancel = (Button) window.findViewById(R.id.connect_dialog_cancel);
		connect_dialog_cancel.setOnClickListener(new DialogCancelListener(this, chv, dialog));
		Button connect_dialog_commit = (Button) window.findViewById(R.id.connect_dialog_commit);
		connect_dialog_commit.setOnClickListener(new LaunchClickListener(this, dialog));
	}

	/**
	 * 远程请求的dialog，性别为"1"时显示对应头像
	 */
	final void showRemoteRequestDialog(String mySex, String friendSex) {
		// A new prompt is built only when none exists or the last one is closed. Accept and reject
		// both get the image view.
		if (remoteRequestDialog == null || !remoteRequestDialog.isShowing()) {
			remoteRequestDialog = new AlertDialog.Builder(this).create();
			remoteRequestDialog.show();
			remoteRequestDialog.setCanceledOnTouchOutside(false);
			Window window = remoteRequestDialog.getWindow();
			window.setContentView(R.layout.link_userdiaolg);
			DialogHorizontalView chv = (DialogHorizontalView) window.findViewById(R.id.connect_dialog_view);
			chv.setImageResource(mySex.equals("1") ? R.mipmap.default_dvatar_g : R.mipmap.default_dvatar_b,
					friendSex.equals("1") ? R.mipmap.default_dvatar_g : R.mipmap.default_dvatar_b, R.mipmap.link_on);
			TextView tip = (TextView) window.findViewById(R.id.connect_dialog_text);
			tip.setText(R.string.Remote_request);
			Button cancelButton = (Button) window.findViewById(R.id.connect_dialog_cancel);
			cancelButton.setOnClickListener(new RejectCommandListener(this, chv));
			Button commitButton = (Button) window.findViewById(R.id.connect_dialog_commit);
			commitButton.setOnClickListener(new AcceptCommandListener(this, chv));
		}
	}

	/**
	 * Unlike initViews, this shows the bar for any apply from this peer, whatever its state.
	 */
	public void showAddFriendFrame() {
		for (int i = 0, size = app.getFriendApplyList().size(); i < size; i++) {
			if (friend.getFid().equals(((FriendApplyBean) app.getFriendApplyList().get(i)).getFid())) {
				addFriendFrame.setVisibility(View.VISIBLE);
				break;
			}
		}
	}

	/**
	 * The peer's friend request was accepted here, so the chat is no longer with a stranger.
	 */
	final void onFriendAccepted(String fid) {
		if (fid.equals(peerId)) {
			relation = 1;
		}
	}

	/**
	 * Must be balanced by the unregisterReceiver call in onDestroy. The receiver field is set
	 * where it is declared, so it is not null here.
	 */
	public void registerFriendApplyReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.chunshuitang.hackbuteer.applyfriend");
		registerReceiver(friendApplyReceiver, filter);
	}

	/**
	 * Resends a stored message. Text goes through sendText2, so it is masked again. An image uses
	 * its local file, or the thumbnail path when that file is gone. Other types are ignored.
	 */
	protected void loadMessage(final String forward_msg_id) {
		EMMessage forward_msg = EMClient.getInstance().chatManager().getMessage(forward_msg_id);
		EMMessage.Type type = forward_msg.getType();

		switch (type) {
		case TXT:
			sendText2(((EMTextMessageBody) forward_msg.getBody()).getMessage());

			break;
		case IMAGE:
			EMImageMessageBody imageBody = (EMImageMessageBody) forward_msg.getBody();

			String filePath = imageBody.getLocalUrl();
			if (filePath != null) {
				if (!new File(filePath).exists()) {
					filePath = ImagePathUtils.getThumbnailImagePath(filePath);
				}
				sendImage(filePath);
			}
			break;
		default:
			break;
		}
	}

	public String getPeerId() {
		return peerId;
	}

	private BroadcastReceiver friendApplyReceiver = new FriendApplyReceiver(this);

	public ListView getMessageList() {
		return mMessageList;
	}

	/**
	 * The same instance is added in onResume and removed in onPause, so the add and remove calls
	 * match.
	 */
	private EMMessageListener messageListener = new ChatMessageListener(this);

	private void addMessageListener2() {
		// 注册一个消息监听
		EMClient.getInstance().chatManager().addMessageListener(messageListener);
	}

	private void removeMessageListener2() {
		// 移除消息监听
		EMClient.getInstance().chatManager().removeMessageListener(messageListener);
	}

	/**
	 * Reads the use records flagged "0". Device types 14 to 17 map to PlaneUseRecord with use_time
	 * equal to end minus start, so 1000 to 1600 gives 600, and with a G count only for type 16, -1
	 * otherwise. Other types copy into new UseRecords with mode_way 0. No records means no
	 * request, and nothing is posted without a network. The original list goes to the reply
	 * handler.
	 */
	final void uploadUseRecords() {
		if (AppUtils.isLoggedIn()) {
			List<UseRecord> records = DataSupport.where("flag=?", "0").find(UseRecord.class);
			Log.e("远程指令本地数据", "=============" + records.toString());
			int dt = AppPreferences.getInstance(this).getDeviceType();
			List<PlaneUseRecord> planeUseRecords = null;
			List<UseRecord> makeRecords = null;
			if (dt == 14 || dt == 15 || dt == 16 || dt == 17) {
				planeUseRecords = new ArrayList<>();
				for (UseRecord r : records) {
					PlaneUseRecord record = new PlaneUseRecord();
					record.setUse_time((r.getEnd_time() - r.getStart_time()));
					record.setCutin_times(r.getUse_times());
					record.setMode_id(r.getMode_id());
					record.setS_time(r.getStart_time());
					record.setE_time(r.getEnd_time());
					if (dt == 16) {
						record.setG_times(r.getgPressureNum());
					} else {
						record.setG_times(-1);
					}
					planeUseRecords.add(record);
				}
				if (planeUseRecords.size() == 0) {
					return;
				}
			} else {
				makeRecords = new ArrayList<UseRecord>();
				for (UseRecord r : records) {
					UseRecord record = new UseRecord();
					record.setMode_type(r.getMode_type());
					record.setMode_id(r.getMode_id());
					record.setMode_name(r.getMode_name());
					record.setMode_way(0);
					record.setStart_time(r.getStart_time());
					record.setEnd_time(r.getEnd_time());
					record.setUse_times(r.getUse_times());
					makeRecords.add(record);
				}
				if (makeRecords.size() == 0) {
					return;
				}
			}
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("device_type", AppPreferences.getInstance(this).getDeviceType());
			map.put("device_id", AppPreferences.getInstance(this).getDeviceId());
			if (dt == 14 || dt == 15 || dt == 16 || dt == 17) {
				map.put("userRecordList", planeUseRecords);
			} else {
				map.put("userRecordList", makeRecords);
			}
			map.put("token", AppPreferences.getInstance(this).getToken());
			Gson gson = new Gson();
			if (NetworkUtil.isNetworkAvailable(this)) {
				if (dt == 14 || dt == 15 || dt == 16 || dt == 17) {
					if (planeUseRecords.size() != 0) {
						ApiClient.postPlaneRecords(this, gson.toJson(map).toString(), new UseRecordUploadHandler(this, records));
					}
				} else {
					if (makeRecords.size() != 0) {
						ApiClient.postUseRecords(this, gson.toJson(map).toString(), new RemoteModeUploadHandler(this, records));
					}
				}
			}
		}
	}

	/**
	 * Copies each OrgasmRecord flagged "0" into a new object holding mode type, mode id, date and
	 * count. It posts them with the device type, device id and token when the network is up. The
	 * original records go to the reply handler.
	 */
	final void uploadOrgasmRecords() {
		if (AppUtils.isLoggedIn()) {
			List<OrgasmRecord> local = DataSupport.where("flag=?", "0").find(OrgasmRecord.class);
			List<OrgasmRecord> self = new ArrayList<>();
			OrgasmRecord record;
			for (OrgasmRecord r : local) {
				record = new OrgasmRecord();
				record.setMode_type(r.getMode_type());
				record.setMode_id(r.getMode_id());
				record.setOrgasm_date(r.getOrgasm_date());
				record.setOrgasm_times(r.getOrgasm_times());
				self.add(record);
			}
			if (self.size() == 0) {
				return;
			}
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("device_type", AppPreferences.getInstance(this).getDeviceType());
			map.put("device_id", AppPreferences.getInstance(this).getDeviceId());
			map.put("orgasmRecordList", self);
			map.put("token", AppPreferences.getInstance(this).getToken());
			Gson gson = new Gson();
			if (NetworkUtil.isNetworkAvailable(this)) {
				ApiClient.postOrgasmRecords(this, gson.toJson(map).toString(), new OrgasmRecordUploadHandler(this, local));
			}
		}

	}

	/**
	 * Asks for the peer's profile by peerId; UserInfoHandler receives the reply.
	 */
	final void loadFriendInfo() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("token", session.getToken());
		map.put("uid", peerId);
		ApiClient.postUserInfo(this, new Gson().toJson(map).toString(), new UserInfoHandler(this));
	}

	/**
	 * Posts the uid as the search keyword; SearchFriendsHandler gets the results.
	 */
	public void searchFriend(final String uid) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("keyword", uid);
		map.put("token", AppPreferences.getInstance(this).getToken());
		ApiClient.post(this, "/api.php?m=Feeling&a=friend", new Gson().toJson(map).toString(), new SearchFriendsHandler(this));
	}

	/**
	 * Works as an update-or-insert keyed by peerId. A match in the app's cached list updates both
	 * the database row and the cached bean; otherwise a new record owned by this user is saved and
	 * added to the cache. The empty-list branch does the same insert.
	 */
	void saveChatRecord(FriendBean friend) {
		int size = app.getChatRecords().size();
		ChatMessageRecord record;
		boolean has = false;
		if (size > 0) {
			for (int i = 0; i < size; i++) {
				ChatMessageRecord cr = (ChatMessageRecord) app.getChatRecords().get(i);
				if (cr.getUid().equals(peerId)) {
					has = true;
					ContentValues values = new ContentValues();
					values.put("head_img", friend.getHeadImg());
					values.put("nickname", friend.getNickName());
					values.put("signature", friend.getSignature());
					values.put("device_thumb", friend.getDeviceImg());
					values.put("nickremark", friend.getNickremark());
					values.put("sex", friend.getSex());
					DataSupport.updateAll(ChatMessageRecord.class, values, "uid=?", peerId);
					cr.setHead_img(friend.getHeadImg());
					cr.setNickname(friend.getNickName());
					cr.setSignature(friend.getSignature());
					cr.setDevice_thumb(friend.getDeviceImg());
					cr.setSex(friend.getSex());
					cr.setNickremark(friend.getNickremark());
					break;
				}
			}
			if (!has) {
				record = new ChatMessageRecord();
				record.setMy_uid(session.getUid());
				record.setUid(peerId);
				record.setSignature(friend.getSignature());
				record.setSex(friend.getSex());
				record.setDevice_thumb(friend.getDeviceImg());
				record.setHead_img(friend.getHeadImg());
				record.setNickname(friend.getNickName());
				record.setNickremark(friend.getNickremark());
				FileLogger.logError("", "lumo...保存是否成功:" + record.save());
				app.getChatRecords().add(record);
			}
		} else {
			record = new ChatMessageRecord();
			record.setMy_uid(session.getUid());
			record.setUid(peerId);
			record.setSignature(friend.getSignature());
			record.setSex(friend.getSex());
			record.setDevice_thumb(friend.getDeviceImg());
			record.setHead_img(friend.getHeadImg());
			record.setNickname(friend.getNickName());
			record.setNickremark(friend.getNickremark());
			FileLogger.logError("", "lumo...保存是否成功:" + record.save());
			app.getChatRecords().add(record);
		}

	}

	/**
	 * Set in onCreate. It holds the friend-apply list, the chat record cache and the app settings
	 * read on this screen.
	 */
	PlayMusicApplication app;

	/**
	 * The reply goes to SensitiveWordsHandler. sendText2 masks against whatever sensitiveWords
	 * holds when the text is sent.
	 */
	private void loadSensitiveWords() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", session.getToken());
		Gson gson = new Gson();
		RequestParams params2 = new RequestParams();
		params2.put("jsonData", gson.toJson(params).toString());
		ApiClient.postParams(this, "https://api.chatapp.example/api.php?m=feeling&a=getSensitiveWord", params2, new SensitiveWordsHandler(this));
	}

	/**
	 * Sends the same notice request as loadNoticeOnStart, but the reply goes to NoticeTimeHandler.
	 */
	final void loadNotice() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", session.getToken());
		Gson gson = new Gson();
		RequestParams params2 = new RequestParams();
		params2.put("jsonData", gson.toJson(params).toString());
		ApiClient.postParams(this, "https://api.chatapp.example/api.php?m=feeling&a=getNotice", params2, new NoticeTimeHandler(this));
	}

	private void loadNoticeOnStart() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("token", session.getToken());
		Gson gson = new Gson();
		RequestParams params2 = new RequestParams();
		params2.put("jsonData", gson.toJson(params).toString());
		ApiClient.postParams(this, "https://api.chatapp.example/api.php?m=feeling&a=getNotice", params2, new NoticeTimeHandler2(this));
	}

	/**
	 * Static, so one value is shared by every chat screen. refreshAdapter seeks to it.
	 */
	public static int clickedPosition;

	/**
	 * With cap 35 it returns "ee_1" to "ee_35"; a cap below 1 returns an empty list.
	 */
	public List<String> buildExpressionNames(int cap) {
		List<String> dataSource = new ArrayList<String>();
		for (int i = 1; i <= cap; i++) {
			dataSource.add("ee_" + i);
		}
		return dataSource;
	}

	/**
	 * Page 1 takes the first 20 names and page 2 the rest; any other page gets only the delete
	 * item. Every page ends with the "delete_expression" entry. The first page needs at least 20
	 * names.
	 */
	private View createExpressionPage(int page) {
		View view = View.inflate(this, R.layout.expression_gridview, null);
		ExpandGridView gv = (ExpandGridView) view.findViewById(R.id.gridview);
		List<String> list = new ArrayList<String>();
		if (page == 1) {
			list.addAll(expressionNames.subList(0, 20));
		} else if (page == 2) {
			list.addAll(expressionNames.subList(20, expressionNames.size()));
		}
		list.add("delete_expression");
		ExpressionListAdapter expressionAdapter = new ExpressionListAdapter(this, 1, list);
		gv.setAdapter(expressionAdapter);
		gv.setOnItemClickListener(new SmileItemClickListener(this, expressionAdapter));
		return view;
	}

	/**
	 * Page 1 takes the first 8 emoji and page 2 the rest. There is no delete entry, and EmojiData
	 * must hold at least 8 emoji.
	 */
	private View createEmojiPage(int page) {
		View view = View.inflate(this, R.layout.emj_expression_gridview, null);
		ExpandGridView gv = (ExpandGridView) view.findViewById(R.id.gridview);
		List<EmojBean> list = new ArrayList<EmojBean>();
		if (page == 1) {
			list.addAll(EmojiData.getEmojList().subList(0, 8));
		} else if (page == 2) {
			list.addAll(EmojiData.getEmojList().subList(8, EmojiData.getEmojList().size()));
		}
		EmojiListAdapter emojiAdapter = new EmojiListAdapter(this, list);
		gv.setAdapter(emojiAdapter);
		gv.setOnItemClickListener(new EmojItemClickListener(this, emojiAdapter));
		return view;
	}

	/**
	 * Hides the keyboard only when some view has focus and the window's soft input mode is not
	 * exactly SOFT_INPUT_STATE_HIDDEN.
	 */
	final void hideKeyboard() {
		if ((getWindow().getAttributes().softInputMode) != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
			if (getCurrentFocus() != null) {
				inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	/**
	 * 移入黑名单
	 */
	private void moveToBlacklist(String hxid) {
		// The progress dialog is passed to AddBlacklistTask, which runs on a new thread.
		final ProgressDialog pd = new ProgressDialog(this);
		String st = getResources().getString(R.string.Is_moved_into_blacklist);
		pd.setMessage(st);
		pd.setCanceledOnTouchOutside(false);
		pd.show();
		new Thread(new AddBlacklistTask(this, hxid, pd)).start();
	}

	/**
	 * Closes the screen directly, skipping the read marking and panel handling in onBackPressed.
	 */
	public void back(View view) {
		finish();
	}

	@Override
	public void onBackPressed() {
		// Marks everything read first. finish() runs in both branches, so an open panel is hidden
		// and the screen still closes, with the keyboard hidden and a slide-out animation.
		if (conversation != null) {
			conversation.markAllMessagesAsRead();
		}
		if (moreLayout.getVisibility() == View.VISIBLE) {
			moreLayout.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
		finish();
		overridePendingTransition(0, R.anim.base_slide_right_out);

	}

	private void sendStoredCommands() {
		// At connect state 2 it writes a mode directive with 4, then three extra directives for
		// indices 0, 1 and 2 with the same other arguments. Unlike playModes, these writes are not
		// retried and their results are ignored.
		int connectState = bleManager.getConnectState();
		if (connectState == 2) {
			bleManager.writeData(AppConfig.SERVICE_UUID, AppConfig.WRITE_UUID, DirectiveBuilder.getInstance().buildModeDirective(4));

			bleManager.writeData(AppConfig.SERVICE_UUID, AppConfig.WRITE_UUID, DirectiveBuilder.getInstance().buildExtraDirective(0, 20, 0, 1));
			bleManager.writeData(AppConfig.SERVICE_UUID, AppConfig.WRITE_UUID, DirectiveBuilder.getInstance().buildExtraDirective(1, 20, 0, 1));
			bleManager.writeData(AppConfig.SERVICE_UUID, AppConfig.WRITE_UUID, DirectiveBuilder.getInstance().buildExtraDirective(2, 20, 0, 1));
		}
	}
}
