/*
 * Handles each download intent on the IntentService worker thread, one at a time, so downloads
 * never overlap and each one overwrites the same file. The URL goes through ApiClient.resolve, and
 * the body is copied into the file in 8 KB chunks. The installer opens only when the copy finishes
 * without an IOException; on failure the error is logged and nothing opens.
 */
package com.milavia.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;

import com.milavia.network.ApiClient;
import com.milavia.utils.FileLogger;
import com.milavia.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new app version (extra "path" = apk URL) on one worker thread into the app's
 * directory as hackbuteer.apk, then opens the installer.
 */
public class SingleThreadDownloadService extends IntentService {

	public SingleThreadDownloadService() {
		super("SingleThreadDownloadService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String url = intent.getStringExtra("path");
		File apk = new File(FileUtil.rootPath + "hackbuteer.apk");
		// Creates the app directory if it is missing. When the directory already exists, mkdirs
		// returns false, and that is not treated as an error.
		apk.getParentFile().mkdirs();
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(ApiClient.resolve(url)).openConnection();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(apk);
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			out.close();
			in.close();
		} catch (IOException e) {
			FileLogger.logError("SingleThreadDownloadService", "download " + url + " failed: " + e);
			return;
		}
		Intent install = new Intent(Intent.ACTION_VIEW);
		install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
		install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(install);
	}
}
