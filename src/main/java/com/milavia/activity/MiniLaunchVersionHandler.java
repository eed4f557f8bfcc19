/*
 * Handler that gets the server's version reply, stores it on the activity and offers an update
 * when the server's version is newer. It also removes any earlier hackbuteer.apk so a new download
 * starts from nothing.
 */
package com.milavia.activity;

import android.os.Handler;
import android.os.Message;

import com.milavia.bean.VersionPostBean;
import com.milavia.utils.AppVersionUtil;
import com.milavia.utils.FileUtil;

class MiniLaunchVersionHandler extends Handler
{
	final MiniLaunchActivity	activity;

	MiniLaunchVersionHandler(MiniLaunchActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		// A message with what 10001 is ignored. Any other message is expected to carry a
		// VersionPostBean in obj.
		if (msg.what != 10001)
		{
			activity.versionBean = (VersionPostBean) msg.obj;

			// A missing or empty server version ends the check without a dialog.
			if (activity.versionBean.version == null || "".equals(activity.versionBean.version))
			{
				return;
			}
			String localVersion = AppVersionUtil.getVersionName(activity);
			// Versions are compared part by part as numbers, so "1.10" sorts after "1.9".
			if (compareVersions(localVersion, activity.versionBean.version) < 0)
			{
				if (FileUtil.isFileExist(FileUtil.rootPath + "hackbuteer.apk"))
				{
					// The old file is removed before the dialog, so the download service never
					// finds an earlier APK at that path.
					FileUtil.deleteFile(FileUtil.rootPath + "hackbuteer.apk");
				}
				activity.showUpdateDialog();
			}
		}
	}

	/**
	 * Compares dot-separated parts as numbers and returns the first non-zero result. A part that
	 * is missing counts as "0", so "1.0" equals "1".
	 */
	private static int compareVersions(String a, String b)
	{
		String[] pa = a.split("\\.");
		String[] pb = b.split("\\.");
		for (int i = 0; i < Math.max(pa.length, pb.length); i++)
		{
			String sa = i < pa.length ? pa[i] : "0";
			String sb = i < pb.length ? pb[i] : "0";
			int c;
			try
			{
				c = Long.valueOf(sa).compareTo(Long.valueOf(sb));
			}
			catch (NumberFormatException e)
			{
				// If a part is not a whole number, or is empty as in "1..2", the parts are
				// compared as strings. For example "2a" against "10" compares '2' with '1' and
				// gives a positive result.
				c = sa.compareTo(sb);
			}
			if (c != 0)
			{
				return c;
			}
		}
		return 0;
	}
}
