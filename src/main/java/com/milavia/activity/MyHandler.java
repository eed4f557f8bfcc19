/*
 * Reacts to the background upload message: the loading dialog always closes, and only a success
 * with retCode 1 reloads the user info.
 */
package com.milavia.activity;

import android.os.Handler;
import android.os.Message;

import com.milavia.bean.VersionPostBean;
import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;
import com.milavia.utils.ShowToast;
import com.milavia.utils.VersionRequestTask;

/**
 * 背景图片上传结果：关闭加载框，成功时提示并重新加载用户信息。
 */
class MyHandler extends Handler {

	final PersonalHomePage activity;

	MyHandler(PersonalHomePage activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.loadingDialog.dismiss();
		FileLogger.logError("", "jdoe....上传图片结果:" + msg.what);
		// The && short-circuit casts msg.obj to VersionPostBean only when msg.what is MSG_SUCCESS.
		if (msg.what == VersionRequestTask.MSG_SUCCESS && ((VersionPostBean) msg.obj).retCode == 1) {
			ShowToast.showToast(activity, R.string.person_upload_img_success);
			activity.fetchUserInfo();
		} else {
			ShowToast.showToast(activity, R.string.person_upload_img_fail);
		}
	}
}
