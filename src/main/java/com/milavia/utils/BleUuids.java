package com.milavia.utils;

/**
 * The toy's BLE UUIDs (see AppConfig).
 */
public class BleUuids {
	/**
	 * Aliases of AppConfig; change the UUIDs there.
	 */
	public static final String SERVICE_UUID = AppConfig.SERVICE_UUID;
	public static final String WRITE_UUID = AppConfig.WRITE_UUID;
	public static final String NOTIFY_UUID = AppConfig.NOTIFY_UUID;
}
