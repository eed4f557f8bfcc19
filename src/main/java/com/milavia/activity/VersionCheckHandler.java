/*
 * Handler that takes the start-up version check result from its message. It stores the result on
 * the main screen and asks UpdateManager to compare it. The update dialog opens only when
 * checkUpdate returns 1.
 */
package com.milavia.activity;

import android.os.Handler;
import android.os.Message;

import com.milavia.bean.VersionPostBean;
import com.milavia.utils.UpdateManager;

/**
 * Receives the start-up version check result and offers the update when one exists.
 */
class VersionCheckHandler extends Handler {

	final HBMainActivity activity;

	VersionCheckHandler(HBMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Messages with what 10001 are dropped before versionPost is touched.
		if (msg.what == 10001) {
			return;
		}
		// Stored before the empty check, so even a result without a version replaces the previous
		// bean.
		activity.versionPost = (VersionPostBean) msg.obj;
		if (activity.versionPost.version == null || "".equals(activity.versionPost.version)) {
			return;
		}
		int ret = UpdateManager.getInstance(activity).checkUpdate(activity.versionPost.version,
				activity.versionPost.dowloadPath, activity.versionPost.approve);
		// Any other return value ends silently, with no "up to date" message.
		if (ret == 1) {
			activity.showUpdateDialog(activity.versionPost.version, activity.versionPost.approve);
		}
	}

}
