package com.milavia.utils;

import android.content.Context;

/**
 * The signed-in user and the toy type, as the usage records name them.
 */
public class DeviceInfo {

	private static DeviceInfo instance;
	private final AppPreferences prefs;

	private DeviceInfo(Context context) {
		prefs = AppPreferences.getInstance(context);
	}

	public static DeviceInfo getInstance(Context context) {
		if (instance == null) {
			instance = new DeviceInfo(context);
		}
		return instance;
	}

	public String getUserId() {
		return prefs.getUid();
	}

	public String getDeviceId() {
		return String.valueOf(prefs.getDeviceId());
	}
}
