/*
 * Reports whether external storage is mounted; isSdcardAvailable gives the same answer with no
 * extra check.
 */
package com.milavia.utils;

import android.os.Environment;

/**
 * Whether external storage can be written.
 */
public class StorageUtils2 {

	public static boolean isSdcardExist() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static boolean isSdcardAvailable() {
		return isSdcardExist();
	}
}
