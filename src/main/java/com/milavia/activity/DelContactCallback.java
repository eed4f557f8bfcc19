/*
 * Handles the server reply to deleting a contact. On success it removes the local friend-apply
 * rows for the current user and the deleted friend id. On failure it logs the response body, and
 * onFinish adds its own log line.
 */
package com.milavia.activity;

import com.milavia.db.FriendApplyBean;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.litepal.crud.DataSupport;

class DelContactCallback extends JsonResponseHandler {

	final HBMainActivity activity;
	final String friendId;
	
	DelContactCallback(HBMainActivity activity, String friendId) {
		this.activity = activity;
		this.friendId = friendId;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
		FileLogger.logInfo("HBMainActivity", "arlo...delContact()...onSuccess()");
		// Both conditions are needed, so only this user's row for this friend is deleted and rows
		// that other accounts hold for the same friend stay.
		DataSupport.deleteAll(FriendApplyBean.class, "userId=? and fid=?", 
        			activity.preferences.getUid(), friendId);
        	if (activity.chatFragment != null) {
        	}
	}

	@Override
	public void onFinish() {
		super.onFinish();
		FileLogger.logInfo("HBMainActivity", "arlo...delContact()...onFinish()");
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable statuesCallback) {
		// Logs the response body on failure, when one is present.
		FileLogger.logInfo("HBMainActivity", "arlo...delContact()...onFailure()..err="+(response == null ? "null" : new String(response)));
	}

}
