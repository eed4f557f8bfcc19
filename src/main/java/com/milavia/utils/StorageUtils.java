package com.milavia.utils;

import android.os.Environment;

/**
 * External storage state and the app's storage paths.
 */
public class StorageUtils {

	public static boolean hasSdcard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** local data file kept per version state */
	public static String getDataFilePath() {
		return AppConfig.APP_DIR + "/data.json";
	}

	/** directory downloaded videos are saved in */
	public static String getDownloadPath() {
		return AppConfig.APP_DIR + "/video";
	}

	/** directory downloaded massage voices are saved in */
	public static String getVoiceDir() {
		return AppConfig.APP_DIR + "/voice";
	}
}
