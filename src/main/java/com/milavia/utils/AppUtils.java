/*
 * Stateless static helpers that ask the platform about the network, screen, locale, microphone,
 * running processes and API level. They also report a fixed channel and the sign-in state; each
 * call reads the current value.
 */
package com.milavia.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.milavia.hackbuteer.PlayMusicApplication;

import java.util.List;
import java.util.Locale;

/**
 * Small device, locale and session checks used across the screens.
 */
public class AppUtils {

	/** channel reported to the backend */
	public static String getChannel() {
		return "official";
	}

	/** "***" for a masked sensitive word of the given length */
	public static String buildStars(int length) {
		// A length of zero or less gives an empty string because the loop never runs;
		// buildStars(4) gives four stars.
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < length; i++) {
			sb.append('*');
		}
		return sb.toString();
	}

	public static String formatDeviceId(int deviceId) {
		return String.valueOf(deviceId);
	}

	public static String getDeviceId2(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static String getNetworkType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network, or one that is not connected, reports "none". Any connected type
		// other than Wi-Fi counts as "mobile".
		if (info == null || !info.isConnected()) {
			return "none";
		}
		return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
	}

	public static String getScreenResolution(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// Uses the size in the current orientation, for example "1080*1920" in portrait.
		return dm.widthPixels + "*" + dm.heightPixels;
	}

	public static String getSystemLanguage() {
		return Locale.getDefault().getLanguage();
	}

	/** Simplified Chinese in mainland China */
	public static boolean isChineseChina() {
		Locale locale = Locale.getDefault();
		return "zh".equals(locale.getLanguage()) && "CN".equals(locale.getCountry());
	}

	/** whether the microphone can be opened for recording */
	public static boolean hasAudioPermission() {
		// Opens the microphone at 44.1 kHz, mono, 16-bit PCM. Any state other than
		// STATE_INITIALIZED counts as no permission.
		int size = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
		AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO,
				AudioFormat.ENCODING_PCM_16BIT, size);
		boolean ok = record.getState() == AudioRecord.STATE_INITIALIZED;
		// The recorder is released at once so the check never keeps the microphone.
		record.release();
		return ok;
	}

	public static boolean isAppInForeground(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		if (processes == null) {
			return false;
		}
		for (ActivityManager.RunningAppProcessInfo process : processes) {
			// Only the process named after the package is checked. The first match decides, and no
			// match gives false.
			if (process.processName.equals(context.getPackageName())) {
				return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
			}
		}
		return false;
	}

	/** whether a user is signed in */
	public static boolean isLoggedIn() {
		return AppPreferences.getInstance(PlayMusicApplication.getInstance()).isLoggedIn();
	}

	public static void logRefreshInfo(String uid) {
		FileLogger.logInfo("AppUtils", "refresh user info uid=" + uid);
	}

	/**
	 * Honeycomb is API level 11 and Jelly Bean is API level 16.
	 */
	public static boolean supportsHoneycomb() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	public static boolean supportsJellyBean() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
	}
}
