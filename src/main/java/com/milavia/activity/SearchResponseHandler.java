/*
 * Handles the reply the personal home page gets after it sends its request. It logs the raw body,
 * parses it as JSON and shows a long success toast on that page only when retCode is 1. onFailure
 * does nothing.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 禁言结果：retCode 为 1 时提示操作成功。
 */
class SearchResponseHandler extends JsonResponseHandler {

	final PersonalHomePage activity;

	SearchResponseHandler(PersonalHomePage activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String str = new String(responseBody);
		FileLogger.logError("", "jdoe...禁言返回：" + str);
		try {
			// getInt throws when retCode is missing or not a number, and so does a body that is
			// not JSON; both end in the catch, so the user sees no message.
			if (new JSONObject(str).getInt("retCode") == 1) {
				Toast.makeText(activity, activity.getString(R.string.do_suessful), Toast.LENGTH_LONG).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
	}
}
