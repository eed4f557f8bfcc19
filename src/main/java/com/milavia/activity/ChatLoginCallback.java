package com.milavia.activity;

import com.milavia.utils.FileLogger;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * Result of the automatic chat login of the main screen: on success the conversations are loaded,
 * messages are listened to and the unread badge is refreshed.
 */
class ChatLoginCallback implements EMCallBack {

	final HBMainActivity activity;

	ChatLoginCallback(HBMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess() {
		// Cleared on both outcomes, so a later login attempt is not blocked.
		activity.loginInProgress = false;
		FileLogger.logInfo("HBMainActivity", "milo...loginIM()...环信登录成功");
		// Conversations are loaded before the unread count is refreshed, so the count includes
		// stored messages.
		EMClient.getInstance().chatManager().loadAllConversations();
		EMClient.getInstance().chatManager().addMessageListener(activity.messageListener);
		activity.preferences.setImLoggedIn(true);
		activity.refreshUnreadCount();
	}

	@Override
	public void onProgress(int progress, String status) {

	}

	@Override
	public void onError(int code, String message) {
		// On error the IM login flag in preferences is left unchanged.
		activity.loginInProgress = false;
		FileLogger.logError("HBMainActivity", "milo...loginIM()...环信登录失败 code=" + code + " message=" + message);
	}

}
