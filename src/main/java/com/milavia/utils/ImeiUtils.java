package com.milavia.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * The phone's id sent with usage records (the Android id; no phone permission needed).
 */
public class ImeiUtils {

	private static ImeiUtils instance;
	private final Context context;

	private ImeiUtils(Context context) {
		this.context = context.getApplicationContext();
	}

	public static ImeiUtils getInstance(Context context) {
		if (instance == null) {
			instance = new ImeiUtils(context);
		}
		return instance;
	}

	public String getImei() {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
