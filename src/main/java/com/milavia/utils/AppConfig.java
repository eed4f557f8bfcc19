package com.milavia.utils;

import android.os.Environment;

/**
 * App-wide settings: the toy's BLE UUIDs, the app's directories, preference names and the
 * screen size measured at start-up.
 */
public class AppConfig {

	/** BLE service of the toy */
	public static final String SERVICE_UUID = "0000fff0-0000-1000-8000-00805f9b34fb";
	/** characteristic the commands are written to */
	public static final String WRITE_UUID = "0000fff2-0000-1000-8000-00805f9b34fb";
	/**
	 * Same value as WRITE_UUID: commands go to the characteristic named here.
	 */
	public static final String CHARACTERISTIC_UUID = WRITE_UUID;
	/** characteristic the toy notifies its data on */
	public static final String NOTIFY_UUID = "0000fff1-0000-1000-8000-00805f9b34fb";

	/**
	 * Mutable copies that start at the constants; code reading these sees any reassignment.
	 */
	public static String serviceUuid = SERVICE_UUID;
	public static String characteristicUuid = WRITE_UUID;
	public static String writeUuid = WRITE_UUID;
	public static String notifyUuid = NOTIFY_UUID;
	/** address of the connected toy, set by BleManager */
	public static String deviceAddress;
	public static String deviceUuid = WRITE_UUID;

	/**
	 * Resolved once at class load from the external storage path.
	 */
	public static final String APP_DIR = Environment.getExternalStorageDirectory().getPath() + "/hackbuteer";
	public static final String IMAGE_DIR = APP_DIR + "/image";
	public static String imageDir = IMAGE_DIR;
	public static String cacheDir = APP_DIR + "/cache";
	/**
	 * audioDir ends with a slash and the other directories do not, so append names accordingly.
	 */
	public static String audioDir = APP_DIR + "/audio/";

	/** preferences the toy's reset directives are saved in */
	public static final String PREF_NAME = "device_directive";
	public static final String PREF_KEY = "directive";

	/**
	 * Zero until measured at start-up.
	 */
	public static int screenWidth;
	public static int screenHeight;
	public static float screenDensity;
}
