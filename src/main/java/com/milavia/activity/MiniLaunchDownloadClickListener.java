/*
 * Download button of the update dialog. It starts the download service for the APK path that the
 * version handler stored in versionBean, then closes the dialog.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.milavia.service.SingleThreadDownloadService;

class MiniLaunchDownloadClickListener implements View.OnClickListener
{
	final MiniLaunchActivity	activity;
	final AlertDialog		dialog;

	MiniLaunchDownloadClickListener(MiniLaunchActivity activity,
			AlertDialog dialog)
	{
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity, SingleThreadDownloadService.class);
		// versionBean must already be set by MiniLaunchVersionHandler before this click, or this
		// field read fails.
		intent.putExtra("path", activity.versionBean.dowloadPath);
		activity.startService(intent);
		dialog.cancel();
	}
}
