/*
 * Binds the messages of one Hyphenate chat conversation to list rows, choosing a layout from the
 * message's type, its direction and boolean attributes on text messages (calls, red packets,
 * gifts, big emoji, push items). getView inflates a row, fills a ViewHolder with that layout's
 * views, marks unread one-to-one messages as read, loads the avatar and hands off to one
 * handle*Message method per kind. Sent messages whose status is not SUCCESS, FAIL or INPROGRESS
 * are sent from inside binding, through sendMessage2 or sendWithProgress. Upload progress for
 * images, videos and files is polled by 500 ms timers kept in progressTimers, keyed by message id.
 * List refreshes and scrolls are queued as what codes 0, 1 and 2 on a MessageAdapterHandler.
 */
package com.milavia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.milavia.activity.ChatActivity;
import com.milavia.beans.EmojBean;
import com.milavia.db.FriendBean;
import com.milavia.hackbuteer.R;
import com.milavia.task.LoadImageTask;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.EmojiData;
import com.milavia.utils.FileLogger;
import com.milavia.utils.ImageCache2;
import com.milavia.utils.ImagePathUtils;
import com.milavia.utils.SmileUtils;
import com.milavia.utils.TimeFormatter;
import com.milavia.utils.UserUtils;
import com.milavia.network.ApiClient;
import com.milavia.views.RoundedImageView;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessage.ChatType;
import com.hyphenate.chat.EMNormalFileMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.util.DensityUtil;
import com.hyphenate.util.LatLng;
import com.hyphenate.util.TextFormater;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 显示具体消息的adapter
 */
public class MessageAdapter extends BaseAdapter {
	/**
	 * These codes equal the literal what values 0, 1 and 2 that the refresh methods below post to
	 * the handler.
	 */
	private static final int HANDLER_MESSAGE_REFRESH_LIST = 0;
	private static final int HANDLER_MESSAGE_SELECT_LAST = 1;
	private static final int HANDLER_MESSAGE_SEEK_TO = 2;
	private static final String TAG = "MessageAdapter";
	String username;
	Context context;
	FragmentActivity activity;
	public static final String IMAGE_DIR = "chat/image/";
	public static final String VOICE_DIR = "chat/audio/";
	public static final String VIDEO_DIR = "chat/video";
	/**
	 * Null or empty means zero rows; getCount and getMessage both check for null before touching
	 * it.
	 */
	List<EMMessage> messages;
	private LayoutInflater inflater;


	/**
	 * Receives the refresh and scroll requests queued by refresh, refreshAndScroll and
	 * refreshToPosition.
	 */
	Handler handler = new MessageAdapterHandler(this);


	/**
	 * Looked up once in the constructor from the chat manager, using the username passed in as the
	 * conversation id.
	 */
	EMConversation conversation;

	/**
	 * View type codes. Together they cover 0 to 17, which is why getViewTypeCount returns 18;
	 * getItemViewType never returns PAINT or WELFARE.
	 */
	private static final int MESSAGE_TYPE_RECV_TXT = 0;
	private static final int MESSAGE_TYPE_SENT_TXT = 1;
	private static final int MESSAGE_TYPE_SENT_IMAGE = 2;
	private static final int MESSAGE_TYPE_SENT_LOCATION = 3;
	private static final int MESSAGE_TYPE_RECV_LOCATION = 4;
	private static final int MESSAGE_TYPE_RECV_IMAGE = 5;
	private static final int MESSAGE_TYPE_SENT_VOICE = 6;
	private static final int MESSAGE_TYPE_RECV_VOICE = 7;
	private static final int MESSAGE_TYPE_SENT_VIDEO = 8;
	private static final int MESSAGE_TYPE_RECV_VIDEO = 9;
	private static final int MESSAGE_TYPE_SENT_FILE = 10;
	private static final int MESSAGE_TYPE_RECV_FILE = 11;
	private static final int MESSAGE_TYPE_SENT_VOICE_CALL = 12;
	private static final int MESSAGE_TYPE_RECV_VOICE_CALL = 13;
	private static final int MESSAGE_TYPE_SENT_VIDEO_CALL = 14;
	private static final int MESSAGE_TYPE_RECV_VIDEO_CALL = 15;
	private static final int MESSAGE_TYPE_PAINT = 16;
	private static final int MESSAGE_TYPE_WELFARE = 17;


	private HashMap<String, View> viewCache;

	/**
	 * Hint views are only ever hidden here, by getCount once the list has at least one message, so
	 * neither may be null.
	 */
	private TextView emptyHintView;

	private TextView emptyHintView2;

	private FriendBean friend;
	
	/**
	 * Maps a message id to the Timer polling its progress. A Hashtable is used because timer tasks
	 * run on their own threads while binding runs on the UI thread. Checking this map stops a
	 * rebound row from starting a second timer for the same message.
	 */
	private Map<String, Timer> progressTimers = new Hashtable<String, Timer>();

	/**
	 * The context must be a FragmentActivity, because it is cast to one below. Voice rows later
	 * also cast it to ChatActivity.
	 */
	public MessageAdapter(Context context, String username, int chatType, FriendBean friend,
								TextView emptyHintView, TextView emptyHintView2) {
		this.username = username;
		this.context = context;
		this.friend = friend;
		inflater = LayoutInflater.from(context);

		this.activity = (FragmentActivity) context;
		conversation = EMClient.getInstance().chatManager().getConversation(username);
		viewCache = new HashMap<String, View>();
		this.emptyHintView = emptyHintView;
		this.emptyHintView2 = emptyHintView2;
	}

	@Override
	public EMMessage getItem(int position) {
		return getMessage(position);
	}

	@Override
	public int getCount() {
		// An empty list returns 0 without changing the hint views, so whatever visibility they
		// already have stays as it is.
		if (messages == null || messages.size() == 0) {
			return 0;
		}
		emptyHintView.setVisibility(View.GONE);
		emptyHintView2.setVisibility(View.GONE);
		return messages.size();
	}

	public void refresh() {
		// Coalesces refreshes: if a code-0 request is already queued, a second one would only
		// redraw the same data again.
		if (handler.hasMessages(0)) {
			return;
		}
		Message msg = handler.obtainMessage(0);
		handler.sendMessage(msg);
	}

	public void refreshAndScroll() {
		// Unlike refresh, this does not check for a pending refresh. The scroll request (code 1)
		// is queued after the refresh (code 0) so it runs once the list has been reloaded.
		handler.sendMessage(handler.obtainMessage(0));
		handler.sendMessage(handler.obtainMessage(1));
	}

	public void refreshToPosition(int position) {
		// The refresh is queued first, and the target position travels in arg1 of the code-2
		// request so the seek happens against the reloaded list.
		handler.sendMessage(handler.obtainMessage(0));
		Message msg = handler.obtainMessage(2);
		msg.arg1 = position;
		handler.sendMessage(msg);
	}

	public void refreshSelectLast() {
		refreshAndScroll();
	}

	public void refreshSeekTo(int position) {
		refreshToPosition(position);
	}

	/**
	 * Used after older messages were loaded above the current ones; the list is reloaded first.
	 */
	public void scrollToPosition(int position) {
		refreshToPosition(position);
	}

	public EMMessage getMessage(int position) {
		// An out-of-range position gives null instead of throwing. Example: with 3 messages,
		// position 3 returns null. Negative positions are not checked.
		return messages != null && position < messages.size() ? messages.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Uses the position as the id, so ids are not stable when older messages are inserted at
		// the top.
		return position;
	}

	/**
	 * 获取item类型数
	 */
	@Override
	public int getViewTypeCount() {
		// Must cover every code getItemViewType can return; the MESSAGE_TYPE_* constants run from
		// 0 to 17.
		return 18;
	}

	/**
	 * 获取item类型
	 */
	@Override
	public int getItemViewType(int position) {
		// Returns -1 when there is no message at this position, and for any message type not
		// matched below.
		EMMessage message = getMessage(position);
		if (message == null) {
			return -1;
		}

		// Text messages are split by attribute. Call records get their own codes, while red
		// packets, gifts, big emoji and push items all fall back to the plain text codes even
		// though inflateRowView gives them other layouts.
		if (message.getType() == EMMessage.Type.TXT) {
			if (message.getBooleanAttribute("is_voice_call", false))
				return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_VOICE_CALL : MESSAGE_TYPE_SENT_VOICE_CALL;
			else if (message.getBooleanAttribute("is_video_call", false)) {
				return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_VIDEO_CALL : MESSAGE_TYPE_SENT_VIDEO_CALL;
			}else {
				return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_TXT
						: MESSAGE_TYPE_SENT_TXT;
			}

		}
		if (message.getType() == EMMessage.Type.IMAGE) {
			return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_IMAGE : MESSAGE_TYPE_SENT_IMAGE;

		}
		if (message.getType() == EMMessage.Type.LOCATION) {
			return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_LOCATION : MESSAGE_TYPE_SENT_LOCATION;
		}
		if (message.getType() == EMMessage.Type.VOICE) {
			return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_VOICE : MESSAGE_TYPE_SENT_VOICE;
		}
		if (message.getType() == EMMessage.Type.VIDEO) {
			return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_VIDEO : MESSAGE_TYPE_SENT_VIDEO;
		}
		if (message.getType() == EMMessage.Type.FILE) {
			return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_FILE : MESSAGE_TYPE_SENT_FILE;
		}
		return -1;// invalid
	}

	public static class ViewHolder {
		ImageView picture;
		TextView  content;
		TextView  title;

		ProgressBar  progressBar;
		TextView     extraText1;
		TextView     extraText2;
		TextView     userId;
		RoundedImageView avatar;
		ImageView    statusIcon;

		LinearLayout pushContainer;

		TextView fileName;
		TextView fileSize;
		TextView fileState;

		LinearLayout videoStatusContainer;
		ImageView    videoStatusButton;
		TextView     videoLength;
		TextView     videoSize;

		ImageView unreadVoice;
		LinearLayout voiceContent;

		LinearLayout menuLayout;

		View callRow;

		// gift item
		ImageView giftImage;
		TextView  giftName;
		TextView  giftCount;
		TextView  giftPrompt;

		//big emj
		ImageView bigEmoji;

		// 发送红包、抢红包
		View bubble;
		TextView greetingText;// 显示红包的祝福语
		TextView ackText; // 回执语

	}


	@Override
	@SuppressLint("NewApi")
	public View getView(int position, View convertView, ViewGroup parent) {

		EMMessage message = getMessage(position);
		ChatType chatType = message.getChatType();
		// Every call builds a fresh holder and inflates a fresh row; convertView is ignored, so
		// each holder field starts null and only the lookups below fill it.
		ViewHolder holder = new ViewHolder();
		View view = inflateRowView(message, position);

		if (message.getType() == EMMessage.Type.IMAGE) {
			// Each lookup block sits in its own try, so a failed cast leaves the remaining fields
			// null rather than aborting the bind; the handle methods then rely on those fields.
			try {
				holder.picture = (ImageView) view.findViewById(R.id.iv_sendPicture);
				holder.avatar = (RoundedImageView) view.findViewById(R.id.iv_userhead);
				holder.content = (TextView) view.findViewById(R.id.percentage);
				holder.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
				holder.statusIcon = (ImageView) view.findViewById(R.id.msg_status);
				holder.userId = (TextView) view.findViewById(R.id.tv_userid);
			} catch (Exception e) {
			}

		} else if (message.getType() == EMMessage.Type.TXT) {
			try {
				holder.progressBar = (ProgressBar) view.findViewById(R.id.pb_sending);
				holder.statusIcon = (ImageView) view.findViewById(R.id.msg_status);
				holder.avatar = (RoundedImageView) view.findViewById(R.id.iv_userhead);
				holder.content= (TextView) view.findViewById(R.id.tv_chatcontent);
				holder.userId= (TextView) view.findViewById(R.id.tv_userid);
				holder.title = (TextView) view.findViewById(R.id.tvTitle);
				holder.menuLayout = (LinearLayout) view.findViewById(R.id.ll_layout);
			} catch (Exception e) {
			}
			// These lookups run after the generic text lookups and overwrite content and picture
			// for the special layouts. The attributes are tested in the same order inflateRowView
			// uses, so the ids searched match the layout that was inflated.
			if (message.getBooleanAttribute("is_voice_call", false) ||
					message.getBooleanAttribute("is_video_call", false)){
				holder.picture = (ImageView) view.findViewById(R.id.iv_call_icon);
				holder.content= (TextView) view.findViewById(R.id.tv_chatcontent);
				holder.callRow = view.findViewById(R.id.row_video_audio_call);
			}else if (message.getBooleanAttribute("is_money_msg", false)){
				// 红包
				holder.bubble = view.findViewById(R.id.bubble);
				holder.greetingText = (TextView) view.findViewById(R.id.tv_money_greeting);
			}else if (message.getBooleanAttribute("is_open_money_msg", false)){
				holder.ackText = (TextView) view.findViewById(R.id.ease_tv_money_msg);
			}else if (message.getBooleanAttribute("is_gift", false)){
				holder.giftImage  = (ImageView) view.findViewById(R.id.giftImgV);
				holder.giftName   = (TextView)  view.findViewById(R.id.giftName);
				holder.giftCount  = (TextView)  view.findViewById(R.id.giftCount);
				holder.giftPrompt = (TextView)  view.findViewById(R.id.giftPrompt);
			}else if (message.getBooleanAttribute("em_is_big_expression", false)){
				holder.bigEmoji = (ImageView)  view.findViewById(R.id.iv_img_emoj);
			}else if (message.getBooleanAttribute("is_push_msg", false)) {
				holder.picture = (ImageView) view.findViewById(R.id.msgPic);
				holder.content = (TextView) view.findViewById(R.id.tvMsg);
				holder.title = (TextView) view.findViewById(R.id.msgTitle);
				holder.pushContainer = (LinearLayout) view.findViewById(R.id.row_recv_push);
			}
		} else if (message.getType() == EMMessage.Type.VOICE) {
			try {
				holder.picture = (ImageView) view.findViewById(R.id.iv_voice);
				holder.avatar = (RoundedImageView) view.findViewById(R.id.iv_userhead);
				holder.content= (TextView) view.findViewById(R.id.tv_length);
				holder.progressBar = (ProgressBar) view.findViewById(R.id.pb_sending);
				holder.statusIcon = (ImageView) view.findViewById(R.id.msg_status);
				holder.userId= (TextView) view.findViewById(R.id.tv_userid);
				holder.unreadVoice = (ImageView) view.findViewById(R.id.iv_unread_voice);
				holder.voiceContent = (LinearLayout) view.findViewById(R.id.layContent);
			} catch (Exception e) {
			}
		} else if (message.getType() == EMMessage.Type.LOCATION) {
			try {
				holder.avatar = (RoundedImageView) view.findViewById(R.id.iv_userhead);
				holder.content= (TextView) view.findViewById(R.id.tv_location);
				holder.progressBar = (ProgressBar) view.findViewById(R.id.pb_sending);
				holder.statusIcon = (ImageView) view.findViewById(R.id.msg_status);
				holder.userId= (TextView) view.findViewById(R.id.tv_userid);
			} catch (Exception e) {
			}
		} else if (message.getType() == EMMessage.Type.VIDEO) {
			try {
				holder.picture = (ImageView) view.findViewById(R.id.chatting_content_iv);
				holder.avatar = (RoundedImageView) view.findViewById(R.id.iv_userhead);
				holder.content= (TextView) view.findViewById(R.id.percentage);
				holder.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
				holder.statusIcon = (ImageView) view.findViewById(R.id.msg_status);
				holder.videoSize= (TextView) view.findViewById(R.id.chatting_size_iv);
				holder.videoLength= (TextView) view.findViewById(R.id.chatting_length_iv);
				holder.videoStatusButton= (ImageView) view.findViewById(R.id.chatting_status_btn);
				holder.videoStatusContainer= (LinearLayout) view.findViewById(R.id.container_status_btn);
				holder.userId= (TextView) view.findViewById(R.id.tv_userid);
			} catch (Exception e) {
			}
		} else if (message.getType() == EMMessage.Type.FILE) {
			try {
				holder.avatar = (RoundedImageView) view.findViewById(R.id.iv_userhead);
				holder.fileName= (TextView) view.findViewById(R.id.tv_file_name);
				holder.fileSize= (TextView) view.findViewById(R.id.tv_file_size);
				holder.progressBar = (ProgressBar) view.findViewById(R.id.pb_sending);
				holder.statusIcon = (ImageView) view.findViewById(R.id.msg_status);
				holder.fileState= (TextView) view.findViewById(R.id.tv_file_state);
				holder.pushContainer = (LinearLayout) view.findViewById(R.id.ll_file_container);
				holder.content= (TextView) view.findViewById(R.id.percentage);
				holder.userId = (TextView) view.findViewById(R.id.tv_userid);
			} catch (Exception e) {
			}

		}


		// In group chats and chat rooms, received rows show the sender's nickname in the userId
		// view.
		if ((chatType == ChatType.GroupChat || chatType == ChatType.ChatRoom) && message.direct()== EMMessage.Direct.RECEIVE) {
				UserUtils.setUserNick(message.getFrom(), holder.userId);
		}
		// Traced through, the two chat-type tests together leave only one-to-one chats whose
		// message direction is not SEND. Example: a received single-chat text that is not yet
		// acked and not a voice call qualifies, while any group message never does. setAcked runs
		// only if ackMessageRead does not throw.
		if ((chatType == ChatType.GroupChat || chatType == ChatType.ChatRoom || message.direct() != EMMessage.Direct.SEND)
				&& (message.getType() == EMMessage.Type.TXT || message.getType() == EMMessage.Type.LOCATION)
				&& !message.isAcked()
				&& chatType != ChatType.GroupChat && chatType != ChatType.ChatRoom
				&& !message.getBooleanAttribute("is_voice_call", false)) {
			try {
				EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
				// 发送已读回执
				message.setAcked(true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The avatar view is used without a null check here and below, so every row layout reached
		// here needs an iv_userhead view.
		loadAvatar(message, holder.avatar);
		holder.avatar.setOnClickListener(new ProfileClickListener(this, message));

		switch (message.getType()) {
			case LOCATION: // 位置消息
				handleLocationMessage(message, holder, position, view);
				break;
			case IMAGE: // 图片消息
				handleImageMessage(message, holder, position, view);
				break;
			case VOICE: // 语音消息
				handleVoiceMessage(message, holder, position, view);
				break;
			case VIDEO: // 视频消息
				handleVideoMessage(message, holder, position, view);
				break;
			case TXT: // 文本消息
				// Text messages are routed by boolean attributes that mark the special kinds; only
				// a message carrying none of these flags is rendered as plain text.
				if (message.getBooleanAttribute("is_money_msg", false)){
					// 红包
					handleRedPacketMessage(message, holder, position);
				} else if(message.getBooleanAttribute("is_open_money_msg", false)) {
					handleRedPacketAckMessage(message, holder, position);
				}else if (message.getBooleanAttribute("is_voice_call", false) ||
						message.getBooleanAttribute("is_video_call", false)){
					// 音频或视频通话记录
					handleCallMessage(message, holder, position);
				}else if (message.getBooleanAttribute("is_gift", false)){
					handleGiftMessage(message, holder, position);
				}else if (message.getBooleanAttribute("em_is_big_expression", false)) {
					// 大表情
					handleBigEmojiMessage(message, holder);
				}else if (message.getBooleanAttribute("is_push_msg", false)){
					handlePushMessage(message, holder);
				}else {
					handleTextMessage(message, holder, position);
				}
				break;
			case FILE:
				handleFileMessage(message, holder, position, view);
			default:
				// not supported
		}

		// The resend listener is attached on every sent row that has a status icon. handlers make
		// the icon visible only for FAIL, so in practice only failed sends can be tapped.
		if (message.direct() == EMMessage.Direct.SEND) {
			if (holder.statusIcon != null) {
				holder.statusIcon.setOnClickListener(new ResendClickListener(this, message));
			}
		}

		TextView timeStampView = (TextView) view.findViewById(R.id.timestamp);
		// The first row always shows its time. Later rows hide it when TimeFormatter.isCloseEnough
		// says this message and the one before it were sent close together, so a burst of messages
		// shares one header.
		if (position == 0) {
			timeStampView.setText(TimeFormatter.formatTimestamp(new Date(message.getMsgTime()),context));
			timeStampView.setVisibility(View.VISIBLE);
		} else {
			// 判断是否显示段间距
			EMMessage prevMessage = getMessage(position - 1);
			if (prevMessage != null && TimeFormatter.isCloseEnough(message.getMsgTime(), prevMessage.getMsgTime())) {
				timeStampView.setVisibility(View.GONE);
			} else {
				timeStampView.setText(TimeFormatter.formatTimestamp(new Date(message.getMsgTime()),context));
				timeStampView.setVisibility(View.VISIBLE);
			}
		}

		return view;
	}

	/**
	 * Chooses the layout resource for the row. Each type has separate received and sent layouts
	 * except red packet acks and push messages, which use one layout for both directions. Unknown
	 * types get the plain text layouts.
	 */
	private View inflateRowView(EMMessage message, int position) {
		View view;
		switch (message.getType()) {
			case LOCATION:
				view = message.direct() == EMMessage.Direct.RECEIVE ? inflater
						.inflate(R.layout.row_received_location, null) : inflater.inflate(
						R.layout.row_sent_location, null);
				break;
			case IMAGE:
				view = message.direct() == EMMessage.Direct.RECEIVE ? inflater.inflate(
						R.layout.row_received_picture, null) : inflater.inflate(
						R.layout.row_sent_picture, null);
				break;
			case VOICE:
				view = message.direct() == EMMessage.Direct.RECEIVE ? inflater.inflate(
						R.layout.row_received_voice, null) : inflater.inflate(R.layout.row_sent_voice,
						null);
				break;
			case VIDEO:
				view = message.direct() == EMMessage.Direct.RECEIVE ? inflater.inflate(
						R.layout.row_received_video, null) : inflater.inflate(R.layout.row_sent_video,
						null);
				break;
			case FILE:
				view = message.direct() == EMMessage.Direct.RECEIVE ? inflater.inflate(
						R.layout.row_received_file, null) : inflater.inflate(R.layout.row_sent_file,
						null);
				break;
			case TXT:
				// The flag order here (voice call, video call, red packet, red packet ack, gift,
				// big emoji, push) decides which layout a message with several flags receives.
				if(message.getBooleanAttribute("is_voice_call", false))
					view = message.direct() == EMMessage.Direct.RECEIVE ? inflater.inflate(
							R.layout.row_received_voice_call, null) : inflater.inflate(
							R.layout.row_sent_voice_call, null);
				else if(message.getBooleanAttribute("is_video_call", false))
					view = message.direct() == EMMessage.Direct.RECEIVE ? inflater.inflate(
							R.layout.row_received_video_call, null) : inflater.inflate(
							R.layout.row_sent_video_call, null);
				else if (message.getBooleanAttribute("is_money_msg", false))
					view = message.direct() == EMMessage.Direct.RECEIVE ? inflater.inflate(
							R.layout.row_received_red_packet, null) : inflater.inflate(R.layout.row_sent_red_packet,
							null);
				else if(message.getBooleanAttribute("is_open_money_msg", false))
					view = inflater.inflate(R.layout.row_red_packet_ack_message, null);
				else if(message.getBooleanAttribute("is_gift", false))
					view = message.direct() == EMMessage.Direct.RECEIVE ? inflater.inflate(
							R.layout.row_received_gift, null) : inflater.inflate(
							R.layout.row_send_gift, null);
				else if (message.getBooleanAttribute("em_is_big_expression", false)) {
					// 大表情
					view = message.direct() == EMMessage.Direct.RECEIVE ? inflater.inflate(
							R.layout.row_received_big_emoj, null) : inflater.inflate(R.layout.row_sent_big_emoj, null);
				}
				else if(message.getBooleanAttribute("is_push_msg", false))
					view = inflater.inflate(R.layout.row_received_push_msg, null);
				else {
					view = message.direct() == EMMessage.Direct.RECEIVE ? inflater.inflate(
							R.layout.row_received_message, null) : inflater.inflate(
							R.layout.row_sent_message, null);
				}

				break;
			default:
				view = message.direct() == EMMessage.Direct.RECEIVE ? inflater.inflate(
						R.layout.row_received_message, null) : inflater.inflate(
						R.layout.row_sent_message, null);
				break;
		}
		return view;
	}

	private void loadAvatar(EMMessage message, RoundedImageView avatar) {
		// Sex value 1 selects default_dvatar_g and any other value selects default_dvatar_b.
		// Example: sex 0 gives the b image, both as the placeholder and as Picasso's error image.
		int defaultResId = R.mipmap.default_dvatar_g;

		// Sent rows use the logged-in user's head URL and sex from AppPreferences. Received rows
		// use the friend passed to the constructor, which therefore must not be null.
		if(message.direct()== EMMessage.Direct.SEND) {
			String headUrl = AppPreferences.getInstance(context).getHeadUrl();
			if (!TextUtils.isEmpty(headUrl)) {
				Picasso.with(context)
						.load(headUrl)
						.error(AppPreferences.getInstance(context).getSex() != 1 ? R.mipmap.default_dvatar_b
								: defaultResId)
						.into(avatar);
			} else {
				avatar.setImageResource(
						AppPreferences.getInstance(context).getSex() != 1 ? R.mipmap.default_dvatar_b
						: defaultResId);
			}
		}else{
			if (!TextUtils.isEmpty(friend.getHeadImg())) {
				Picasso.with(context)
						.load(friend.getHeadImg())
						.error(friend.getSex() != 1 ? R.mipmap.default_dvatar_b
								: defaultResId)
						.into(avatar);
			} else {
				avatar.setImageResource(
						friend.getSex() != 1 ? R.mipmap.default_dvatar_b
								: defaultResId);
			}
		}
	}


	/**
	 * 文本消息
	 */
	private void handleTextMessage(EMMessage message, ViewHolder holder,final int position) {
		EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
		// SmileUtils turns the raw body text into a Spannable so emoji codes render as images.
		Spannable span = SmileUtils.getSmiledText(context, txtBody.getMessage());
		// Logs and returns when the layout had no tv_chatcontent, skipping the listener and status
		// handling.
		if(holder.content == null){
			FileLogger.logError(TAG, "robin....handleTextMessage()..holder.tv==null");
			return;
		}
		holder.content.setText(span, BufferType.SPANNABLE);
		holder.content.setOnLongClickListener(new TxtMessageLongClickListener(this, position));

		if (message.direct() == EMMessage.Direct.SEND) {
			// Here INPROGRESS hides the progress bar as well, so a text being sent shows no
			// spinner. Any other status, such as a newly created message, is sent by sendMessage2
			// during this bind.
			switch (message.status()) {
				case SUCCESS:
					holder.progressBar.setVisibility(View.GONE);
					holder.statusIcon.setVisibility(View.GONE);
					break;

				case FAIL:
					holder.progressBar.setVisibility(View.GONE);
					holder.statusIcon.setVisibility(View.VISIBLE);
					// A sent text message in FAIL state is resent when the user taps the status
					// icon.
					break;
				case INPROGRESS:
					holder.progressBar.setVisibility(View.GONE);
					holder.statusIcon.setVisibility(View.GONE);
					break;
				default:
					sendMessage2(message, holder);
			}
		}
	}

	/**
	 * Turns each string in the JSON array into a clickable TextView. Views are removed first so a
	 * rebind does not stack duplicates. A JSONException stops the loop but keeps the items already
	 * added.
	 */
	private void addMenuItems(LinearLayout ll, JSONArray jsonArray) {
		try {
			ll.removeAllViews();
			for (int i = 0; i < jsonArray.length(); i++) {
				final String menu = jsonArray.getString(i);
				TextView tv = new TextView(context);
				tv.setText(menu);
				tv.setTextSize(15);
				try {
					// The text colour comes from a colour state list defined in the
					// menu_msg_text_color XML. If parsing fails, the item keeps the default colour
					// and is still added.
					XmlResourceParser parser = context.getResources().getXml(R.drawable.menu_msg_text_color);
					ColorStateList csl = ColorStateList.createFromXml(context.getResources(), parser);
					tv.setTextColor(csl);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Each item's click listener receives its own menu string, which is captured as a
				// final local for this reason.
				tv.setOnClickListener(new ChatActivityClickListener(this, menu));
				LinearLayout.LayoutParams params =
						new LinearLayout.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT);
				// Gives 3 dp above and below each item, converted to pixels for the current screen
				// density.
				params.bottomMargin = DensityUtil.dip2px(context, 3);
				params.topMargin = DensityUtil.dip2px(context, 3);
				ll.addView(tv, params);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 发选线消息
	 */
	private void bindChoiceMessage(EMMessage message, ViewHolder holder, int position) {
		try {
			// Expects a "msgtype" JSON attribute holding "choice" with a "title" string and a
			// "list" array. Any parsing error is printed and the status handling below still runs.
			JSONObject obj = message.getJSONObjectAttribute("msgtype");
			if(obj.has("choice")) {
				JSONObject choice = obj.getJSONObject("choice");
				String title = choice.getString("title");
				holder.title.setText(title);
				JSONArray array = choice.getJSONArray("list");
				addMenuItems(holder.menuLayout, array);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (message.direct() == EMMessage.Direct.SEND) {
			// Unlike handleTextMessage, INPROGRESS shows the progress bar here.
			switch (message.status()) {
				case SUCCESS:
					holder.progressBar.setVisibility(View.GONE);
					holder.statusIcon.setVisibility(View.GONE);
					break;
				case FAIL:
					holder.progressBar.setVisibility(View.GONE);
					holder.statusIcon.setVisibility(View.VISIBLE);
					break;
				case INPROGRESS:
					holder.progressBar.setVisibility(View.VISIBLE);
					holder.statusIcon.setVisibility(View.GONE);
					break;
				default:
					sendMessage2(message, holder);
			}
		}
	}

	/**
	 * 音视频通话记录
	 */
	private void handleCallMessage(EMMessage message, ViewHolder holder,final int position) {
		// The body text of a call record is shown as-is. The text view and the call row each get
		// their own click listener, and a long press is handled by VoiceMessageLongClickListener.
		EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
		holder.content.setText(txtBody.getMessage());
		holder.content.setOnClickListener(new VoiceCallClickListener(this, message));
		holder.callRow.setOnClickListener(new CallStatusClickListener(this, message));
		holder.content.setOnLongClickListener(new VoiceMessageLongClickListener(this, position));
	}

	/**
	 * 发送,接收礼物消息
	 */
	private void handleGiftMessage(EMMessage message, ViewHolder holder, int position) {
		String giftId   = message.getStringAttribute("gift_id", "");
		String giftName = message.getStringAttribute("gift_name", "");
		String giftPea  = message.getStringAttribute("gift_pea", "");
		String giftUrl  = message.getStringAttribute("gift_url", "");

		holder.giftName.setText(giftName);
		// Received gifts are labelled with the charm_value string and sent ones with
		// heroism_value, each followed by "+" and the gift_pea attribute. Example: gift_pea "10"
		// on a received gift gives the charm_value text followed by "+10".
		String giftCount = message.direct() == EMMessage.Direct.RECEIVE ?
				context.getResources().getString(R.string.charm_value) + "+" + giftPea :
				context.getResources().getString(R.string.heroism_value) + "+" + giftPea;
		holder.giftCount.setText(giftCount);
		// Picasso's fit() scales the gift image to the view's measured size.
		Picasso.with(context)
				.load(giftUrl)
				.fit()
				.into(holder.giftImage);
		// The prompt template is formatted with the gift name. A missing gift_name attribute
		// yields an empty string, never null.
		String prompt = message.direct() == EMMessage.Direct.RECEIVE ?
				String.format(context.getResources().getString(R.string.chat_recv_gift_promt), giftName) :
				String.format(context.getResources().getString(R.string.chat_send_gift_promt), giftName);
		holder.giftPrompt.setText(prompt);

		holder.giftImage.setOnLongClickListener(new VoiceMessageContextListener(this, position));
	}

	/**
	 * 推送消息
	 */
	private void handlePushMessage(EMMessage message, ViewHolder holder) {
		// Every attribute defaults to an empty string, so the TextUtils.isEmpty checks below also
		// cover missing keys.
		String title   = message.getStringAttribute("msg_title","");
		String link    = message.getStringAttribute("msg_url","");
		String msgUrl  = message.getStringAttribute("msg_img","");
		String content = message.getStringAttribute("msg_content","");

		holder.pushContainer.setOnClickListener(new LinkClickListener(this, link));
		holder.picture.setOnClickListener(new ImageClickListener2(this, msgUrl));

		// The narrow _100 width is the default. It is widened to _200 below only when a title is
		// present and there is no picture.
		holder.content.setMaxWidth((int)context.getResources().getDimension(R.dimen._100));

		boolean isTitle = false, isPic = false;
		if(!TextUtils.isEmpty(title)) {
			isTitle = true;
			holder.title.setVisibility(View.VISIBLE);
			holder.title.setText(title);
		}else{
			holder.title.setVisibility(View.GONE);
		}
		if(!TextUtils.isEmpty(msgUrl)){
			holder.picture.setVisibility(View.VISIBLE);
			// A fixed suffix is appended to the image URL before Picasso loads it; the full
			// msgUrl, without the suffix, goes to the click listener.
			Picasso.with(context)
					.load(msgUrl + "!/fw/80")
					.fit()
					.into(holder.picture);
			isPic = true;
		}else{
			holder.picture.setVisibility(View.GONE);
		}
		if(!TextUtils.isEmpty(content)) {
			holder.content.setVisibility(View.VISIBLE);
			holder.content.setText(content);
		}else{
			holder.content.setVisibility(View.GONE);
		}

		// With neither title nor picture, the content text moves into the title view. Example:
		// msg_title "" and msg_img "" with msg_content "Hi" show "Hi" as the title and hide the
		// content view.
		if(!isTitle && !isPic){
			holder.content.setVisibility(View.GONE);
			holder.title.setVisibility(View.VISIBLE);
			holder.title.setText(content);
		}else if(isTitle && !isPic){
			holder.content.setMaxWidth((int)context.getResources().getDimension(R.dimen._200));
		}
	}



	/**
	 * 大表情
	 */
	private void handleBigEmojiMessage(EMMessage message, ViewHolder holder) {
		EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
		// The em_expression_id attribute selects the EmojBean. If the attribute is missing, a null
		// id is passed to EmojiData.
		String ideCode = message.getStringAttribute("em_expression_id",null);
		FileLogger.logError("", "robin....emoj="+message.toString()+" txt="+txtBody.getMessage()+
				" ideCode="+ideCode);
		EmojBean bean = EmojiData.getEmojBean(ideCode);
		// Glide loads the bean's big icon as a resource id and falls back to the small icon if
		// that load fails.
		com.bumptech.glide.Glide.with(context)
				.load(Integer.valueOf(bean.getBigIcon()))
				.error(bean.getIcon())
				.into(holder.bigEmoji);
	}

	/**
	 * 抢红包 消息
	 */
	private void handleRedPacketMessage(EMMessage message, ViewHolder holder, int position) {
		FileLogger.logError(TAG, "robin....handleRedPacketMessage() \u7ea2\u5305\u6d88\u606f");
		// The greeting view exists only in the red packet layouts. The null check also skips the
		// bubble listener when the lookup found nothing.
		if(holder.greetingText != null){
			String greeting = message.getStringAttribute("money_greeting", "");
			holder.greetingText.setText(greeting);
			holder.bubble.setOnClickListener(new MessageResendListener(this, message));
		}
	}

	/**
	 * 抢红包 回执消息
	 */
	private void handleRedPacketAckMessage(EMMessage message, ViewHolder holder, int position) {
		FileLogger.logError(TAG, "robin....handleRedPacketAckMessage() \u7ea2\u5305\u56de\u6267\u6d88\u606f");
		if(holder.ackText != null){
			// Direction selects the sentence: a SEND ack uses msg_take_someone_red_packet and a
			// received one uses msg_someone_take_red_packet, each formatted with the friend's
			// nickname.
			if(message.direct() == EMMessage.Direct.SEND){
				holder.ackText.setText(String.format(activity.getResources()
						.getString(R.string.msg_take_someone_red_packet), friend.getNickName()));
			}else {
				holder.ackText.setText(String.format(activity.getResources()
						.getString(R.string.msg_someone_take_red_packet), friend.getNickName()));
			}
		}
	}

	// 统计红包
	public void uploadRedStatistic(String fromUser, String toUser, String money, String redpacketId){
		FileLogger.logError(TAG,"robin....uploadRedStatistic...fromUser="+fromUser+" toUser="
		+toUser+" amount="+money+" redid="+redpacketId);
		// 统计代码
		Map<String, String> params = new HashMap<>();
		params.put("receiver_id", fromUser);
		params.put("sender_id", toUser);
		params.put("amount", money);
		params.put("redpacket_id", redpacketId);
		params.put("redpacket_type", "");
		String token = AppPreferences.getInstance(context).getToken();
		params.put("token", token);
		Gson gson = new Gson();
		String jsos = gson.toJson(params).toString();
		ApiClient.uploadRedPacketStatistic(context, jsos, new RedStatisticResponseHandler(this));
	}

	/**
	 * 图片消息
	 */
	private void handleImageMessage(EMMessage message, ViewHolder holder,final int position, View convertView) {
		// The progress bar is tagged with the row position so code holding the view can tell which
		// row it belongs to.
		holder.picture.setOnLongClickListener(new ImageLongClickListener2(this, position));
		holder.progressBar.setTag(position);

		// Received images never show upload progress. A placeholder is set first and then replaced
		// when the thumbnail loads.
		if (message.direct() == EMMessage.Direct.RECEIVE) {
			EMImageMessageBody imgBody = (EMImageMessageBody) message.getBody();
			holder.progressBar.setVisibility(View.GONE);
			holder.content.setVisibility(View.GONE);

			holder.picture.setImageResource(R.drawable.default_image);
			String thumbPath = imgBody.thumbnailLocalPath();
			File thumbFile = new File(thumbPath);
			// If the stored thumbnail path does not point to an existing file, a path is derived
			// from the full image's local URL instead.
			if (!thumbFile.exists()) {
				// There is no local thumbnail file or saved path is not right
				thumbPath = ImagePathUtils.getThumbnailPathLogged(imgBody.getLocalUrl());
			}
			loadImage(thumbPath, holder.picture, holder.progressBar, imgBody.getLocalUrl(), message);
		} else {
			EMImageMessageBody imgBody = (EMImageMessageBody) message.getBody();
			String filePath = imgBody.getLocalUrl();
			String thumbImgOssKey = null;

			// When the local file is missing, the thumbnail key is derived from the same path and
			// IMAGE_DIR is passed as the aliOssGuid argument, so the loader can fetch a remote
			// copy. When it exists, null is passed instead.
			if(filePath == null || !new File(filePath).exists()){
				// 如果本地文件为空，则加载远程缩略图
				thumbImgOssKey = ImagePathUtils.getThumbnailPath(filePath);
				loadThumbnail(thumbImgOssKey, holder.picture, filePath, IMAGE_DIR, message);
			}else{
				String thumbnailPath = ImagePathUtils
						.getThumbnailPath(filePath);
				loadThumbnail(thumbnailPath, holder.picture, filePath, null, message);
			}

			switch (message.status()) {
				case SUCCESS:
					holder.progressBar.setVisibility(View.GONE);
					holder.content.setVisibility(View.GONE);
					holder.statusIcon.setVisibility(View.GONE);
					break;
				case FAIL:
					holder.progressBar.setVisibility(View.GONE);
					holder.content.setVisibility(View.GONE);
					holder.statusIcon.setVisibility(View.VISIBLE);
					break;
				case INPROGRESS:
					holder.statusIcon.setVisibility(View.GONE);
					holder.progressBar.setVisibility(View.GONE);
					holder.content.setVisibility(View.GONE);
					// Returning here skips the rest of the bind. The timer already registered for
					// this message id keeps polling, so rebinding the row does not start a second
					// one.
					if (progressTimers.containsKey(message.getMsgId()))
						return;
					Timer timer = new Timer();
					progressTimers.put(message.getMsgId(),timer);
					// The task receives its own Timer, and the timer runs it immediately and then
					// every 500 ms.
					timer.schedule(new ImageProgressTask(this, holder, message,timer), 0, 500);
					break;
				default:
					// Statuses other than SUCCESS, FAIL and INPROGRESS start the send here, with a
					// progress timer.
					sendWithProgress(message, holder);
			}
		}
	}

	/**
	 * 视频消息
	 */
	private void handleVideoMessage(EMMessage message, ViewHolder holder,final int position, View convertView) {
		EMVideoMessageBody videoBody = (EMVideoMessageBody) message.getBody();
		String localThumb = videoBody.getLocalThumb();
		holder.picture.setOnLongClickListener(new VideoLongClickListener(this, position));

		// The thumbnail is loaded only when a local path exists; the remote thumbnail URL is
		// passed along as the aliOssGuid argument.
		if (localThumb != null) {
			loadThumbnail(localThumb, holder.picture, videoBody.getThumbnailUrl(),
					message);
		}
		// Duration is shown only when the body reports a non-zero file length.
		if (videoBody.getVideoFileLength() > 0) {
			int duration = videoBody.getDuration();
			String time = TimeFormatter.formatDuration(duration);
			holder.videoLength.setText(time);
		}
		holder.videoStatusButton
				.setImageResource(R.drawable.video_download_btn_nor);

		if (message.direct() == EMMessage.Direct.RECEIVE) {
			// Received videos show the size reported in the message body. Sent videos show the
			// size of the local file, and only if it exists.
			if (videoBody.getVideoFileLength() > 0) {
				String size = TextFormater.getDataSize(videoBody
						.getVideoFileLength());
				holder.videoSize.setText(size);
			}
		} else {
			if (videoBody.getLocalUrl() != null
					&& new File(videoBody.getLocalUrl()).exists()) {
				String size = TextFormater.getDataSize(new File(videoBody
						.getLocalUrl()).length());
				holder.videoSize.setText(size);
			}
		}

		// Received videos reset to the placeholder and then reload the thumbnail, which a cache
		// hit replaces at once. They return before the send-status handling below.
		if (message.direct() == EMMessage.Direct.RECEIVE) {
			if (message.status() == EMMessage.Status.INPROGRESS) {
				holder.picture.setImageResource(R.drawable.default_image);
				showDownloadProgress(message, holder);
			} else {
				holder.picture.setImageResource(R.drawable.default_image);
				if (localThumb != null) {
					loadThumbnail(localThumb, holder.picture,
							videoBody.getThumbnailUrl(), message);
				}
			}

			return;
		}

		holder.progressBar.setTag(position);

		switch (message.status()) {
			case SUCCESS:
				holder.progressBar.setVisibility(View.GONE);
				holder.statusIcon.setVisibility(View.GONE);
				holder.content.setVisibility(View.GONE);
				break;
			case FAIL:
				holder.progressBar.setVisibility(View.GONE);
				holder.content.setVisibility(View.GONE);
				holder.statusIcon.setVisibility(View.VISIBLE);
				break;
			case INPROGRESS:
				// Same once-per-message-id guard as for images; a second bind returns early while
				// the existing VideoProgressTask keeps polling.
				if (progressTimers.containsKey(message.getMsgId()))
					return;
				Timer timer = new Timer();
				progressTimers.put(message.getMsgId(),timer);
				timer.schedule(new VideoProgressTask(this, holder, message,timer), 0, 500);
				break;
			default:
				sendWithProgress(message, holder);
		}

	}

	/**
	 * 语音消息
	 */
	private void handleVoiceMessage(EMMessage message, ViewHolder holder,final int position, View convertView) {
		// The body length is in seconds. Example: a length of 5 shows 5" and a length of 0 hides
		// the label while keeping its space (INVISIBLE).
		EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) message.getBody();
		{

			if (voiceBody.getLength() > 0) {
				holder.content.setText(voiceBody.getLength() + "\"");
				holder.content.setVisibility(View.VISIBLE);
			} else {
				holder.content.setVisibility(View.INVISIBLE);
			}
			// Tapping the icon and tapping the bubble each start playback through a separate
			// VoicePlayer instance built from the same message and views.
			holder.picture.setOnClickListener(new VoicePlayer(message,
					holder.picture, holder.unreadVoice, this, activity, username));
			holder.picture.setOnLongClickListener(new VoiceLongClickListener(this, position));
			holder.voiceContent.setOnClickListener(new VoicePlayer(message,
					holder.picture, holder.unreadVoice, this, activity, username));
			holder.voiceContent.setOnLongClickListener(new VoiceItemLongClickListener(this, position));

			// The activity records the id of the message being played in pendingText. A rebound
			// row for that message restarts the playing animation while VoicePlayer.isPlaying is
			// true, and any other row shows the static icon.
			if(((ChatActivity)activity).pendingText!=null && ((ChatActivity)activity).pendingText.equals(message.getMsgId()) &&
					VoicePlayer.isPlaying==true)
			{
				if (message.direct() == EMMessage.Direct.RECEIVE) {
					holder.picture.setImageResource(R.anim.voice_from_icon);
				}
				else
				{
					holder.picture.setImageResource(R.anim.voice_to_icon);
				}
				AnimationDrawable voiceAnimation = (AnimationDrawable)holder.picture.getDrawable();
				voiceAnimation.start();

			}
			else
			{
				if (message.direct() == EMMessage.Direct.RECEIVE) {
					holder.picture.setImageResource(R.drawable.chatfrom_voice_playing);
				} else {
					holder.picture.setImageResource(R.drawable.chatto_voice_playing);

				}

			}


			// For received voice messages the unread dot follows isListened, and the method
			// returns before the send-status switch.
			if (message.direct() == EMMessage.Direct.RECEIVE) {
				if (message.isListened()) {
					// 隐藏自己未播放这条语音消息的标志
					holder.unreadVoice.setVisibility(View.INVISIBLE);
				} else {
					holder.unreadVoice.setVisibility(View.VISIBLE);
				}
				if (message.status() == EMMessage.Status.INPROGRESS) {
					holder.progressBar.setVisibility(View.VISIBLE);
					// While a received voice message is still in progress, a status callback is
					// registered on the message with this holder.
					message.setMessageStatusCallback(new ProgressHolder(this, holder));
				} else {
					holder.progressBar.setVisibility(View.INVISIBLE);
				}

				return;
			}



			// until here, deal with send voice msg
			switch (message.status()) {
				case SUCCESS:
					holder.progressBar.setVisibility(View.GONE);
					holder.statusIcon.setVisibility(View.GONE);

					break;
				case FAIL:
					holder.progressBar.setVisibility(View.GONE);
					holder.statusIcon.setVisibility(View.VISIBLE);

					break;
				case INPROGRESS:
					holder.progressBar.setVisibility(View.VISIBLE);
					holder.statusIcon.setVisibility(View.GONE);
					break;
				default:
					sendMessage2(message, holder);
			}
		}
	}

	/**
	 * 文件消息
	 */
	private void handleFileMessage(EMMessage message, ViewHolder holder,int position, View convertView) {	
		EMNormalFileMessageBody fileMessageBody = (EMNormalFileMessageBody) message.getBody();
		final String filePath = fileMessageBody.getLocalUrl();
		holder.fileName.setText(fileMessageBody.getFileName());
		holder.fileSize.setText(TextFormater.getDataSize((fileMessageBody.getFileSize())));	
		// The container opens the file at its local path; the path was captured before the click
		// happens.
		holder.pushContainer.setOnClickListener(new FileOpenClickListener(this, filePath, message));

		Resources res = context.getResources();
		String str_state_a = res.getString(R.string.Have_downloaded);
		String str_state_d = res.getString(R.string.Did_not_download);
		// Received files show a downloaded or not-downloaded label depending on whether the local
		// file exists. No progress or status views are touched for them.
		if (message.direct() == EMMessage.Direct.RECEIVE) {
			File file = new File(filePath);
			if (file != null && file.exists()) {
				holder.fileState.setText(str_state_a);
			} else {
				holder.fileState.setText(str_state_d);
			}
		} else {
			switch (message.status()) {
				case SUCCESS:
					// File rows use INVISIBLE rather than GONE, so the hidden views keep their
					// space and the layout does not shift.
					holder.progressBar.setVisibility(View.INVISIBLE);
					holder.content.setVisibility(View.INVISIBLE);
					holder.statusIcon.setVisibility(View.INVISIBLE);
					break;
				case FAIL:
					holder.progressBar.setVisibility(View.INVISIBLE);
					holder.content.setVisibility(View.INVISIBLE);
					holder.statusIcon.setVisibility(View.VISIBLE);
					break;
				case INPROGRESS:
					// Same once-per-message-id guard as the other upload timers, using
					// UploadProgressTask.
					if (progressTimers.containsKey(message.getMsgId()))
						return;
					Timer timer = new Timer();
					progressTimers.put(message.getMsgId(),timer);
					timer.schedule(new UploadProgressTask(this, holder, message,timer), 0, 500);
					break;
				default:
					sendMessage2(message, holder);

			}
		}
	}

	private void handleLocationMessage(EMMessage message, ViewHolder holder,
			int position, View convertView) {
		// The address view is found again from the row itself rather than taken from
		// holder.content.
		TextView locationView = (TextView) convertView
				.findViewById(R.id.tv_location);
		EMLocationMessageBody locBody = (EMLocationMessageBody) message
				.getBody();
		locationView.setText(locBody.getAddress());
		LatLng loc = new LatLng(locBody.getLatitude(), locBody.getLongitude());
		locationView.setOnClickListener(new LocationClickListener(loc, locBody
				.getAddress()));

		// Received locations have no send status to show.
		if (message.direct() == EMMessage.Direct.RECEIVE) {
			return;
		}
		switch (message.status()) {
			case SUCCESS:
				holder.progressBar.setVisibility(View.GONE);
				holder.statusIcon.setVisibility(View.GONE);
				break;
			case FAIL:
				holder.progressBar.setVisibility(View.GONE);
				holder.statusIcon.setVisibility(View.VISIBLE);
				break;
			case INPROGRESS:
				// INPROGRESS shows the spinner but leaves the status icon at whatever visibility
				// the layout gave it.
				holder.progressBar.setVisibility(View.VISIBLE);
				break;
			default:
				sendMessage2(message, holder);
		}
	}

	/**
	 * 更新ui上消息发送状态
	 */
	public void sendMessage2(EMMessage message, ViewHolder holder) {
		// Both indicators are hidden before sending. The row's final state is set on the UI thread
		// by MessageRefreshRunnable, posted through sendOnUiThread.
		holder.statusIcon.setVisibility(View.GONE);
		holder.progressBar.setVisibility(View.GONE);
		long time = System.currentTimeMillis();

		EMClient.getInstance().chatManager().sendMessage(message);
		sendOnUiThread(message, holder);
	}

	/**
	 *展示指定的holder
	 */
	private void showDownloadProgress(EMMessage message, ViewHolder holder) {
		FileLogger.logInfo(TAG, "robin....showDownloadImageProgress");
		// Only hides the progress bar and percentage text, and each view is null-checked because a
		// received video layout may lack them.
		EMFileMessageBody msgBody = (EMFileMessageBody) message.getBody();
		if (holder.progressBar != null)
			holder.progressBar.setVisibility(View.GONE);
		if (holder.content != null) {
			holder.content.setVisibility(View.GONE);
		}
	}


	/**
	 * 发送消息
	 */
	private void sendWithProgress(EMMessage message, ViewHolder holder) {
		// Shows the spinner and resets the percentage text to 0% while keeping it hidden, sends
		// the message, then starts a 500 ms SendProgressTask. Any exception is only printed.
		try {
			String toUsername = message.getTo();

			holder.statusIcon.setVisibility(View.GONE);
			holder.progressBar.setVisibility(View.VISIBLE);
			holder.content.setVisibility(View.GONE);
			holder.content.setText("0%");
			long time = System.currentTimeMillis();

			EMClient.getInstance().chatManager().sendMessage(message);

			Timer timer = new Timer();
			// This replaces any timer already stored for this message id without checking for one
			// first, unlike the INPROGRESS branches.
			progressTimers.put(message.getMsgId(),timer);
			timer.schedule(new SendProgressTask(this, holder, message,timer), 0, 500);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 更新在ui上消息发送状态
	 */
	private void sendOnUiThread(EMMessage message, ViewHolder holder) {
		// Posting through the activity keeps view updates on the UI thread even if the caller is
		// on another thread.
		activity.runOnUiThread(new MessageRefreshRunnable(this, message,holder));
	}


	/**
	 * 加载大图
	 */
	private boolean loadImage(String thumbernailPath, ImageView iv,
			ProgressBar loadingBar, String filePath, EMMessage message) {
		EMImageMessageBody imgBody = (EMImageMessageBody) message.getBody();
		// The cache is keyed by the thumbnail path. A hit shows the bitmap at once and wires the
		// tap to open the full image at filePath; a miss hands everything to ImageLoadTask. Always
		// returns true.
		Bitmap bitmap = ImageCache2.getInstance().get(thumbernailPath);
		if (bitmap != null) {
			// thumbnail image is already loaded, reuse the drawable
			iv.setImageBitmap(bitmap);
			loadingBar.setVisibility(View.GONE);
			iv.setClickable(true);
			iv.setOnClickListener(new BigImageClickListener(this, filePath, message));
		} else {
			new ImageLoadTask(this, thumbernailPath, imgBody, message, filePath,
					iv, loadingBar).execute();
		}
		return true;

	}

	/**
	 * 加载略缩图
	 */
	private boolean loadThumbnail(String thumbernailPath, ImageView iv,
			String oss_key_tail, String aliOssGuid, EMMessage message) {
		// Same cache check as loadImage, but a hit wires ImageClickListener with the remote key
		// tail and guid, and a miss passes all arguments to LoadImageTask. Always returns true.
		Bitmap bitmap = ImageCache2.getInstance().get(thumbernailPath);
		if (bitmap != null) {
			// thumbnail image is already loaded, reuse the drawable
			iv.setImageBitmap(bitmap);
			iv.setClickable(true);
			iv.setOnClickListener(new ImageClickListener(this, oss_key_tail,
					message, aliOssGuid));
		} else {
			new LoadImageTask().execute(thumbernailPath, oss_key_tail, aliOssGuid,
					message.getChatType(), iv, activity, message);
		}
		return true;
	}


	/**
	 * 加载视频缩略图
	 */
	private void loadThumbnail(String thumbnailPath, ImageView iv,
			String aliOssGuid, EMMessage message) {

		// The click listener is set before the cache lookup, so the thumbnail can be tapped to
		// open the video even while ThumbnailLoadTask is still loading the image.
		iv.setClickable(true);
		iv.setOnClickListener(new VideoClickListener(this, message));
		Bitmap bitmap = ImageCache2.getInstance().get(thumbnailPath);
		if (bitmap != null) {
			// thumbnail image is already loaded, reuse the drawable
			iv.setImageBitmap(bitmap);
		} else {
			new ThumbnailLoadTask(this, thumbnailPath, iv, message).execute();
		}

 	}
	/**
	 * 定位点击listener
	 */
	class LocationClickListener implements View.OnClickListener {

		/**
		 * Coordinates and address captured from the location body when the row was bound.
		 */
		LatLng location;
		String address;

		public LocationClickListener(LatLng loc, String address) {
			location = loc;
			this.address = address;
		}

		@Override
		public void onClick(View v) {
		}

	}
	/**
	 * Callback that receives a row position; setMessageActionListener stores it in callListener.
	 */
	public interface OnItemClickListener
	{
		void onClick(int pos);
	}
	OnItemClickListener callListener;
	public void setMessageActionListener(OnItemClickListener l)
	{
		callListener = l;
	}


}
