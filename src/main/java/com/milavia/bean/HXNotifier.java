/*
 * Builds and posts notifications for incoming chat EMMessage objects and pairs them with a
 * throttled vibration and tone. getInstance creates one shared instance and calls init, which
 * caches system services and picks Chinese or English text from the default locale. onNewMsg and
 * onNewMesg send single messages or batches to sendNotification. While the app is in the
 * background, it adds up a message count and a set of senders into one summary notification until
 * reset clears them. An optional HXNotificationInfoProvider can override title, text, summary,
 * icon and launch intent, and a separate overload builds a custom-layout notification for a
 * FriendBean.
 */
package com.milavia.bean;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.milavia.db.FriendBean;
import com.milavia.hackbuteer.R;
import com.milavia.receiver.NotifyReceiver;
import com.milavia.utils.AppUtils;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.util.EasyUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class HXNotifier {
	private static final String TAG = "HXNotifier";

	/**
	 * Entries 0 to 5 are chosen by message type in sendNotification and entry 6 is the summary
	 * template; msg_ch keeps the same order so either array can back msgs.
	 */
	protected final static String[] msg_eng = {"sent a message", "sent a picture", "sent a voice",
			"sent location message", "sent a video", "sent a file", "%1 contacts sent %2 messages"};
	protected final static String[] msg_ch = {"发来一条消息", "发来一张图片", "发来一段语音", "发来位置信息", "发来一个视频", "发来一个文件", "%1个联系人发来%2条消息"};

	/**
	 * Every background post reuses this id, so a newer summary replaces the older one; it is also
	 * the PendingIntent request code.
	 */
	protected static int notifyID = 0x155; // start notification id
	/**
	 * Foreground alerts use their own id, so posting and cancelling them never removes the
	 * background summary.
	 */
	protected static int foregroundNotifyID = 0x16d;

	protected NotificationManager notificationManager = null;

	/**
	 * Distinct senders of background messages since the last reset; a repeated sender adds
	 * nothing.
	 */
	protected HashSet<String> fromUsers = new HashSet<String>();

	/**
	 * Background messages counted since the last reset, shown as %2 in the summary.
	 */
	protected int notificationNum = 0;

	protected Context appContext;
	protected String packageName;
	protected String[] msgs;
	/**
	 * Time of the last call that passed the one-second throttle in viberateAndPlayTone.
	 */
	protected long lastNotifiyTime;
	protected AudioManager audioManager;
	protected Vibrator vibrator;
	protected HXNotificationInfoProvider notificationInfoProvider;

	/**
	 * Must run before any notification method, because each one reads the services and msgs set
	 * here; getInstance does this when it first creates the instance.
	 */
	public HXNotifier init(Context context) {
		appContext = context;

		notificationManager = (NotificationManager) appContext.
				getSystemService(Context.NOTIFICATION_SERVICE);
		packageName = appContext.getApplicationInfo().packageName;
		// Any "zh" locale, of whatever region, gets the Chinese strings and every other language
		// gets English.
		if (Locale.getDefault().getLanguage().equals("zh")) {
			msgs = msg_ch;
		} else {
			msgs = msg_eng;
		}
		audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
		vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
		return this;
	}

	/**
	 * 获取实例对象
	 * @param context
	 * @return
     */
	public static HXNotifier getInstance(Context context) {
		// Only the first caller's context is kept; later calls return the same instance whatever
		// context they pass.
		if (hxNotifier == null) {
			hxNotifier = new HXNotifier();
			hxNotifier.init(context);
		}
		return hxNotifier;
	}

	private static HXNotifier hxNotifier;
	/**
	 * Clears the counts and removes only the notifyID summary; the foreground alert and the
	 * FriendBean notification with id 1 are left alone.
	 */
	public void reset() {
		resetNotificationCount();
		cancelNotificaton();
	}

	void resetNotificationCount() {
		notificationNum = 0;
		fromUsers.clear();
	}

	void cancelNotificaton() {
		if (notificationManager != null) {
			notificationManager.cancel(notifyID);
		}
	}

	/**
	 * 接收新消息
	 * @param message
     */
	public synchronized void onNewMsg(EMMessage message) {
		//判断后台运行
		if (!AppUtils.isAppInForeground(appContext)) {
			sendNotification(message, false);
		} else {
			sendNotification(message, true);
		}

		viberateAndPlayTone(message);
	}

	private Ringtone ringtone = null;

	/**
	 * The list must be non-empty, because the last element drives both the notification and the
	 * tone and an empty list throws IndexOutOfBoundsException.
	 */
	public synchronized void onNewMesg(List<EMMessage> messages) {
		if (!EasyUtils.isAppRunningForeground(appContext)) {
			sendNotification(messages, false);
		} else {
			sendNotification(messages, true);
		}
		viberateAndPlayTone(messages.get(messages.size() - 1));
	}

	protected void sendNotification(List<EMMessage> messages, boolean isForeground) {
		// Counts the whole batch here and then passes numIncrease false, so the last message is
		// not counted twice; three background messages from two senders give notificationNum 3 and
		// two senders.
		for (EMMessage message : messages) {
			if (!isForeground) {
				notificationNum++;
				fromUsers.add(message.getFrom());
			}
		}

		EMMessage lastMessage = messages.get(messages.size() - 1);
		sendNotification(lastMessage, isForeground, false);
	}

	protected void sendNotification(EMMessage message, boolean isForeground) {
		sendNotification(message, isForeground, true);
	}

	protected void sendNotification(EMMessage message, boolean isForeground, boolean numIncrease) {
		String username = message.getFrom();

		try {
			String notifyText = username + " ";
			// create and send notificaiton
			switch (message.getType()) {
				case TXT:
					notifyText += msgs[0];
					break;
				case IMAGE:
					notifyText += msgs[1];
					break;
				case VOICE:
					notifyText += msgs[2];
					break;
				case LOCATION:
					notifyText += msgs[3];
					break;
				case VIDEO:
					notifyText += msgs[4];
					break;
				case FILE:
					notifyText += msgs[5];
					break;
			}
			//获取程序名字
			String contentTitle = (String) appContext.getPackageManager().
					getApplicationLabel(appContext.getApplicationInfo());
			String contentText = notifyText;

			// A null from the provider keeps the default text or title built above.
			if (notificationInfoProvider != null) {
				String customNotifyText = notificationInfoProvider.getDisplayedText(message);
				String customCotentTitle = notificationInfoProvider.getTitle(message);
				if (customNotifyText != null) {
					//Text
					contentText = customNotifyText;
				}
				if (customCotentTitle != null) {
					//title
					contentTitle = customCotentTitle;
				}
			}

			NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext)
					.setSmallIcon(appContext.getApplicationInfo().icon)
					.setWhen(System.currentTimeMillis())
					.setAutoCancel(true);

			Intent stackBuilderIntent = appContext.getPackageManager().getLaunchIntentForPackage(packageName);
			Intent msgIntent = stackBuilderIntent;
			if (notificationInfoProvider != null) {
				msgIntent = notificationInfoProvider.getLaunchIntent(message);
			}
			// With request code notifyID and FLAG_UPDATE_CURRENT, each post updates the same
			// pending intent, so a tap opens the intent of the latest message.
			PendingIntent pendingIntent = PendingIntent.getActivity(appContext, notifyID, msgIntent, PendingIntent.FLAG_UPDATE_CURRENT);

			// Foreground messages leave the counts alone, so the summary reflects only messages
			// that arrived in the background.
			if (numIncrease && !isForeground) {
				// count new messages and the distinct users they came from
				notificationNum++;
				fromUsers.add(message.getFrom());
			}

			int fromUsersNum = fromUsers.size();
			// With 2 senders and 3 messages the English template becomes "2 contacts sent 3
			// messages".
			String summaryBody = msgs[6]
					.replaceFirst("%1", Integer.toString(fromUsersNum))
					.replaceFirst("%2", Integer.toString(notificationNum));

			if (notificationInfoProvider != null) {
				// use latest notification text
				// if the notification text already set before, the new notification text will replace it
				String customSummaryBody = notificationInfoProvider.getLatestText(message, fromUsersNum, notificationNum);
				if (customSummaryBody != null) {
					summaryBody = customSummaryBody;
				}
				//change the notification icon
				int smallIcon = notificationInfoProvider.getSmallIcon(message);
				// A value of 0 keeps the app icon already set on the builder.
				if (smallIcon != 0) {
					builder.setSmallIcon(smallIcon);
				}
			}

			builder.setContentTitle(contentTitle);
			// The per-message text goes only to the ticker, while the body shows the summary.
			builder.setTicker(contentText);
			builder.setContentText(summaryBody);
			builder.setContentIntent(pendingIntent);
			Notification notification = builder.build();

			// A foreground notification is posted and cancelled at once, so nothing stays in the
			// shade; background posts remain under notifyID.
			if (isForeground) {
				notificationManager.notify(foregroundNotifyID, notification);
				notificationManager.cancel(foregroundNotifyID);
			} else {
				notificationManager.notify(notifyID, notification);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Posts a custom-layout notification titled with the friend's name, a body chosen by message
	 * type and the time, whose tap sends a broadcast to NotifyReceiver carrying the bean.
	 */
	public void sendNotification(final FriendBean bean, EMMessage message) {
		String body = "";
		// LOCATION and any unlisted type keep the empty body.
		switch (message.getType()) {
			case LOCATION:
				break;
			case IMAGE:
				body = appContext.getString(R.string.notify_img);
				break;
			case VOICE:
				body = appContext.getString(R.string.notify_audio);
				break;
			case VIDEO:
				body = appContext.getString(R.string.notify_video);
				break;
			case TXT:
				/*视频通话、语音通话消息不显示内容*/
				EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
				// Voice and video call messages show an empty body, gift messages get a received
				// or sent prefix by direction, and big expressions show a fixed title.
				boolean isVoiceCall = message.getBooleanAttribute("is_voice_call", false);
				boolean isVideoCall = message.getBooleanAttribute("is_video_call", false);
				if (isVoiceCall) {
					body = "";
				} else if (isVideoCall) {
					body = "";
				} else {
					boolean isGift = message.getBooleanAttribute("is_gift", false);
					if (isGift) {
						if (message.direct() == EMMessage.Direct.RECEIVE) {//收到的消息
							body = appContext.getResources().getString(R.string.gift_get) + txtBody.getMessage();
						} else {//自己的消息
							body = appContext.getResources().getString(R.string.gift_send) + txtBody.getMessage();
						}

					} else if (message.getBooleanAttribute("em_is_big_expression", false)) {
						body = appContext.getString(R.string.anim_emoj_title);
					} else {
						body = txtBody.getMessage();
					}
				}
				break;
		}
		Date date = new Date();
		// Hours and minutes in 24-hour form, for example 09:05.
		SimpleDateFormat sdfs = new SimpleDateFormat("HH:mm");

		String shijian = sdfs.format(date);

		Intent intent = new Intent(appContext, NotifyReceiver.class);
		intent.putExtra("notify", true);
		intent.putExtra("bean", bean);

		Notification nofity = new Notification();
		nofity.icon = R.mipmap.hackbuteer_icon;
		nofity.tickerText = body;
		nofity.when = System.currentTimeMillis();
		nofity.flags = Notification.FLAG_AUTO_CANCEL;
		nofity.defaults = Notification.DEFAULT_ALL;

		// The icon resource id serves as request code, and FLAG_UPDATE_CURRENT replaces the
		// extras, so the pending broadcast carries the latest bean.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, R.mipmap.hackbuteer_icon, intent, PendingIntent.FLAG_UPDATE_CURRENT);

		RemoteViews contentViews = new RemoteViews(appContext.getPackageName(), R.layout.push_notification);

		nofity.contentIntent = pendingIntent;
		nofity.contentView = contentViews;
		// Falls back to the fid when the nickname is null or empty.
		nofity.contentView.setTextViewText(R.id.tvTitle, TextUtils.isEmpty(bean.getNickName()) ? bean.getFid() : bean.getNickName());
		nofity.contentView.setTextViewText(R.id.tvContent, body);
		nofity.contentView.setTextViewText(R.id.tvTime, shijian);
		NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
		// The fixed id 1 makes each new FriendBean notification replace the previous one, without
		// touching notifyID or foregroundNotifyID.
		notificationManager.notify(1, nofity);

		viberateAndPlayTone(message);
	}

	/**
	 * 震动和铃音
	 */
	public void viberateAndPlayTone(EMMessage message) {
		// A message 400 ms after the last passing call is skipped, and a skipped call does not
		// move lastNotifiyTime.
		if (System.currentTimeMillis() - lastNotifiyTime < 1000) {
			// received new messages within 1 second, skip vibration and ringtone
			return;
		}

		try {
			// Set before the silent check, so a call in silent mode still restarts the one-second
			// window.
			lastNotifiyTime = System.currentTimeMillis();

			// 判断是否静音模式
			if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
				return;
			}

			// Waits 0 ms, vibrates 180 ms, pauses 80 ms and vibrates 120 ms; -1 plays the pattern
			// once without repeating.
			long[] pattern = new long[]{0, 180, 80, 120};
			vibrator.vibrate(pattern, -1);

			// The ringtone is created once, then reused by later calls.
			if (ringtone == null) {
				Uri notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
				ringtone = RingtoneManager.getRingtone(appContext, notificationUri);
			}
			ringtone.play();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setNotificationInfoProvider(HXNotificationInfoProvider provider) {
		this.notificationInfoProvider = provider;
	}

	/**
	 * The text, title and summary getters fall back to defaults on null and getSmallIcon falls
	 * back on 0, while getLaunchIntent's result replaces the launch intent without a check.
	 */
	public interface HXNotificationInfoProvider {
		public String getTitle(EMMessage message);

		public int getSmallIcon(EMMessage message);

		public String getDisplayedText(EMMessage message);

		public String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

		public Intent getLaunchIntent(EMMessage message);
	}
}
