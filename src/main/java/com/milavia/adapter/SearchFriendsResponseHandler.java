/*
 * Response handler that logs the raw body of a successful response and reads its integer retCode.
 * The code stays 0 when the body is not valid JSON or lacks the field, because getInt then throws
 * JSONException. onFailure does nothing.
 */
package com.milavia.adapter;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class SearchFriendsResponseHandler extends JsonResponseHandler {
	final MessageAdapter adapter;

	SearchFriendsResponseHandler(MessageAdapter messageAdapter) {
		adapter = messageAdapter;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// new String(byte[]) decodes with the platform default charset, which is UTF-8 on Android.
		String responseString = new String(responseBody);
		FileLogger.logInfo("MessageAdapter", "dev...searchFriends()...返回:" + responseString);

		int retCode = 0;

		try {
			JSONObject json = new JSONObject(responseString);
			retCode = json.getInt("retCode");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
	}
}
