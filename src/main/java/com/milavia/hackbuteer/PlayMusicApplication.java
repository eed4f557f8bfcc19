/*
 * Android creates this once per process, before any screen. onCreate stores the instance for
 * getInstance, then sets up LitePal, the image loader and the red packet library. Screens share
 * state in two ways: static fields for the signed-in user, the peer and the counters, and instance
 * fields reached through getInstance. Many instance fields are aliases: the Flags fields all name
 * one object, and each group of list fields names one list, so a change made through any name
 * shows under all of them. The database-backed lists are filled by reload and refreshFriendList
 * and emptied by resetSession.
 */
package com.milavia.hackbuteer;

import android.app.Activity;
import android.app.Application;

import com.easemob.redpacketsdk.RedPacket;
import com.milavia.db.ChatMessageRecord;
import com.milavia.db.FriendApplyBean;
import com.milavia.db.FriendBean;
import com.milavia.db.ModeTwelveType;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.AudioVisualizer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.litepal.LitePal;
import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The application: sets up the image loader and the database, and holds the state the screens
 * share (signed-in user, call and play counters, the chat/friend caches, the 12 massage modes
 * and the server switches).
 */
public class PlayMusicApplication extends Application {

	/**
	 * Set only in onCreate, so getInstance returns null before the application is created.
	 */
	private static PlayMusicApplication instance;

	public static ImageLoader imageLoader;
	public static DisplayImageOptions imageOptions;
	public static DisplayImageOptions displayOptions;

	// signed-in user (from the login reply) and the peer's profile from chat commands
	public static String uid;
	public static String token;
	public static String nickname;
	public static String headImg;
	public static String sex;
	// the peer's sex (sexValue in voice calls, remoteSex in video calls) is "-1", not chosen as
	// CompleteUserActivity marks it, until the peer's info arrives
	public static String sexValue = "-1";
	public static String deviceName;
	public static String remoteNickname;
	public static String remoteSex = "-1";

	// call, remote command and video play counters (seconds)
	public static int callStartTime;
	public static int callEndTime;
	public static int commandStartTime;
	public static int lastCommandTime;
	public static long startTime;
	public static int playTime;
	public static int playSeconds;
	public static int modeNum;
	public static int usedModeCount;
	public static int loginFlag;

	// report being written
	public static String reportReason = "";
	public static String reportContent = "";
	public static int reportState;

	/** switches the server sends (getRights) and the screens' load flags; one set shared under the names the screens use */
	public static class Flags {
		public int authMode;
		public int openAuthDisable;
		public int giftDisable;
		public int feeDisable;
		public int timelineDisable;
		public int vipDisable;
		public int dynamicLimit;
		public int toastTips;
		public int launchMode;
		public int loginMode;
		public int reviewMode;
		public int reviewFlag;
		public int auditState;
		public int giftHidden;
		public int payHidden;
		public int mode;
		public int tipStyle;
		public int hideGift;
		public int hidePay;
		public int hideMoney;
		public int hidePublish;
		public int dynamicsLoaded;
		public int selfDynamicsLoaded;
	}

	/**
	 * Every Flags field below is this same object; writing appState.giftHidden also changes
	 * config.giftHidden and all the others.
	 */
	public final Flags permissions = new Flags();
	public final Flags appState = permissions;
	public final Flags config = permissions;
	public final Flags appConfig = permissions;
	public final Flags appSettings = permissions;
	public final Flags serverConfig = permissions;
	public final Flags settings = permissions;
	public final Flags featureConfig = permissions;
	public final Flags loadState = permissions;

	/**
	 * The three getters return this list itself, so callers read and change the shared list.
	 */
	private final List<ChatMessageRecord> chatRecords = new ArrayList<ChatMessageRecord>();
	private final List<FriendApplyBean> friendApplies = new ArrayList<FriendApplyBean>();
	public final List<FriendBean> friendList = new ArrayList<FriendBean>();
	/**
	 * Same list object as friendList; resetSession empties both names at once.
	 */
	public final List<FriendBean> friends = friendList;
	public final List<ModeTwelveType> modeList = new ArrayList<ModeTwelveType>();
	/**
	 * modeList, modeTypes and twelveModeTypes are one list; nothing here fills it, and
	 * resetSession leaves it alone.
	 */
	public final List<ModeTwelveType> modeTypes = modeList;
	public final List<ModeTwelveType> twelveModeTypes = modeList;
	public final List<Activity> activities = new ArrayList<Activity>();
	/**
	 * activities and activityStack are one list; nothing in this class adds to it or removes from
	 * it.
	 */
	public final List<Activity> activityStack = activities;
	public final Map<String, Object> cachedData = new HashMap<String, Object>();
	public int powerLevel;

	/** audio output monitor driving the toy from music and video */
	public AudioVisualizer visualizer;
	/**
	 * Points at the same object as visualizer once initPlayer has run; both are null before that.
	 */
	public AudioVisualizer audioMonitor;

	public static PlayMusicApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		// Must run before any DataSupport query, such as the ones in reload and refreshFriendList.
		LitePal.initialize(this);
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		// The loader has to be initialized once before use; the static field then holds that same
		// singleton.
		imageLoader = ImageLoader.getInstance();
		imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
		// Both names refer to one options object, with memory and disk caching on.
		displayOptions = imageOptions;
		RedPacket.getInstance().initRedPacket(this);
	}

	/** creates the audio output monitor used by the music and video screens */
	public void initPlayer() {
		// Each call makes a new monitor and points both fields at it, replacing the previous one.
		visualizer = new AudioVisualizer();
		audioMonitor = visualizer;
	}

	public List<ChatMessageRecord> getChatRecords() {
		return chatRecords;
	}

	public List<ChatMessageRecord> getRecords() {
		return chatRecords;
	}

	public List<ChatMessageRecord> getChatMessageRecords() {
		return chatRecords;
	}

	public List<FriendApplyBean> getFriendApplies() {
		return friendApplies;
	}

	public List<FriendApplyBean> getFriendApplyList() {
		return friendApplies;
	}

	/** re-reads the signed-in user's friend requests from the database */
	public void reload() {
		friendApplies.clear();
		// Filters by the uid saved in AppPreferences, not by the static uid field. The list is
		// refilled in place, so every holder of it sees the new contents.
		friendApplies.addAll(DataSupport.where("userId=?", AppPreferences.getInstance(this).getUid())
				.find(FriendApplyBean.class));
	}

	/** stores the friend requests as they are now */
	public void save() {
		for (FriendApplyBean bean : friendApplies) {
			// Saves each request through LitePal one by one; the list itself is not changed.
			bean.save();
		}
	}

	/** re-reads the signed-in user's chat list from the database */
	public void refreshFriendList() {
		chatRecords.clear();
		// Matches the my_uid column against the uid in AppPreferences and refills the list in
		// place.
		chatRecords.addAll(DataSupport.where("my_uid=?", AppPreferences.getInstance(this).getUid())
				.find(ChatMessageRecord.class));
	}

	/** drops the images kept in memory */
	public void clearCache() {
		// Only the memory cache is cleared; the disk cache stays.
		imageLoader.clearMemoryCache();
	}

	/** forgets the previous user's chats, requests and friends */
	public void resetSession() {
		// Static user fields, flags, modes, activities and cachedData are not touched here.
		chatRecords.clear();
		friendApplies.clear();
		friendList.clear();
	}
}
