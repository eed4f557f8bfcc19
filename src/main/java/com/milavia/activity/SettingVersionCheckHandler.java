/*
 * Handler for the result of a version check on the settings screen. It always dismisses the
 * loading dialog, ignores what 10001, and otherwise stores the VersionPostBean from msg.obj on the
 * activity. A non-empty version is passed with the download path and approve flag to
 * UpdateManager.checkUpdate. A result of 1 shows the update dialog, while 2 or 3 show the same
 * version toast.
 */
package com.milavia.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.milavia.bean.VersionPostBean;
import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;
import com.milavia.utils.UpdateManager;

class SettingVersionCheckHandler extends Handler {
    final MySettingActivity activity;

    SettingVersionCheckHandler(MySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.loadingDialog.dismiss();
        if (msg.what == 10001) {
            return;
        }
        activity.versionBean = (VersionPostBean) msg.obj;
        // A null or empty version ends handling before checkUpdate is called.
        if (activity.versionBean.version == null || "".equals(activity.versionBean.version)) {
            return;
        }
        int ret = UpdateManager.getInstance(activity).checkUpdate(activity.versionBean.version,
                activity.versionBean.dowloadPath, activity.versionBean.approve);
        FileLogger.logError("", "dev...updateBean=" + activity.versionBean.toString() + " ret=" + ret);
        switch (ret) {
            case 1:
                // The dialog is posted with runOnUiThread and reads versionBean from the activity
                // when it runs.
                activity.runOnUiThread(new ShowUpdateRunnable(this));
                break;
            case 2:
                Toast.makeText(activity, R.string.activity_about_version_text, 0).show();
                break;
            case 3:
                Toast.makeText(activity, R.string.activity_about_version_text, 0).show();
                break;
            default:
                break;
        }
    }
}
