package com.milavia.utils;

import android.util.Log;

/**
 * The app's log: every entry goes to android.util.Log under the given tag.
 */
public class FileLogger {

	public static void logError(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void logInfo(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void logDebug(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
