/*
 * Handles the server reply after an accepted friend is registered. The body is logged and parsed,
 * and only a retCode of 1 makes the application reload its friend list.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of registering an accepted friend with the server; on success the friend list is
 * refreshed.
 */
class AddFriendResponseHandler extends JsonResponseHandler {

	final NewFriendsMsgActivity activity;

	AddFriendResponseHandler(NewFriendsMsgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] body) {
		String str = new String(body);
		FileLogger.logInfo("NewFriendsMsgActivity", "devlog...AddContact()...返回:" + str);
		try {
			// Any other retCode, or a body that is not JSON with an int retCode, leaves the friend
			// list unchanged.
			if (new JSONObject(str).getInt("retCode") == 1) {
				activity.app.refreshFriendList();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {

	}

}
