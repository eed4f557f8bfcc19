/*
 * Reports an image upload result on the UI thread. It closes the loading dialog, then either shows
 * success and reloads user info, or shows failure.
 */
package com.milavia.fragment;

import android.os.Message;

import com.milavia.bean.VersionPostBean;
import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;
import com.milavia.utils.ShowToast;

class UploadResultTask implements Runnable{
	final UiThreadHandler handler;
	final Message message;
	UploadResultTask(UiThreadHandler handler, Message message){
		this.handler = handler;
		this.message = message;
	}
	
	@Override
	public void run() {
		handler.fragment.loadingDialog.dismiss();
		FileLogger.logError("", "nilo....上传图片结果:" + message.what);
		// A what of 10001 means failure and obj is not read. Any other value requires obj to be a
		// VersionPostBean, and only its retCode 1 counts as success.
		if (message.what != 10001) {
			VersionPostBean postBean = (VersionPostBean) message.obj;
			FileLogger.logError("", "nilo....retCode=" + postBean.retCode);
			if (1 == postBean.retCode) {
				ShowToast.showToast(handler.fragment.activity,
						R.string.person_upload_img_success);
				handler.fragment.requestUserInfo();
			} else {
				ShowToast.showToast(handler.fragment.activity,
						R.string.person_upload_img_fail);
			}
		} else {
			ShowToast.showToast(handler.fragment.activity,
					R.string.person_upload_img_fail);
		}
	}
}
