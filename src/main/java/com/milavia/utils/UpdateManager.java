package com.milavia.utils;

import android.content.Context;
import android.content.Intent;

import com.milavia.service.SingleThreadDownloadService;

/**
 * Compares the server's app version with the installed one and downloads the new apk.
 */
public class UpdateManager {

	private static UpdateManager instance;
	private final Context context;
	private String downloadPath;
	private boolean active = true;

	private UpdateManager(Context context) {
		this.context = context.getApplicationContext();
	}

	public static UpdateManager getInstance(Context context) {
		if (instance == null) {
			instance = new UpdateManager(context);
		}
		return instance;
	}

	/** the main screen is gone: no more update offers */
	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * Remembers where the new apk is and returns 1 when the server's version (e.g. "3.9.9") is
	 * newer than the installed one, 2 when it is not, 0 once the main screen is gone.
	 */
	public int checkUpdate(String version, String downloadPath, int approve) {
		this.downloadPath = downloadPath;
		if (!active) {
			return 0;
		}
		String[] server = version.split("\\.");
		String[] local = AppVersionUtil.getVersionName(context).split("\\.");
		for (int i = 0; i < Math.max(server.length, local.length); i++) {
			int s = i < server.length ? Integer.parseInt(server[i].trim()) : 0;
			int l = i < local.length && !local[i].isEmpty() ? Integer.parseInt(local[i].trim()) : 0;
			if (s != l) {
				return s > l ? 1 : 2;
			}
		}
		return 2;
	}

	/** downloads the apk of the last check */
	public void startDownload() {
		Intent intent = new Intent(context, SingleThreadDownloadService.class);
		intent.putExtra("path", downloadPath);
		context.startService(intent);
	}

	public interface UpdateListener {
		void onNotifyUi(String message, int newCount);

		void showToastOnUi(String newVersion);
	}
}
