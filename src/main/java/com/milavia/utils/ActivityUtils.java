package com.milavia.utils;

import android.app.Activity;

/**
 * Logs which screen is in front.
 */
public class ActivityUtils {

	/**
	 * Logs "resume" with the class's simple name only.
	 */
	public static void trackActivity(Activity activity, Class<?> clazz) {
		FileLogger.logInfo("ActivityUtils", "resume " + clazz.getSimpleName());
	}
}
