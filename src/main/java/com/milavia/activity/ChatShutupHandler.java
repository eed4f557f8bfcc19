/*
 * Reads the chat page's mute state from the server. For retCode 1 it copies is_shutup and
 * shutup_tips from the data object into the page's fields, and shows the tip as a long toast when
 * the state is 1.
 */
package com.milavia.activity;

import android.widget.Toast;

import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：获取禁言状态回调
 */
class ChatShutupHandler extends JsonResponseHandler{

	/** 主页面. */
	private final ChatActivity activity;
	
	ChatShutupHandler(ChatActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
		String str = new String(bytes);
		FileLogger.logError("", "dev.....str=" + str);
		try {
			JSONObject json = new JSONObject(str);
			if(json.getInt("retCode") ==1){
				JSONObject data = json.getJSONObject("data");
				activity.restrictedState = data.getInt("is_shutup");
				activity.restrictedMessage = data.getString("shutup_tips");
				if(activity.restrictedState == 1){
					Toast.makeText(activity, activity.restrictedMessage, Toast.LENGTH_LONG).show();
				}
			}
		} catch (JSONException e) {
			// A JSON error only prints a stack trace; any fields set before the failing key keep
			// their new values.
			e.printStackTrace();
		}
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable t) {
	}

}
