package com.milavia.activity;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Receives chat messages while the main screen is open: notifies them, refreshes the unread badge
 * and rings.
 */
class HBMainMessageListener implements EMMessageListener {

	final HBMainActivity activity;

	HBMainMessageListener(HBMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMessageReceived(List<EMMessage> messages) {
		// Messages are handed on first, so the unread count includes them when it is refreshed.
		activity.dispatchMessages(messages);
		activity.refreshUnreadCount();
		activity.startRefreshThread();
	}

	/**
	 * Command, read, delivery and change events are not used by the main screen.
	 */
	@Override
	public void onCmdMessageReceived(List<EMMessage> messages) {

	}

	@Override
	public void onMessageRead(List<EMMessage> messages) {

	}

	@Override
	public void onMessageDelivered(List<EMMessage> messages) {

	}

	@Override
	public void onMessageChanged(EMMessage message, Object change) {

	}

}
