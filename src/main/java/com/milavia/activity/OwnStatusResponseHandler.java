/*
 * Stores the signed-in user's mute flag and tip text on the personal home page from the status
 * reply.
 */
package com.milavia.activity;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自己的禁言状态：记下是否被禁言和提示语，编辑资料时用到。
 */
class OwnStatusResponseHandler extends JsonResponseHandler {

	final PersonalHomePage activity;

	OwnStatusResponseHandler(PersonalHomePage activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String str = new String(responseBody);
		FileLogger.logError("", "jdoe.....str=" + str);
		try {
			JSONObject json = new JSONObject(str);
			if (json.getInt("retCode") == 1) {
				JSONObject data = json.getJSONObject("data");
				// The flag is set before the tip is read, so a reply missing shutup_tips updates
				// the flag but keeps the old message.
				activity.restrictedFlag = data.getInt("is_shutup");
				activity.restrictedMessage = data.getString("shutup_tips");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
	}
}
