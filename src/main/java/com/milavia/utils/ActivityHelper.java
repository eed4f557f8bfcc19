package com.milavia.utils;

import android.app.Activity;

/**
 * Helper bound to the screen that created it.
 */
public class ActivityHelper {

	/**
	 * A strong reference, so keep the helper no longer than its screen.
	 */
	final Activity activity;

	public ActivityHelper(Activity activity) {
		this.activity = activity;
	}
}
