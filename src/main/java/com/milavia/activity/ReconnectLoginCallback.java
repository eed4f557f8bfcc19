package com.milavia.activity;

import com.milavia.utils.FileLogger;
import com.hyphenate.EMCallBack;

/**
 * Chat login made while refreshing the unread count; once it succeeds the count is refreshed again.
 */
class ReconnectLoginCallback implements EMCallBack {

	final HBMainActivity activity;

	ReconnectLoginCallback(HBMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess() {
		activity.refreshUnreadCount();
	}

	@Override
	public void onProgress(int progress, String status) {

	}

	/**
	 * The error is only logged. The unread count is not refreshed and no retry is made here.
	 */
	@Override
	public void onError(int code, String message) {
		FileLogger.logError("HBMainActivity", "milo...refreshUnreadCount()...环信重新登录失败 code=" + code + " message=" + message);
	}

}
