package com.milavia.activity;

import com.milavia.db.ChatMessageRecord;
import com.milavia.db.FriendApplyBean;

import org.litepal.crud.DataSupport;

/**
 * Loads the stored chat records and friend applications of the signed-in user off the UI thread,
 * then fetches the friend list and refreshes the unread badge on the UI thread.
 */
class MainInitThread extends Thread {

	final HBMainActivity activity;

	MainInitThread(HBMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// This runs on a background thread, so the database reads stay off the UI thread.
		String uid = activity.preferences.getUid();
		// The lists are cleared before refilling, so running this again does not duplicate
		// records.
		activity.app.getChatRecords().clear();
		activity.app.getChatRecords().addAll(DataSupport.where("my_uid=?", uid).find(ChatMessageRecord.class));
		activity.app.getFriendApplies().clear();
		activity.app.getFriendApplies().addAll(DataSupport.where("userId=?", uid).find(FriendApplyBean.class));
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The friend list and badge are refreshed only after both lists are loaded, and on
				// the UI thread.
				activity.fetchFriendList();
				activity.refreshUnreadCount();
			}
		});
	}

}
