/*
 * Keeps the app's settings, login session fields, selected device and message alert switches in
 * one private SharedPreferences file, behind a lazily created singleton. getInstance must run
 * before any other member, because it is the only place the static prefs handle is set; the static
 * isFirstStart and clearFirstStart depend on that too. Every setter opens an editor, puts one
 * value and commits synchronously, so each call is a separate disk write. The methods near the end
 * delegate to the earlier accessors or share their keys, so several method names can change one
 * stored value.
 */
package com.milavia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.milavia.db.ChatMessageRecord;
import com.milavia.hackbuteer.R;

import org.litepal.crud.DataSupport;

/**
 * Holds no instance fields; every accessor goes through the static prefs handle, so the instance
 * only serves as the object that getInstance hands out.
 */
public class AppPreferences {
	/**
	 * Name of the preference file. Changing it starts from an empty file, which drops every stored
	 * value and runs the one-time chat cleanup in getInstance again.
	 */
	private static final String PREFS_NAME = "cardnum";
	/**
	 * Created once by getInstance and never replaced, so all callers share it.
	 */
	private static AppPreferences instance;
	/**
	 * Static so that the static first-start methods can reach it. It stays null until the first
	 * getInstance call.
	 */
	private static SharedPreferences prefs;

	/**
	 * 得到参数类
	 * 
	 * @param context
	 * @return
	 */
	public static AppPreferences getInstance(Context context) {
		// Only the first call creates the instance and opens the file, so the Context from that
		// call is the one used; Context arguments on later calls are ignored.
		if (instance == null) {
			instance = new AppPreferences();
			// Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
			prefs = context.getSharedPreferences(PREFS_NAME, 0);
			// On a fresh file "cmr_r" is missing and the getBoolean default of false sends this
			// first run into the cleanup branch. After the commit below it reads true, so the
			// branch runs once per preference file.
			if (!prefs.getBoolean("cmr_r", false)) {
				// Deletes every ChatMessageRecord row through LitePal before the flag is written.
				// If the process stops between this delete and the commit, the next start deletes
				// again.
				DataSupport.deleteAll(ChatMessageRecord.class);
				SharedPreferences.Editor currentPrefs = prefs.edit();
				currentPrefs.putBoolean("cmr_r", true);
				// commit writes synchronously, so the flag is on disk before getInstance returns.
				currentPrefs.commit();
			}
		}
		return instance;
	}

	/**
	 * 存放消息免打扰
	 * 
	 * @param countWhich
	 */
	public void setCountViewWhich(int countWhich) {
		// Every setter below follows the same pattern: a fresh editor, one put, then a commit that
		// blocks the calling thread until the write finishes.
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putInt("countviewwhich", countWhich);
		currentPrefs.commit();
	}

	/**
	 * 得到消息免打扰
	 * 
	 * @return
	 */
	public int getCountWhich() {
		// Returns 0 when nothing has been stored yet.
		return prefs.getInt("countviewwhich", 0);
	}

	/**
	 * 存放未读聊天消息的数目
	 * 
	 * @param countView
	 */
	public void setCountView(int countView) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putInt("countview", countView);
		currentPrefs.commit();
	}

	/**
	 * 得到未读聊天消息的数目
	 * 
	 * @return
	 */
	public int getCountView() {
		return prefs.getInt("countview", 0);
	}

	/**
	 * 存放设备id
	 * 
	 * @param id
	 */
	public void setDeviceId(int id) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putInt("device_id", id);
		currentPrefs.commit();
	}

	/**
	 * 得到设备id
	 * 
	 * @return
	 */
	public int getDeviceId() {
		return prefs.getInt("device_id", 0);
	}

	/**
	 * 存放设备标识
	 * 
	 * @param address
	 */
	public void setDeviceAddress(String address) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("device_address", address);
		currentPrefs.commit();
	}

	/**
	 * 得到设备标识
	 * 
	 * @return
	 */
	public String getDeviceAddress() {
		// Most string getters return an empty string when the key was never written. Nickname,
		// password and head URL instead default to "0".
		return prefs.getString("device_address", "");
	}

	/**
	 * 存放设备名称
	 * 
	 * @param name
	 */
	public void setDeviceName(String name) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("device_name", name);
		currentPrefs.commit();
	}

	/**
	 * 得到设备名称
	 * 
	 * @return
	 */
	public String getDeviceName() {
		return prefs.getString("device_name", "");
	}

	/**
	 * 存放设备uuid
	 * 
	 * @param uuid
	 */
	public void setDeviceUuid(String uuid) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("device_uuid", uuid);
		currentPrefs.commit();
	}

	/**
	 * 得到设备uuid
	 * 
	 * @return
	 */
	public String getDeviceUuid() {
		return prefs.getString("device_uuid", "");
	}

	/**
	 * 存放设备马达数量
	 * 
	 * @param num
	 */
	public void setMotorNum(int num) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		// The key text "setMotorNum" is the name that is stored. Renaming it would leave values
		// saved under the old key unread.
		currentPrefs.putInt("setMotorNum", num);
		currentPrefs.commit();
	}

	/**
	 * 得到设备马达数量
	 * 
	 * @return
	 */
	public int getMotorNum() {
		return prefs.getInt("setMotorNum", 0);
	}

	/**
	 * 存放设备缩略图
	 * 
	 * @param url
	 */
	public void setDeviceThumbPath(String url) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("setDeviceThumbPath", url);
		currentPrefs.commit();
	}

	/**
	 *  得到设备缩略图
	 * 
	 * @return
	 */
	public String getDeviceThumbPath() {
		return prefs.getString("setDeviceThumbPath", "");
	}

	/**
	 * 存放设备bg图片
	 * 
	 * @param url
	 */
	public void setDeviceBgPicPath(String url) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("setDeviceBgPicPath", url);
		currentPrefs.commit();
	}

	/**
	 *  得到设备bg图片
	 * 
	 * @return
	 */
	public String getDeviceBgPicPath() {
		return prefs.getString("setDeviceBgPicPath", "");
	}

	/**
	 * 单个机情况
	 * 
	 * @param url
	 */
	public void setDeviceThumbPathFallback(String url) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("setDeviceThumbPathFallback", url);
		currentPrefs.commit();
	}

	/**
	 * 单个机情况
	 * 
	 * @return
	 */
	public String getDeviceThumbPathFallback() {
		return prefs.getString("setDeviceThumbPathFallback", "");
	}

	/**
	 * 存放设备是否为本地设备
	 * 
	 * @param loacl
	 */
	public void setDeviceLocal(boolean loacl) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putBoolean("setDeviceLocal", loacl);
		currentPrefs.commit();
	}

	/**
	 * 得到设备是否为本地设备
	 * 
	 * @return
	 */
	public boolean isDeviceLocal() {
		// Defaults to true, so a device counts as local until setDeviceLocal(false) is called.
		return prefs.getBoolean("setDeviceLocal", true);
	}

	/**
	 * 存放本地的背景图片资源
	 * 
	 * @param resId
	 */
	public void setLocalBgImgRes(int resId) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		// The key is spelled "setLoacalBgImgRes", and the getter reads the same spelling, so the
		// two must change together.
		currentPrefs.putInt("setLoacalBgImgRes", resId);
		currentPrefs.commit();
	}

	/**
	 * 得到本地的背景图片资源
	 * 
	 * @return
	 */
	public int getLocalBgImgRes() {
		// Holds an int resource id. When nothing is stored it falls back to
		// R.mipmap.hb_massage_draw_show_bg1.
		return prefs.getInt("setLoacalBgImgRes",
				R.mipmap.hb_massage_draw_show_bg1);
	}

	/**
	 * 存放本地的设备缩略图资源
	 * 
	 * @param resId
	 */
	public void setLocalThumbRes(int resId) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putInt("setLocalThumbRes", resId);
		currentPrefs.commit();
	}

	/**
	 * 得到本地的设备缩略图资源
	 * 
	 * @return
	 */
	public int getLocalThumbRes() {
		// When no thumbnail id was stored, falls back to the same drawable as the background
		// getter.
		return prefs.getInt("setLocalThumbRes",
				R.mipmap.hb_massage_draw_show_bg1);
	}

	/**
	 * 存放本地的设备型号
	 * 
	 * @param model
	 */
	public void setDeviceModalNum(String model) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("setDeviceModalNum", model);
		currentPrefs.commit();
	}

	/**
	 * 得到本地的设备型号
	 * 
	 * @return
	 */
	public String getDeviceModalNum() {
		return prefs.getString("setDeviceModalNum", "");
	}

	/**
	 * 存放处方列表时间
	 * 
	 * @param num
	 */
	public void setTimeNum(int num) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putInt("timenum", num);
		currentPrefs.commit();
	}

	/**
	 * 得到处方列表时间
	 * 
	 * @return
	 */
	public int getTimeNum() {
		return prefs.getInt("timenum", 0);
	}

	/**
	 * 存放用户id
	 * 
	 * @param num
	 */
	public void setUid(String num) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("uidnum", num);
		currentPrefs.commit();
	}

	/**
	 * 得到用户id
	 * 
	 * @return
	 */
	public String getUid() {
		return prefs.getString("uidnum", "");
	}

	/**
	 * 存放用户性别
	 * 
	 * @param num
	 */
	public void setSex(int num) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putInt("sexnum", num);
		currentPrefs.commit();
	}

	/**
	 * 得到性别
	 * 
	 * @return
	 */
	public int getSex() {
		// Defaults to 1, not 0, when no sex was stored.
		return prefs.getInt("sexnum", 1);
	}

	/**
	 * 存放用户nickname
	 * 
	 * @param nickname
	 */
	public void setNickname(String nickname) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("nickname", nickname);
		currentPrefs.commit();
	}

	/**
	 * 得到用户nickname
	 * 
	 * @return
	 */
	public String getNickname() {
		// Defaults to the string "0" rather than an empty string, so a caller that checks for
		// empty does not see the unset case.
		return prefs.getString("nickname", "0");
	}

	/**
	 * 存放密码
	 * 
	 * @param num
	 */
	public void setPassword(String num) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("paswd", num);
		currentPrefs.commit();
	}

	/**
	 * 得到密码
	 * 
	 * @return
	 */
	public String getPassword() {
		// As with the nickname, an unset password reads back as "0".
		return prefs.getString("paswd", "0");
	}

	/**
	 * 存放用户token
	 * 
	 * @param num
	 */
	public void setToken(String num) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("tokennum", num);
		currentPrefs.commit();
	}

	/**
	 * 得到用户token
	 * 
	 * @return
	 */
	public String getToken() {
		return prefs.getString("tokennum", "");
	}

	/**
	 * 存放用户头像地址
	 * 
	 * @param num
	 */
	public void setHeadUrl(String num) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("headurl", num);
		currentPrefs.commit();
	}

	/**
	 * 得到用户头像地址
	 * 
	 * @return
	 */
	public String getHeadUrl() {
		// An unset head URL also reads back as "0".
		return prefs.getString("headurl", "0");
	}

	/**
	 * 存放用户名
	 * 
	 * @param num
	 */
	public void setUserName(String num) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		// The key is "usernamer". getUsername near the end reads "account" instead, so the two
		// user-name getters return different values.
		currentPrefs.putString("usernamer", num);
		currentPrefs.commit();
	}

	/**
	 * 得到用户名
	 * 
	 * @return
	 */
	public String getUserName() {
		return prefs.getString("usernamer", "");
	}

	/**
	 * 存放用户 个性签名
	 * 
	 * @param num
	 */
	public void setSignature(String num) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("setSignature", num);
		currentPrefs.commit();
	}

	/**
	 * 得到用户 个性签名
	 * 
	 * @return
	 */
	public String getSignature() {
		return prefs.getString("setSignature", "");
	}

	/**
	 * 存放声音状态
	 * 
	 * @param num
	 */
	public void setCountVoice(int num) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putInt("countvoice", num);
		currentPrefs.commit();
	}

	/**
	 * 得到声音状态
	 * 
	 * @return
	 */
	public int getCountVoice() {
		return prefs.getInt("countvoice", 0);
	}

	/**
	 * 存放是否第一次
	 * 
	 * @param num
	 */
	public void setCountRandom(int num) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putInt("countrandom", num);
		currentPrefs.commit();
	}

	/**
	 * 得到是否第一次
	 * 
	 * @return
	 */
	public int getCountRandom() {
		return prefs.getInt("countrandom", 0);
	}

	/**
	 * 是否已经登陆
	 * 
	 * @param islogin
	 */
	public void setLoggedIn(boolean islogin) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putBoolean("isLogin", islogin);
		currentPrefs.commit();
	}

	/**
	 * 得到是否已经登陆
	 * 
	 * @return
	 */
	public boolean isLoggedIn() {
		return prefs.getBoolean("isLogin", false);
	}

	/**
	 * 存放下载视频
	 * 
	 * @param num
	 */
	public void setDownVideoState(String num) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("down_video_state", num);
		currentPrefs.commit();
	}

	/**
	 * 得到下载视频
	 * 
	 * @return
	 */
	public String getDownVideoState() {
		// The only getter in this class with a null default, so callers must handle null when no
		// state was saved.
		return prefs.getString("down_video_state", null);
	}

	/**
	 * 是否第一次开启
	 * 
	 * @return
	 */
	public static boolean isFirstStart() {
		// Static and reads the static prefs, which only getInstance sets, so getInstance must have
		// run at least once first. Returns true until clearFirstStart has run.
		return prefs.getBoolean("firstStart", true);
	}

	/**
	 * Writes false under "firstStart", after which isFirstStart returns false for as long as the
	 * preference file exists. Like isFirstStart, it needs getInstance to have run first.
	 */
	public static void clearFirstStart() {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putBoolean("firstStart", false);
		currentPrefs.commit();
	}

	public boolean isLockLogin() {
		// Returns false when "lockLogin" has never been set.
		return prefs.getBoolean("lockLogin", false);
	}

	public void setLockLogin(boolean flag) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putBoolean("lockLogin", flag);
		currentPrefs.commit();
	}

	/**
	 * 存放场景
	 * 
	 * @param num
	 */
	public void setSmartMode(int num) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		// The setter stores under the key "getSmartMode". The getter reads the same key and
		// defaults to 1.
		currentPrefs.putInt("getSmartMode", num);
		currentPrefs.commit();
	}

	/**
	 * 得到场景
	 * 
	 * @return
	 */
	public int getSmartMode() {
		return prefs.getInt("getSmartMode", 1);
	}

	/**
	 * 存放温度等级
	 * 
	 * @param num
	 */
	public void setImprove(int num) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putInt("isImprove", num);
		currentPrefs.commit();
	}

	/**
	 * 得到温度等级
	 * 
	 * @return
	 */
	public int getImprove() {
		return prefs.getInt("isImprove", 0);
	}

	/**
	 * 保存播放模式状态,默认是3
	 * 
	 * @param num
	 */
	public void setPlayModeState(int num) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putInt("play_mode_state", num);
		currentPrefs.commit();
	}

	/**
	 * 得到播放模式状态,默认是3
	 * 
	 * @return
	 */
	public int getPlayModeState() {
		// Defaults to 3, as the Javadoc says.
		return prefs.getInt("play_mode_state", 3);
	}

	/**
	 * 是否启用密码登陆
	 * 
	 * @param bisOpenLogin
	 */
	public void setOpenLogin(boolean bisOpenLogin) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putBoolean("is_open_login", bisOpenLogin);
		currentPrefs.commit();
	}

	/**
	 * 得到是否启用密码登陆
	 * 
	 * @return
	 */
	public boolean isOpenLogin() {
		return prefs.getBoolean("is_open_login", false);
	}

	/**
	 * 存放密码登陆
	 * 
	 * @param num
	 */
	public void setOpenLoginStr(String num) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("open_login_str", num);
		currentPrefs.commit();
	}

	/**
	 * 得到密码登陆
	 * 
	 * @return
	 */
	public String getOpenLoginStr() {
		return prefs.getString("open_login_str", "");
	}

	/**
	 * 是否启用新消息声音
	 * 
	 * @param bisOpenLogin
	 */
	public void setOpenMessageVoice(boolean bisOpenLogin) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putBoolean("is_open_message_voice", bisOpenLogin);
		currentPrefs.commit();
	}

	/**
	 * 得到是否启用新消息声音
	 * 
	 * @return
	 */
	public boolean isOpenMessageVoice() {
		return prefs.getBoolean("is_open_message_voice", false);
	}

	/**
	 * 存放新消息声音文件
	 * 
	 * @param filepath
	 */
	public void setMessageVoiceFileStr(String filepath) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("message_voice_file_str", filepath);
		currentPrefs.commit();
	}

	/**
	 * 得到新消息声音文件
	 * 
	 * @return
	 */
	public String getMessageVoiceFileStr() {
		return prefs.getString("message_voice_file_str", "");
	}

	/**
	 * 存放新消息震动设置
	 * 
	 * @param filepath
	 */
	public void setMessageVoiceShakeStr(String filepath) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("message_voice_shake_str", filepath);
		currentPrefs.commit();
	}

	/**
	 * 得到新消息震动设置
	 * 
	 * @return
	 */
	public String getMessageVoiceShakeStr() {
		return prefs.getString("message_voice_shake_str", "");
	}

	/**
	 * 是否启用新消息震动
	 * 
	 * @param bisOpenLogin
	 */
	public void setShakeMessageVoice(boolean bisOpenLogin) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putBoolean("is_shake_message_voice", bisOpenLogin);
		currentPrefs.commit();
	}

	/**
	 * 得到是否启用新消息震动
	 * 
	 * @return
	 */
	public boolean isShakeMessageVoice() {
		return prefs.getBoolean("is_shake_message_voice", false);
	}

	/**
	 * 存放新消息声音json
	 * 
	 * @param filepath
	 */
	public void setMessageVoiceJsonStr(String filepath) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("message_voice_json_str", filepath);
		currentPrefs.commit();
	}

	/**
	 * 得到新消息声音json
	 * 
	 * @return
	 */
	public String getMessageVoiceJsonStr() {
		return prefs.getString("message_voice_json_str", "");
	}

	/**
	 * 存放新消息声音名称
	 * 
	 * @param filepath
	 */
	public void setMessageVoiceNameStr(String filepath) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("message_voice_name_str", filepath);
		currentPrefs.commit();
	}

	/**
	 * 位置
	 * 
	 * @return
	 */
	public String getLocationStr() {
		return prefs.getString("location_str", "");
	}

	/**
	 * 位置
	 * 
	 * @param filepath
	 */
	public void setLocationStr(String filepath) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("location_str", filepath);
		currentPrefs.commit();
	}

	/**
	 * 得到新消息声音名称
	 * 
	 * @return
	 */
	public String getMessageVoiceNameStr() {
		return prefs.getString("message_voice_name_str", "");
	}

	/**
	 * 是否启用新消息提示
	 * 
	 * @param bisOpenLogin
	 */
	public void setMessageVoiceTip(boolean bisOpenLogin) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putBoolean("is_message_voice_tip", bisOpenLogin);
		currentPrefs.commit();
	}

	/**
	 * 得到是否启用新消息提示
	 * 
	 * @return
	 */
	public boolean isMessageVoiceTip() {
		// Defaults to true, as do the dialog, location, notify and online search switches below.
		// The voice and shake switches default to false.
		return prefs.getBoolean("is_message_voice_tip", true);
	}

	/**
	 * 是否启用新消息提示
	 * 
	 * @param bisOpenLogin
	 */
	public void setMessageTip(boolean bisOpenLogin) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putBoolean("is_message_tip", bisOpenLogin);
		currentPrefs.commit();
	}

	/**
	 * 得到是否启用新消息提示
	 * 
	 * @return
	 */
	public boolean isMessageTip() {
		return prefs.getBoolean("is_message_tip", true);
	}

	/**
	 * 是否启用后台弹窗界面
	 * 
	 * @param bisOpenDialog
	 */
	public void setOpenDialog(boolean bisOpenDialog) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		// The key is spelled "is_open_dailog", and the getter uses the same spelling.
		currentPrefs.putBoolean("is_open_dailog", bisOpenDialog);
		currentPrefs.commit();
	}

	/**
	 * 得到是否启用后台弹窗界面
	 * 
	 * @return
	 */
	public boolean isOpenDialog() {
		return prefs.getBoolean("is_open_dailog", true);
	}

	/**
	 * 是否启用定位功能
	 * 
	 * @param bisOpenLocation
	 */
	public void setOpenLocation(boolean bisOpenLocation) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putBoolean("is_open_location", bisOpenLocation);
		currentPrefs.commit();
	}

	/**
	 * 得到是否启用定位功能
	 * 
	 * @return
	 */
	public boolean isOpenLocation() {
		return prefs.getBoolean("is_open_location", true);
	}

	/**
	 * 是否允许通知
	 * 
	 * @param bisOpenNotify
	 */
	public void setOpenNotify(boolean bisOpenNotify) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putBoolean("is_open_notify", bisOpenNotify);
		currentPrefs.commit();
	}

	/**
	 * 得到是否允许通知
	 * 
	 * @return
	 */
	public boolean isOpenNotify() {
		return prefs.getBoolean("is_open_notify", true);
	}

	/**
	 * 是否允许在线搜索好友
	 * 
	 * @param bisOpenOnlineSearch
	 */
	public void setOpenOnlineSearchFriend(boolean bisOpenOnlineSearch) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putBoolean("is_open_online_search_friend",
				bisOpenOnlineSearch);
		currentPrefs.commit();
	}

	/**
	 * 得到是否允许在线搜索好友
	 * 
	 * @return
	 */
	public boolean isOpenOnlineSearchFriend() {
		return prefs.getBoolean("is_open_online_search_friend", true);
	}

	/**
	 * 更新版本信息状态，默认0
	 * 
	 * @param num
	 */
	public void setVersionInfoState(int num) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putInt("version_info_state", num);
		currentPrefs.commit();
	}

	/**
	 * 得到更新版本信息状态 默认0
	 * 
	 * @return
	 */
	public int getVersionInfoState() {
		return prefs.getInt("version_info_state", 0);
	}

	/**
	 * 审核权限
	 * 
	 * @param num
	 */
	public void setAuditPermissions(int num) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putInt("audit_permissions", num);
		currentPrefs.commit();
	}

	/**
	 * 是否审核 默认0
	 * 
	 * @return
	 */
	public int getAuditPermissions() {
		// Reads the same "audit_permissions" key that setIsAdmin writes and that getAuditFlag,
		// getAuditRole and getRole read. Only this getter also logs the value through FileLogger
		// on every call.
		int isAdmin = prefs.getInt("audit_permissions", 0);
		FileLogger.logError("", "robin....isAdmin=" + isAdmin);
		return isAdmin;
	}

	/**
	 * 按键存放字符串
	 * 
	 * @param tag
	 * @param nickname
	 */
	public void setString(String tag, String nickname) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		// The tag is used as the raw key in the same file as the fixed keys above, so a tag such
		// as "nickname" overwrites that setting. If a tag already holds an int or boolean, a later
		// typed read of that key throws ClassCastException.
		currentPrefs.putString(tag, nickname);
		currentPrefs.commit();
	}

	/**
	 * 按键得到字符串
	 * 
	 * @return
	 */
	public String getString(String tag) {
		// Returns an empty string for any tag that was never set.
		return prefs.getString(tag, "");
	}

	/**
	 * 是否審核群
	 * 
	 * @return
	 */
	public int getIsQun() {
		int isQun = prefs.getInt("isqun", 0);
		// Logs the "isqun" value with the same message text that getAuditPermissions uses, so log
		// lines from the two getters look alike.
		FileLogger.logError("", "robin....isAdmin=" + isQun);
		return isQun;
	}

	/**
	 * 存放是否審核群
	 * 
	 */
	public void setIsQun(int num) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putInt("isqun", num);
		currentPrefs.commit();
	}

	/**
	 * 存放最后一条notice出现的时间
	 * 
	 * @param time
	 */
	public void setNoticeTime(String time) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("notice_time", time);
		currentPrefs.commit();
	}

	/**
	 * 得到最后一条notice出现的时间
	 * 
	 * @return
	 */
	public String getNoticeTime() {
		return prefs.getString("notice_time", "");
	}

	/**
	 * 存放好友分类名称
	 * 
	 * @param category
	 */
	public void setFriendCategory(String category) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("friend_category", category);
		currentPrefs.commit();
	}
	/**
	 * 得到好友分类名称
	 * 
	 * @return
	 */
	public String getFriendCategory() {
		return prefs.getString("friend_category", "");
	}
	/**
	 * 存放语言 默认中
	 * @param language
	 */
	public void setLoginLan(String language) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("login_lan", language);
		currentPrefs.commit();
	}

	/**
	 * 得到语言
	 * 
	 * @return
	 */
	public String getLoginLan() {
		// Falls back to "zh" when no language was saved.
		return prefs.getString("login_lan", "zh");
	}

	// Further names the screens use for the values above, and the values only they store.

	public String getUserId() {
		// Reads the "uidnum" key through getUid.
		return getUid();
	}

	public void setAccount(String value) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		// "account" is a separate key from "usernamer"; getUsername reads this one.
		currentPrefs.putString("account", value);
		currentPrefs.commit();
	}

	public String getAccount() {
		return prefs.getString("account", "");
	}

	public void setUserLevel(int value) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putInt("user_level", value);
		currentPrefs.commit();
	}

	public int getUserLevel() {
		// Returns 0 when no level has been stored.
		return prefs.getInt("user_level", 0);
	}

	public void setUserType(int value) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		// No getter in this class reads "user_type".
		currentPrefs.putInt("user_type", value);
		currentPrefs.commit();
	}

	public void setIsAdmin(int value) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		// Writes "audit_permissions", the same key as setAuditPermissions, so the two setters
		// overwrite each other. For example, setAuditPermissions(1) followed by setIsAdmin(0)
		// leaves getRole, getAuditFlag and getAuditRole all returning 0.
		currentPrefs.putInt("audit_permissions", value);
		currentPrefs.commit();
	}

	public int getAuditFlag() {
		// Performs the same read as getAuditPermissions without the log line, returning 0 when
		// unset.
		return prefs.getInt("audit_permissions", 0);
	}

	public int getAuditRole() {
		// Reads "audit_permissions" again, so it always agrees with getAuditFlag and getRole.
		return prefs.getInt("audit_permissions", 0);
	}

	public int getRole() {
		// Another read of "audit_permissions" with the same default of 0.
		return prefs.getInt("audit_permissions", 0);
	}

	public void setIsPartner(int value) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		// No getter in this class reads "is_partner".
		currentPrefs.putInt("is_partner", value);
		currentPrefs.commit();
	}

	public void setNoticeTips(String value) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		currentPrefs.putString("notice_tips", value);
		currentPrefs.commit();
	}

	public String getNoticeTips() {
		// Returns an empty string until setNoticeTips stores a value.
		return prefs.getString("notice_tips", "");
	}

	public void setProtectEnabled(boolean value) {
		SharedPreferences.Editor currentPrefs = prefs.edit();
		// "is_protect" is also only written, never read, in this class.
		currentPrefs.putBoolean("is_protect", value);
		currentPrefs.commit();
	}

	public int getGender() {
		// Delegates to getSex, so the default of 1 applies here too.
		return getSex();
	}

	public int getDeviceType() {
		// Returns the stored "device_id" value, not a separate type value; 0 when unset.
		return getDeviceId();
	}

	public String getDeviceInfo() {
		// Returns the stored device name, or an empty string when none was saved.
		return getDeviceName();
	}

	public boolean isNotificationEnabled() {
		// Reads "is_open_notify" through isOpenNotify, defaulting to true.
		return isOpenNotify();
	}

	public boolean isNotifyEnabled() {
		// Same read as isNotificationEnabled, so both always return the same value.
		return isOpenNotify();
	}

	public boolean isVoiceEnabled() {
		// Reads "is_open_message_voice", which defaults to false.
		return isOpenMessageVoice();
	}

	public boolean isVibrateEnabled() {
		// Reads the boolean "is_shake_message_voice", not the shake string saved by
		// setMessageVoiceShake.
		return isShakeMessageVoice();
	}

	public void setNotifyEnabled(boolean value) {
		// Writes the same flag that both isNotificationEnabled and isNotifyEnabled read.
		setOpenNotify(value);
	}

	public void setVoiceEnabled(boolean value) {
		// Writes the flag that isVoiceEnabled and isOpenMessageVoice read.
		setOpenMessageVoice(value);
	}

	public void setImLoggedIn(boolean value) {
		// Sets the same "isLogin" flag as setLoggedIn, which isLoggedIn reads.
		setLoggedIn(value);
	}

	public void setThirdPartyLogin(boolean value) {
		// Writes "is_open_login", the flag that isOpenLogin reads.
		setOpenLogin(value);
	}

	public void saveCategories(String value) {
		// Stores the whole value under "friend_category", so each call replaces the previous one.
		setFriendCategory(value);
	}

	public void setAvatar(String value) {
		// setAvatar, setHeadImg and setHeadImgUrl all write "headurl", so the last call wins.
		setHeadUrl(value);
	}

	public void setHeadImg(String value) {
		// Writes the same "headurl" key as setAvatar.
		setHeadUrl(value);
	}

	public void setHeadImgUrl(String value) {
		// Writes the same "headurl" key as setAvatar.
		setHeadUrl(value);
	}

	public void setLocation(String value) {
		// Writes "location_str", which getLocationStr reads.
		setLocationStr(value);
	}

	public void setMessageVoiceShake(String value) {
		// Writes the "message_voice_shake_str" string, which is separate from the boolean set by
		// setShakeMessageVoice.
		setMessageVoiceShakeStr(value);
	}

	public String getUsername() {
		// Returns the "account" value, not the "usernamer" value from getUserName.
		return getAccount();
	}

	public String getDeviceSerial() {
		// Returns the "device_address" string, or an empty string when unset.
		return getDeviceAddress();
	}

	/** keeps a friend filter choice under its menu type (read back with getString) */
	public void saveFilterType(String type, String value) {
		// The menu type becomes the raw key through setString, so setString's rules apply: a type
		// equal to a fixed key overwrites that setting.
		setString(type, value);
	}
}
