package com.milavia.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.milavia.bean.VersionPostBean;
import com.milavia.hackbuteer.R;
import com.milavia.utils.UpdateManager;

/**
 * Receives the version check result of the about screen: offers the update when one exists,
 * otherwise says the app is up to date.
 */
class VersionResponseHandler extends Handler {

	final AboutActivity activity;

	VersionResponseHandler(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// 10001 signals a failed check; obj is not a VersionPostBean then.
		if (msg.what == 10001) {
			return;
		}
		activity.versionPostBean = (VersionPostBean) msg.obj;
		// An empty version returns without any message, not even the up-to-date one.
		if (activity.versionPostBean.version == null || "".equals(activity.versionPostBean.version)) {
			return;
		}
		int ret = UpdateManager.getInstance(activity).checkUpdate(activity.versionPostBean.version,
				activity.versionPostBean.dowloadPath, activity.versionPostBean.approve);
		// Unlike the start-up check, any result other than 1 tells the user the app is current.
		if (ret == 1) {
			activity.showUpdateDialog();
		} else {
			Toast.makeText(activity, R.string.activity_about_version_text, Toast.LENGTH_SHORT).show();
		}
	}

}
