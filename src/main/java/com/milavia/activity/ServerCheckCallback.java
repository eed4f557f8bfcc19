/*
 * Checks a server reply and, when its retCode is 1, has the main activity fetch the friend list;
 * other codes, malformed JSON and failed requests lead to no further call.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class ServerCheckCallback extends JsonResponseHandler {

	final HBMainActivity activity;
	
	ServerCheckCallback(HBMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        String resp = new String(response);
        try {
			JSONObject json = new JSONObject(resp);
			int code = json.getInt("retCode");
			if (code == 1) {
				activity.fetchFriendList();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable statuesCallback) {
		
	}

}
